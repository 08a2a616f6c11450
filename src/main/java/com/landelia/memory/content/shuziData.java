/*
 * One grid cell: the string it shows and whether tapping it counts as the right answer.
 */
package com.landelia.memory.content;

public class shuziData {
    public String shuzi;
    /**
     * A boxed `Boolean`, which the adapter unboxes when a cell is tapped.
     */
    public Boolean isDaan;

    public shuziData(String shuzi, Boolean isDaan) {
        this.shuzi = shuzi;

        this.isDaan = isDaan;
    }

    public void setShuzi(String shuzi) {
        this.shuzi = shuzi;
    }

    public void setIsDaan(Boolean isDaan) {
        this.isDaan = isDaan;
    }

    public String getShuzi() {
        return shuzi;
    }

    public Boolean getIsDaan() {
        return isDaan;
    }


}
