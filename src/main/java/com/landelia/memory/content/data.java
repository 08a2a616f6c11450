package com.landelia.memory.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of the timed drills, the result screen, the Schulte screens and the rankings. Every
 * field is static, so a value written by one screen is read by the next one it starts.
 */
public class data {
    /**
     * Drill key: suiji, erjinzhi, cizu, phone, chepai, bianma, zimu, dancijiyi or xinxi.
     */
    public static String page = "";
    /**
     * Adapter mode: 0 memorise, 1 answer, 2 correct answers (wrong ones in fenhong), 3 own answers.
     */
    public static int mode = 0;
    public static String eString1 = "";//数量
    public static String eString2 = "";//时间（分钟）
    /**
     * Record title that jiluActivity looks up.
     */
    public static String name = "";
    /**
     * Rank order key passed to BmobQuery.order: "-jyNumber" or "-zyNumber".
     */
    public static String vaule = "-jyNumber";
    public static int shuerteN = 16;//舒尔特格子数
    public static int shuerteX = 4;//舒尔特列数
    public static List<String> suijiDatas1 = new ArrayList<>();//正确答案
    public static List<String> suijiDatas2 = new ArrayList<>();//自己答案
    /**
     * T1 total, T2 correct, T3 wrong (whole numbers, result parses T1 and T2), T4 time used, T5 the
     * drill title.
     */
    public static String suijiT1 = "0";
    public static String suijiT2 = "0";
    public static String suijiT3 = "0";
    public static String suijiT4 = "0";
    public static String suijiT5 = "";
    public static List<cizuData> cData = new ArrayList<>();
    public static List<phoneData> pData = new ArrayList<>();
    public static List<chepaiData> cpData = new ArrayList<>();
    public static List<xinxiData> xxData = new ArrayList<>();
    public static List<bianmaData> bmData = new ArrayList<>();
    public static List<zimuData> zmData = new ArrayList<>();
    public static List<dancijiyiData> dcData = new ArrayList<>();
}
