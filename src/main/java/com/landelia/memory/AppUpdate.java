/*
 * Maps a Bmob cloud record onto public fields, each returned unchanged by a plain getter, so one
 * fetched object carries the version and download fields, the pricing fields and several text
 * fields.
 */
package com.landelia.memory;

import cn.bmob.v3.BmobObject;

public class AppUpdate extends BmobObject {

    public String apkUrl;
    public String updateDescription;
    public Boolean isForceUpdate;
    public Boolean isUpdate;
    /**
     * This is a primitive long, so it reads 0 when the record leaves it unset, unlike the boxed
     * fields around it.
     */
    public long serverVersion;
    public String tongzhi;
    public String ad;
    public String hideVaule;
    public String shareUrl;

    public Integer price;//价格
    public Integer buyMode;//支付方式
    public String priceTitle;//价格标题

    public Boolean isVip;



    public String getShareUrl(){
        return shareUrl;
    }

    public String getHideVaule(){
        return hideVaule;

    }


    public String getAd(){
        return ad;

    }

    public String getTongzhi(){
        return tongzhi;

    }

    public long getServerVersion() {
        return serverVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    /**
     * Boxed getters such as this one return null, not false, when the field was never set, so
     * callers must null-check before unboxing.
     */
    public Boolean getIsForceUpdate() {
        return isForceUpdate;
    }

    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getBuyMode() {
        return buyMode;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    public Boolean getIsVip() {
        return isVip;
    }



}
