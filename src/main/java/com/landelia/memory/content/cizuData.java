package com.landelia.memory.content;

/**
 * One phrase entry: data1 holds the phrase to memorise and data2 the typed answer. Strings start as
 * "", so the adapters' equals calls meet null only if null is passed in.
 */
public class cizuData {
    public int index1;//显示用的序号
    public int index2;//随机之后用的序号
    public String data1 = "";//词组
    public String data2 = "";//自己的答案
    public cizuData(int index1, String data1) {
        this.index1 = index1;
        this.data1 = data1;
    }

    /**
     * 1-based; the adapters read element index2-1.
     */
    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }
    public int getIndex2() {
        return index2;
    }
    public String getData1() {
        return data1;
    }
    public String getData2() {
        return data2;
    }
}
