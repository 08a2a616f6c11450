/*
 * Holds one shown cell's picture, as an index into the adapter's images array, and whether that
 * picture is one of the current round's answers.
 */
package com.landelia.memory.content.jiyili;

public class pkjy_dw_data {

    public int imageindex;
    public boolean daan;

    public pkjy_dw_data(int imageindex, boolean daan) {
        this.imageindex = imageindex;
        this.daan = daan;
    }
    public void setImageindex(int imageindex){
        this.imageindex = imageindex;
    }
    public int getImageindex(){
        return imageindex;
    }
    public void setDaan(boolean daan){
        this.daan = daan;
    }
    public boolean getDaan(){
        return daan;
    }

}
