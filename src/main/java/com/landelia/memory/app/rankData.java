/*
 * Plain holder for one ranking row, filled once by the constructor, with getters for every field
 * except openid.
 */
package com.landelia.memory.app;

/**
 * One row of the rankings: rank number, avatar URL, nickname and 段位 text.
 */
public class rankData {
    /**
     * openid can be read only through this public field.
     */
    public String openid;
    public int number;
    public String url;
    public String name;
    public String duanwei;

    /**
     * Values are stored as given, with no null or range check.
     */
    public rankData(String openid, int number, String url, String name, String duanwei) {
        this.openid = openid;
        this.number = number;
        this.url = url;
        this.name = name;
        this.duanwei = duanwei;
    }

    public int getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getDuanwei() {
        return duanwei;
    }
}
