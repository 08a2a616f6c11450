package com.landelia.memory.wxapi;

import cn.bmob.v3.BmobObject;

/**
 * A row of the user table. All fields are boxed: update() writes only non-null fields, so a row
 * object that sets only the points leaves the other columns as they are. The store fills id.
 */
public class user extends BmobObject {
    private String name;
    private String openid;
    private String url;
    private String type;
    private String expireDate;
    private Boolean isVip;
    private Integer expireMonth;
    private Integer jyNumber;
    private Integer zyNumber;
    private Integer id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(Boolean isVip) {
        this.isVip = isVip;
    }

    public Integer getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(Integer expireMonth) {
        this.expireMonth = expireMonth;
    }

    public Integer getJyNumber() {
        return jyNumber;
    }

    public void setJyNumber(Integer jyNumber) {
        this.jyNumber = jyNumber;
    }

    public Integer getZyNumber() {
        return zyNumber;
    }

    public void setZyNumber(Integer zyNumber) {
        this.zyNumber = zyNumber;
    }

    public Integer getId() {
        return id;
    }
}
