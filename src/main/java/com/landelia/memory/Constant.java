/*
 * Holds a single mutable static int, agreementNumber, starting at 0.
 */
package com.landelia.memory;

public class Constant {

    // 协议设置
    public static int agreementNumber=0;




}
