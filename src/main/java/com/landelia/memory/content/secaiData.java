/*
 * Holds one colour tile: its hex string for Color.parseColor and whether it is the odd tile to
 * tap. The constructor leaves index at 0 unless setIndex is called, and isColor and getIscolor
 * both read iscolor.
 */
package com.landelia.memory.content;

public class secaiData {
    public String hex;
    public int index;
    public boolean iscolor;

    public secaiData(String hex, boolean isColor) {
        this.hex = hex;
        this.iscolor = isColor;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public String getHex() {
        return hex;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isColor() {
        return iscolor;
    }
    public int getIndex() {
        return index;
    }


    public boolean getIscolor() {
        return iscolor;
    }

}
