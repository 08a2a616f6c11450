/*
 * Holds one shown cell's entry: an index into the adapter's drawable array and whether the cell
 * belongs to the answer group, paired with a grid position by list index.
 */
package com.landelia.memory.content.jiyili;

public class wzjy_dw_data {

    public int imageindex;//显示第几个图片
    public boolean daan;//是否是答案

    public wzjy_dw_data(int imageindex, boolean daan) {
        super();
        this.imageindex = imageindex;
        this.daan = daan;
    }

    public void setImageindex(int imageindex) {
        this.imageindex = imageindex;
    }

    public int getImageindex() {
        return imageindex;
    }

    public void setDaan(boolean daan) {
        this.daan = daan;
    }

    public boolean getDaan() {
        return daan;
    }

}
