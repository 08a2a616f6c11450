/*
 * Holds one grid cell of the number-memory game: shuzi is its number (0 when empty), weizhi its
 * index, yanse a color tag the adapter checks for "bai", and yincang whether the cell is hidden.
 */
package com.landelia.memory.content;

public class shuzikongjianData {
    public int weizhi;

    public int shuzi;
    public String yanse;
    public Boolean yincang;
    public shuzikongjianData(int shuzi,int weizhi, String yanse,Boolean yincang){
        this.shuzi=shuzi;
        this.weizhi=weizhi;
        this.yanse=yanse;
        this.yincang=yincang;
    }

    public void setYanse(String yanse){
        this.yanse=yanse;
    }
    public String getYanse(){
       return yanse;
    }
    public void setWeizhi(int weizhi){
        this.weizhi=weizhi;
    }
    public int getWeizhi(){
        return weizhi;
    }
    public void setShuzi(int shuzi){
        this.shuzi=shuzi;
    }
    public void setYincang(Boolean yincang){
        this.yincang=yincang;
    }
    public int getShuzi(){
        return shuzi;
    }
    public Boolean getYincang(){
        return yincang;
    }
}
