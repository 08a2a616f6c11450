/*
 * Holds one record as five pairs of strings: the fields ending in 1 are the values to memorise,
 * and those ending in 2 collect the typed answers, which xinxiAdapter writes through the setters
 * and compares in its result mode.
 */
package com.landelia.memory.content;

public class  xinxiData {



    /**
     * All fields start as empty strings, so an answer that was never typed reads as "" rather than
     * null and can still be compared.
     */
    public String name1 = "";
    public String name2 = "";
    public String xingbie1 = "";
    public String xingbie2 = "";
    public String shengri1 = "";
    public String shengri2 = "";
    public String phone1 = "";
    public String phone2 = "";
    public String road1 = "";
    public String road2 = "";

    public int index1;
    /**
     * index2 starts at 0. xinxiAdapter shows it as the row number and, in result mode, uses it as
     * a 1-based list position, so it must be set before then.
     */
    public int index2;


    /**
     * Only the values to memorise are set; the answer fields keep their empty defaults until the
     * user types.
     */
    public xinxiData(String name1, String xingbie1, String shengri1, String phone1, String road1) {
        this.name1 = name1;
        this.xingbie1 = xingbie1;
        this.shengri1 = shengri1;
        this.phone1 = phone1;
        this.road1 = road1;
    }


    public void setIndex1(int index1) {
        this.index1 = index1;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setXingbie1(String xingbie1) {
        this.xingbie1 = xingbie1;
    }

    public void setXingbie2(String xingbie2) {
        this.xingbie2 = xingbie2;
    }

    public void setShengri1(String shengri1) {
        this.shengri1 = shengri1;
    }

    public void setShengri2(String shengri2) {
        this.shengri2 = shengri2;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setRoad1(String road1) {
        this.road1 = road1;
    }

    public void setRoad2(String road2) {
        this.road2 = road2;
    }

    public int getIndex1() {
        return index1;
    }

    public int getIndex2() {
        return index2;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getRoad1() {
        return road1;
    }

    public String getRoad2() {
        return road2;
    }

    public String getShengri1() {
        return shengri1;
    }

    public String getShengri2() {
        return shengri2;
    }

    public String getXingbie1() {
        return xingbie1;
    }

    public String getXingbie2() {
        return xingbie2;
    }
}
