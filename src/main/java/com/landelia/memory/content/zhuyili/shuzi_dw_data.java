/*
 * Holds one cell's text and a Boolean that is true only for the cell the adapter treats as the
 * correct pick.
 */
package com.landelia.memory.content.zhuyili;

public class shuzi_dw_data {
    public String shuzi;
    public Boolean isDaan;
    public shuzi_dw_data(String shuzi,Boolean isDaan) {
        this.shuzi = shuzi;
        this.isDaan = isDaan;
    }
    public void setShuzi(String shuzi){
        this.shuzi = shuzi;
    }
    public void setIsDaan(Boolean isDaan){
        this.isDaan = isDaan;
    }
    public String getShuzi(){
        return shuzi;
    }
    public Boolean getIsDaan(){
        return isDaan;
    }
}
