/*
 * Holds static string constants for WeChat Pay (app id, key, merchant id, unified-order endpoint
 * URL) and for Alipay (app id, RSA private key).
 */
package com.landelia.memory.wxapi;

public class k {
    //微信支付
    public static final String wxa = "YOUR_WX_APP_ID";
    public static final String wxk = "YOUR_WX_API_KEY";
    public static final String wxm = "YOUR_WX_MCH_ID";
    public static final String wxu = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    //支付宝支付
    public static final String zfa = "YOUR_ALIPAY_APP_ID";
    public static final String zfr = "YOUR_ALIPAY_RSA_PRIVATE_KEY";

}
