/*
 * Holds one row of the postal-code round. The constructor stores a city and its code as city1 and
 * bianma1. The recall grid writes the user's answer into bianma2, and numB stores a 1-based
 * shuffled row number in index2. Fields are public and are also read directly, as tj does with
 * bianma1 and bianma2.
 */
package com.landelia.memory.content;

public class bianmaData {
    public int index1 ;
    public int index2 ;
    public String city1 = "";
    public String city2 = "";
    public String bianma1 = "";
    public String bianma2 = "";



    public bianmaData(String city1,String bianma){
        this.city1 = city1;
        this.bianma1 = bianma;
    }



    //setter，getter
    public void setIndex1(int index1){
        this.index1 = index1;
    }
    public void setIndex2(int index2){
        this.index2 = index2;
    }
    public void setCity1(String city1){
        this.city1 = city1;
    }
    public void setCity2(String city2){
        this.city2 = city2;
    }
    public void setBianma1(String bianma1){
        this.bianma1 = bianma1;
    }
    public void setBianma2(String bianma2){
        this.bianma2 = bianma2;
    }


    public int getIndex1(){
        return index1;
    }
    public int getIndex2(){
        return index2;
    }
    public String getCity1(){
        return city1;
    }
    public String getCity2(){
        return city2;
    }
    public String getBianma1(){
        return bianma1;
    }
    public String getBianma2(){
        return bianma2;
    }
}
