/*
 * Plain holder for one grid icon: an index into the adapter's drawable array, its cell position,
 * and a flag the adapter sets only on the newest icon, the one a correct tap must hit.
 */
package com.landelia.memory.content.jiyili;

public class ssjy_dw_data {

    public int imageindex;//图标下标
    public int weizhi;//位置
    public boolean daan;//答案（作用：是不是最后一位）

    public ssjy_dw_data(int imageindex, int weizhi,boolean daan) {
        this.imageindex = imageindex;
        this.weizhi = weizhi;
        this.daan = daan;
    }

    public void setImageindex(int imageindex) {
        this.imageindex = imageindex;
    }

    public int getImageindex() {
        return imageindex;
    }

    public void setWeizhi(int weizhi) {
        this.weizhi = weizhi;
    }

    public int getWeizhi() {
        return weizhi;
    }

    public void setDaan(boolean daan) {
        this.daan = daan;
    }

    public boolean getDaan() {
        return daan;
    }
}
