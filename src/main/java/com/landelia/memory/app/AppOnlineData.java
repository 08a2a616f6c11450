/*
 * Holds one server config row in private fields with getters and no setters, so its values arrive
 * only when the Bmob SDK fills the object from a query result.
 */
package com.landelia.memory.app;

import cn.bmob.v3.BmobObject;

/**
 * The config row (table AppOnlineData) that SplashActivity.setData() reads by
 * AppConstant.ObjectId: update info, hideValue and the "#" separated setValue.
 */
public class AppOnlineData extends BmobObject {
    private int upVersion;
    /**
     * up and upForce are primitives, so a row without those columns reads as false, and upVersion
     * reads as 0.
     */
    private boolean up;
    private boolean upForce;
    private String upType;
    private String upName;
    private String upUrl;
    private String upText;
    /**
     * The String fields stay null when the row lacks the column.
     */
    private String hideValue;
    private String setValue;

    public int getUpVersion() {
        return upVersion;
    }

    public boolean getUp() {
        return up;
    }

    public boolean getUpForce() {
        return upForce;
    }

    public String getUpType() {
        return upType;
    }

    public String getUpName() {
        return upName;
    }

    public String getUpUrl() {
        return upUrl;
    }

    public String getUpText() {
        return upText;
    }

    public String getHideValue() {
        return hideValue;
    }

    public String getSetValue() {
        return setValue;
    }
}
