/*
 * Holds one grid cell, its color string and whether it is the odd cell; index defaults to 0 and
 * changes only through setIndex.
 */
package com.landelia.memory.content.zhuyili;

public class secai_dw_data {
    public String hex;
    public boolean iscolor;
    public int index;
    public secai_dw_data(String hex,boolean iscolor){
        this.hex=hex;
        this.iscolor=iscolor;
    }
    public void setHex(String hex){
        this.hex = hex;
    }
    public String getHex(){
        return hex;
    }
    public void setIndex(int index){
        this.index=index;
    }
    public boolean isColor(){
        return iscolor;
    }
    public int getIndex(){
        return  index;
    }
    public boolean getIscolor(){
        return iscolor;
    }
}
