/*
 * Holds the number shown on one Schulte-grid tile.
 */
package com.landelia.memory.content;

public class shuerteData {
    public int shuzi;
    public shuerteData(int shuzi) {
        this.shuzi = shuzi;
    }
    public void setShuzi(int shuzi) {
        this.shuzi = shuzi;
    }
    public int getShuzi() {
        return shuzi;
    }
}
