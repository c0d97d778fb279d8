/*
 * Lists the text categories the app offers, each tying an id, a display label, an endpoint, a
 * color, an image, a local JSON file name and a title together. Callers read the fields off a
 * constant; nothing here fetches or parses.
 */
package com.dorvaria.quan.videowzproject.white

/**
 * color is a #RRGGBB string and title holds a line break that splits it over two lines; imgsrc is
 * 0 in every constant.
 */
enum class ApiEnum(val value: Int,
                   val content: String,
                   val url: String,
                   val color: String,
                   val imgsrc: Int,
                   val jsonname: String,
                   val title: String)
{
    API_TWQH(0
        ,"土味情话"
        ,"https://apis.tianapi.com/saylove/index"
        ,"#f04c4c"
        ,0
        ,"saylove.json"
        ,"甜言\n蜜语"),//土味情话

    API_JDTC(1
        ,"经典台词"
        ,"https://apis.tianapi.com/dialogue/index"
        ,"#46a1f9"
        ,0
        ,"dialogue.json"
        ,"电影\n台词"),//经典台词

    /**
     * This constant has no color or title, unlike its neighbours.
     */
    API_PYQWA(2
        ,"微信签名"
        ,"https://apis.tianapi.com/pyqwenan/index"
        ,""
        ,0
        ,"pyqwenan.json"
        ,""),//朋友圈文案

    API_DJT(3
        ,"励志鸡汤"
        ,"https://apis.tianapi.com/dujitang/index"
        ,"#fdbe37"
        ,0
        ,"dujitang.json"
        ,"毒鸡\n汤"),//毒鸡汤

    API_CHP(4
        , "彩虹屁"
        , "https://apis.tianapi.com/caihongpi/index"
        , "#fd8650"
        , 0
        , "caihongpi.json"
        , "彩虹\n屁"), // 彩虹屁

    API_TGRJ(5
        , "舔狗日记"
        , "https://apis.tianapi.com/tiangou/index"
        , "#fa9598"
        , 0
        , "tiangou.json"
        , "卑微\n日记"), // 舔狗日记

    API_NJJZW(6
        , "脑筋急砖弯"
        , "https://apis.tianapi.com/naowan/index"
        , "#8a3afb"
        , 0
        , "naowan.json"
        , "脑筋急\n砖弯"), // 脑筋急转弯

    API_LRXH(7
        , "雷人笑话"
        , "https://apis.tianapi.com/joke/index"
        , "#49a2fa"
        , 0
        , "joke.json"
        , "雷人\n笑话"), // 雷人笑话

    API_NRYJ(8
        , "每日一句"
        , "https://apis.tianapi.com/one/index"
        , "#55c166"
        , 0
        , "one.json"
        , "精美\n句子"), // 每日一句

    /**
     * From here to API_SJ, four constants share one url and differ in jsonname, and the last three
     * also share content.
     */
    API_THGS(9
        , "童话故事"
        , "https://apis.tianapi.com/fairytales/index"
        , "#55c166"
        , 0
        , "data_story.json"
        , "精美\n句子"), // 童话故事

    API_WHYY(10
        , "文化谚语"
        , "https://apis.tianapi.com/fairytales/index"
        , "#55c166"
        , 0
        , "whyy.json"
        , "精美\n句子"), // 文化谚语

    API_DM(11
        , "文化谚语"
        , "https://apis.tianapi.com/fairytales/index"
        , "#55c166"
        , 0
        , "dm.json"
        , "精美\n句子"),

    API_SJ(12
        , "文化谚语"
        , "https://apis.tianapi.com/fairytales/index"
        , "#55c166"
        , 0
        , "qs.json"
        , "精美\n句子"),

    /**
     * From here on url, color and title are blank, so only content and jsonname tell these
     * constants apart.
     */
    API_GUESS(13
        , "猜广告语"
        , ""
        , ""
        , 0
        , "ggy.json"
        , ""), // 猜广告语

    API_WYY(14
        , "云音乐热评"
        , ""
        , ""
        , 0
        , "wyy.json"
        , ""), // 云音乐热评

    API_DGR(15
        , "打工人语录"
        , ""
        , ""
        , 0
        , "dgr.json"
        , ""), // 打工人语录

    API_RKL(16
        , "绕口令"
        , ""
        , ""
        , 0
        , "skl.json"
        , ""), // 绕口令

    /**
     * value stops rising here: this constant and the six after it all use 17, so value alone
     * cannot pick one of them; the constant itself or its ordinal can.
     */
    API_HY(17
        , "花语"
        , ""
        , ""
        , 0
        , "hy.json"
        , ""), // 花语

    API_EN(17
        , "英语格言"
        , ""
        , ""
        , 0
        , "yy.json"
        , ""), // 英语格言

    API_CI(17
        , "诗词"
        , ""
        , ""
        , 0
        , "sc.json"
        , ""), // 诗词

    /**
     * HONG1 to HONG4 follow the same blank pattern, each naming only a label and its JSON file.
     */
    HONG1(17
        , "对联"
        , ""
        , ""
        , 0
        , "chunlian.json"
        , ""), // 对联

    HONG2(17
        , "风俗"
        , ""
        , ""
        , 0
        , "conventions.json"
        , ""), // 风俗

    HONG3(17
        , "春节乐闻"
        , ""
        , ""
        , 0
        , "anecdotes.json"
        , ""), // 春节乐闻

    HONG4(17
        , "新春印象"
        , ""
        , ""
        , 0
        , "patterns.json"
        , ""), // 新春印象


}
