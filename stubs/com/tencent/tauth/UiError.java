// Stand-in for the QQ sign-in SDK: an error answer (the stand-in never gives one).
package com.tencent.tauth;

public class UiError {
    public int errorCode;
}
