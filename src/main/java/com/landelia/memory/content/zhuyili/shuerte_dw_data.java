/*
 * Holds the single number shown in one grid cell; the adapter reads it through getShuzi.
 */
package com.landelia.memory.content.zhuyili;

public class shuerte_dw_data {
    public int shuzi;

    public shuerte_dw_data( int shuzi) {
        this.shuzi = shuzi;
    }

    public void setShuzi(int shuzi) {
        this.shuzi = shuzi;
    }

    public int getShuzi() {
        return shuzi;
    }
}
