/*
 * Holds one plate entry for the memory list: the given head and number, a second pair of strings
 * of which chepaiHao2 is filled from the adapter's edit box, and two indexes. Everything is
 * public, with plain getters and setters.
 */
package com.landelia.memory.content;

public class chepaiData{
    public int index1;//显示用的序号
    /**
     * The adapters read the entry at index2 - 1, so index2 must be set to a value from 1 to the
     * list size before any mode other than 0 binds.
     */
    public int index2;//随机之后用的序号
    public String chepaiTouhao1 = "";
    public String chepaiTouhao2 = "";
    public String chepaiHao1 = "";
    public String chepaiHao2 = "";
    /**
     * Both indexes start at 0, and the second pair of strings stays empty rather than null until
     * the adapter writes a typed answer.
     */
    public chepaiData(String chepaiTouhao1,String chepaiHao1) {
        this.chepaiTouhao1 = chepaiTouhao1;
        this.chepaiHao1 = chepaiHao1;
    }
    public void setIndex1(int index1) {
        this.index1 = index1;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public void setChepaiTouhao1(String chepaiTouhao1) {
        this.chepaiTouhao1 = chepaiTouhao1;
    }
    public void setChepaiTouhao2(String chepaiTouhao2) {
        this.chepaiTouhao2 = chepaiTouhao2;
    }
    public void setChepaiHao1(String chepaiHao1) {
        this.chepaiHao1 = chepaiHao1;
    }
    public void setChepaiHao2(String chepaiHao2) {
        this.chepaiHao2 = chepaiHao2;
    }
    public int getIndex1() {
        return index1;
    }
    public int getIndex2() {
        return index2;
    }
    public String getChepaiTouhao1() {
        return chepaiTouhao1;
    }
    public String getChepaiTouhao2() {
        return chepaiTouhao2;
    }
    public String getChepaiHao1() {
        return chepaiHao1;
    }
    public String getChepaiHao2() {
        return chepaiHao2;
    }
}
