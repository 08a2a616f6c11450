// Stand-in for the QQ sign-in SDK: the session token handed to UserInfo.
package com.tencent.connect.auth;

public class QQToken {
    public QQToken(String appId) {
    }
}
