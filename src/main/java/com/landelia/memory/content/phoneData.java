/*
 * Holds one phone-book entry and the answer for it: index1, name1 and phone1 come from the
 * constructor, index2 is the 1-based number numB assigns, and phone2 is the typed answer that
 * scoring compares with another row's phone1.
 */
package com.landelia.memory.content;

public class phoneData {
    /**
     * index2 stays 0 until numB sets it; the adapter and tj subtract 1 from it to reach a row.
     */
    public int index1,index2;
    public String name1 = "";
    public String phone1 = "";

    public String name2 = "";
    public String phone2 = "";




    public phoneData(int index, String name, String phone){
        this.index1 = index;
        this.name1 = name;
        this.phone1 = phone;
    }



    public void setIndex1(int index){
        this.index1 = index;
    }
    public void setName1(String name){
        this.name1 = name;
    }
    public void setPhone1(String phone){
        this.phone1 = phone;
    }

    public void setIndex2(int index){
        this.index2 = index;
    }
    public void setName2(String name){
        this.name2 = name;
    }
    public void setPhone2(String phone){
        this.phone2 = phone;
    }



    public int getIndex1(){
        return index1;
    }
    public int getIndex2(){
        return index2;
    }
    public String getName1(){
        return name1;
    }
    public String getName2(){
        return name2;
    }
    public String getPhone1(){
        return phone1;
    }
    public String getPhone2(){
        return phone2;
    }





}
