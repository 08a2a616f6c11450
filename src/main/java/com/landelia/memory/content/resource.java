/*
 * Holds the fixed content of the memory drills as public static arrays that any class can read or
 * reassign. city and bianma are linked by index, and zimu and zmsx hold the same 26 letters in two
 * separate arrays. gaokaoDanci is the only word source, and danci stays null until that text is
 * split into it. Every line of gaokaoDanci ends in a space before the +, which keeps the words
 * apart after joining; without that space the last word of one line and the first word of the next
 * would become a single entry.
 */
package com.landelia.memory.content;

/**
 * Word lists of the drills and games. Items are drawn uniformly with replacement and answers are
 * checked with String.equals, so no entry carries spaces.
 */
public class resource {
    /**
     * Plate prefixes: province abbreviation and issuing-office letter.
     */
    public static String[] chepaiTouhao = {
        "京A", "京B", "京C", "京E", "京F", "京N", "京P", "沪A", "沪B", "沪C",
        "津A", "津B", "渝A", "渝B", "冀A", "冀B", "晋A", "蒙A", "辽A", "辽B",
        "吉A", "黑A", "苏A", "苏B", "苏E", "浙A", "浙B", "浙C", "皖A", "闽A",
        "闽D", "赣A", "鲁A", "鲁B", "豫A", "鄂A", "湘A", "粤A", "粤B", "粤C",
        "桂A", "琼A", "川A", "贵A", "云A", "藏A", "陕A", "甘A", "青A", "宁A",
        "新A"
    };
    /**
     * Plate bodies of five characters, digits and capital letters (no I or O); typed back.
     */
    public static String[] chepaiHao = {
        "12345", "A8K21", "36D79", "B6258", "51T03", "C9E17", "88Q36", "D2760", "47H5X", "E3391",
        "0K872", "F6M08", "23J94", "G7150", "9P4R2", "H5836", "62L07", "J1N93", "75S42", "K8029",
        "30U6B", "L4712", "8W5C3", "M9061", "19V28", "N3Y57", "64R80", "P7D15", "52F9K", "Q2648",
        "R6T31", "07G85", "S9A42", "41Z76", "T1850", "86B3M", "U5297", "27C68", "V0F43", "93E15",
        "W8L26", "15H97", "X4P80", "68J3N", "Y7K12", "Z2963", "39M58", "A5U04", "B07X9", "74D36",
        "C6Q21", "20N85", "D8S47", "58G2T", "E1W73", "83R60", "F4Z19", "11A6C", "G9B34"
    };
    /**
     * city and bianma are parallel: bianma[i] is the postcode of city[i].
     */
    public static String[] city = {
        "北京", "上海", "天津", "重庆", "石家庄", "唐山", "保定", "邯郸", "太原", "呼和浩特",
        "包头", "沈阳", "大连", "长春", "哈尔滨", "南京", "苏州", "无锡", "徐州", "扬州",
        "杭州", "宁波", "温州", "绍兴", "嘉兴", "合肥", "福州", "厦门", "泉州", "南昌",
        "济南", "青岛", "烟台", "潍坊", "郑州", "洛阳", "武汉", "宜昌", "襄阳", "长沙",
        "广州", "深圳", "珠海", "汕头", "佛山", "东莞", "南宁", "桂林", "海口", "三亚",
        "成都", "贵阳", "昆明", "大理", "拉萨", "西安", "兰州", "西宁", "银川", "乌鲁木齐"
    };
    /**
     * Sixty six-digit codes in the same order as the sixty city entries, so an edit to either
     * array must be made at the same index in both, or every later city gets the wrong code. They
     * are strings because several begin with 0: bianma[4] is "050000" for city[4] 石家庄, and as a
     * number it would become 50000, which no longer equals a typed six-digit answer.
     */
    public static String[] bianma = {
        "100000", "200000", "300000", "400000", "050000", "063000", "071000", "056000", "030000", "010000",
        "014000", "110000", "116000", "130000", "150000", "210000", "215000", "214000", "221000", "225000",
        "310000", "315000", "325000", "312000", "314000", "230000", "350000", "361000", "362000", "330000",
        "250000", "266000", "264000", "261000", "450000", "471000", "430000", "443000", "441000", "410000",
        "510000", "518000", "519000", "515000", "528000", "523000", "530000", "541000", "570000", "572000",
        "610000", "550000", "650000", "671000", "850000", "710000", "730000", "810000", "750000", "830000"
    };
    //生日（信息记忆）
    public static String[] shengri = {
        "1985-03-14", "1986-07-22", "1987-11-05", "1988-01-30", "1988-09-17", "1989-04-08", "1989-12-25", "1990-05-12",
        "1990-08-03", "1991-02-19", "1991-10-27", "1992-06-06", "1992-12-01", "1993-03-28", "1993-07-15", "1994-01-09",
        "1994-11-21", "1995-04-16", "1995-08-29", "1996-02-11", "1996-09-04", "1997-05-23", "1997-12-18", "1998-03-07",
        "1998-10-13", "1999-06-30", "1999-11-02", "2000-01-26", "2000-07-08", "2001-04-19", "2001-09-24", "2002-02-14",
        "2002-08-31", "2003-05-05", "2003-10-20", "2004-03-03", "2004-12-12", "2005-06-18", "1984-08-08", "1983-02-27"
    };
    //地址（信息记忆）
    public static String[] road = {
        "北京市朝阳区建国路58号", "上海市黄浦区南京东路120号", "天津市和平区南京路36号", "重庆市渝中区解放碑路8号",
        "广州市天河区天河路208号", "深圳市福田区深南大道1008号", "杭州市西湖区文三路99号", "南京市鼓楼区中山路66号",
        "武汉市江汉区解放大道688号", "成都市锦江区春熙路17号", "西安市雁塔区长安南路45号", "长沙市芙蓉区五一大道128号",
        "郑州市金水区花园路72号", "济南市历下区泉城路26号", "青岛市市南区香港中路19号", "沈阳市和平区太原街33号",
        "大连市中山区人民路51号", "哈尔滨市道里区中央大街88号", "长春市朝阳区人民大街156号", "石家庄市长安区中山东路91号",
        "太原市迎泽区迎泽大街63号", "合肥市庐阳区长江中路27号", "福州市鼓楼区五四路75号", "厦门市思明区中山路49号",
        "南昌市东湖区八一大道102号", "昆明市五华区青年路38号", "贵阳市云岩区中华北路24号", "南宁市青秀区民族大道81号",
        "海口市龙华区滨海大道67号", "兰州市城关区庆阳路14号", "苏州市姑苏区人民路230号", "宁波市海曙区中山西路42号",
        "无锡市梁溪区中山路155号", "厦门市湖里区仙岳路16号", "珠海市香洲区凤凰路29号", "温州市鹿城区人民路77号"
    };
    /**
     * Rows of look-alike characters; the entries of a row are distinct, and every row holds at least
     * two.
     */
    public static String[][] xiangshizi = {
        {"己","已","巳"}, {"未","末"}, {"戊","戌","戍","戎"}, {"大","太","犬"},
        {"日","曰"}, {"土","士"}, {"人","入","八"}, {"千","干","于"},
        {"天","夭"}, {"刀","力","刁"}, {"王","玉","主"}, {"木","本","术"},
        {"田","由","甲","申"}, {"贝","见"}, {"免","兔"}, {"鸟","乌"},
        {"拔","拨"}, {"析","折"}, {"暑","署"}, {"侯","候"},
        {"辩","辨","辫"}, {"崇","祟"}, {"晴","睛","清","请"}, {"旱","早"},
        {"今","令"}, {"冶","治"}, {"特","持"}, {"历","厉"},
        {"茶","荼"}, {"壁","璧"}, {"徒","徙"}, {"券","卷"},
        {"宫","官"}, {"乒","乓","兵"}, {"问","间","闻"}, {"休","体"},
        {"失","矢"}, {"母","毋"}, {"白","自","百"}, {"银","很","恨"},
        {"狠","狼"}, {"栽","裁","载"}, {"候","喉"}, {"即","既"},
        {"墨","默"}, {"陷","馅"}
    };
    //字母记忆
    public static String[] zimu = {
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };
    /**
     * Exactly the 26 letters, all distinct: zimushunxu lays out one tile per letter.
     */
    public static String[] zmsx = {
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };
    /**
     * Lower-case English words separated by single spaces; dancijiyiActivity splits it into danci.
     */
    public static String gaokaoDanci =
        "able above accident act active add admire advance advice after again age " +
        "ahead airport allow alone already although amazing ancient angry announce answer anyone " +
        "apple argue army art ask attack attention autumn awake aware back bag " +
        "ball base basket beach beat because bed begin behind bell below beside " +
        "between big birth bitter blank block blow board body bone border borrow " +
        "bottle brain bread breakfast bridge bright broad brown burn busy button cake " +
        "camera cancel capital card careful case catch celebrate century chain challenge change " +
        "cheap cheer chemistry child choose circle city clean clever climb close cloud " +
        "coast cold college comfort company complete concern confident consider continue cook copy " +
        "correct cotton country course cover create culture custom damage danger daughter deal " +
        "decide degree depend desert desk develop diary die different dinner dirty discuss " +
        "distance doctor door doubt dress drive dry eager earn easy effect egg " +
        "elder elephant empty enemy engine enough environment escape event example exchange exercise " +
        "expensive explain face factory fair false famous farm father fear feel field " +
        "fill final finger fire fit flat floor fly follow foot foreign forget " +
        "forward fresh friendly front full future gas general gift glass goal good " +
        "grade great ground grow guest habit half happen hard health heart help " +
        "hide history hold holiday honest horse host hour huge humor hurry idea " +
        "imagine include influence insect instead invent island join joy jump keep kind " +
        "knife lake language last laugh lazy learn lesson level life limit listen " +
        "live lonely lose love machine main map marry matter meaning meet message " +
        "method mind mirror mistake modern money moon mother mouth movie nation near " +
        "neighbor never nice noise north notice nurse ocean office open order other " +
        "paint parent part pass peace people period phone piano piece plan play " +
        "pocket point polite popular possible practice present price prize produce promise proud " +
        "public purpose quality quick race raise read real receive relax repeat rest " +
        "return ride river rock rule salt scene science season serve shop shout " +
        "silent sing skill smile society soldier song sound space special spirit spring " +
        "stand station step strange strong study sudden sun surprise swim talent taste " +
        "team thank thin thirsty tired together tool total tour trade train tree " +
        "trouble trust try type uncle understand unit use usual value visit volunteer " +
        "walk warm watch wave wealth week west whole wife win window wise " +
        "woman wood work worry wrong year young zero";
    /**
     * Filled from gaokaoDanci by splitting on single spaces, one word per entry. Until that runs
     * it is null, so reading its length or an element first throws NullPointerException. The
     * source text has no leading or doubled spaces, so the split yields no empty words.
     */
    public static String[] danci;
}
