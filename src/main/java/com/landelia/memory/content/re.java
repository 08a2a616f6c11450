package com.landelia.memory.content;

/**
 * Character pool of the 文字顺序 game: 132 distinct Chinese characters, no spaces or punctuation.
 * The game draws 28 distinct positions, so the pool must hold at least 28 distinct characters.
 */
public class re {
    public static String wenzi =
        "春夏秋冬东南西北山水风云花草树木日月星辰江河湖海天地人和金银铜铁红黄蓝绿青紫黑白" +
        "鸟鱼虫兽牛羊马狗鸡鸭猫鼠书画琴棋诗词歌赋前后左右上下大小多少长短高低快慢冷热新旧" +
        "远近明暗轻重甜酸苦辣美丽光荣梦想希望欢乐平安幸福健康学习工作生活家园城市田野村庄" +
        "雪雨雷电桥路门窗桌椅灯火";
}
