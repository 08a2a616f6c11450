package com.landelia.memory.content;

/**
* @Description: 配置类
*/
public class Constant {
    //当前点击的项目item
    public static int agreementNumber = 0;
}
