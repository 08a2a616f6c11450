/*
 * Holds one cell's text and whether it is the correct answer; setData builds a fresh instance per
 * cell, and the adapter reads both values.
 */
package com.landelia.memory.content.zhuyili;

public class ziti_dw_data {
    public String xiangshizi;
    public Boolean isDaan;//是否是正确答案
    public ziti_dw_data(String xiangshizi,Boolean isDaan) {
        this.xiangshizi=xiangshizi;
        this.isDaan=isDaan;
    }

    public String getXiangshizi() {
        return xiangshizi;
    }

    public void setDaan(Boolean daan) {
        isDaan = daan;
    }

    public Boolean getDaan() {
        return isDaan;
    }
}
