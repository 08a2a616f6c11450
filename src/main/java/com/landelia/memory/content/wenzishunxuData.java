/*
 * Holds the character one grid cell shows, which the adapter compares with the target.
 */
package com.landelia.memory.content;

public class wenzishunxuData {
    public String wenzi;
    public wenzishunxuData (String wenzi){
        this.wenzi=wenzi;
    }
    public void setWenzi(String wenzi){
        this.wenzi=wenzi;
    }
    public String getWenzi(){
        return wenzi;
}
}
