/*
 * Holds one grid cell for the number-memory board: its digit, its cell index, a color tag, and
 * whether it is hidden; the adapter builds these and reads them when binding and on taps.
 */
package com.landelia.memory.content.jiyili;

public class szkj_dw_data {
    public int shuzi;
    public int weizhi;
    public String yanse;
    /**
     * True for "bai" cells, which the adapter draws invisible.
     */
    public Boolean yincang;

    public szkj_dw_data(int shuzi, int weizhi, String yanse,Boolean yincang) {
        this.shuzi = shuzi;
        this.weizhi = weizhi;
        this.yanse = yanse;
        this.yincang=yincang;
    }

    public void setYanse(String yanse) {
        this.yanse = yanse;
    }

    public String getYanse() {
        return yanse;
    }

    public void setWeizhi(int weizhi) {
        this.weizhi = weizhi;
    }

    public int getWeizhi() {
        return weizhi;
    }

    public void setShuzi(int shuzi) {
        this.shuzi = shuzi;
    }

    public void setYincang(Boolean yincang) {
        this.yincang = yincang;
    }

    public int getShuzi() {
        return shuzi;
    }

    public Boolean getYincang() {
        return yincang;
    }
}
