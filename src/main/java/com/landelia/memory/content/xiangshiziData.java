/*
 * One grid cell: the character text shown and isDaan, which is true only for the single differing
 * cell the adapter checks on a tap.
 */
package com.landelia.memory.content;

public class xiangshiziData {

    public String xiangshizi;
    public Boolean isDaan;

    public void setXiangshizi(String xiangshizi) {
        this.xiangshizi = xiangshizi;
    }

    public String getXiangshizi() {
        return xiangshizi;
    }

    public xiangshiziData(String xiangshizi,Boolean isDaan) {
        super();
        this.xiangshizi = xiangshizi;
        this.isDaan = isDaan;
    }

    public void setDaan(Boolean daan) {
        isDaan = daan;
    }


    public Boolean getDaan() {

        return isDaan;
    }
}
