/*
 * Lists the built-in emoji keys of EmojiDatasUtil's default resource table. Each constant gets a
 * tag from ViewInflater.wrapWith, built from ":", the spelling passed to the constructor and ":",
 * and a drawable resource id.
 */
package com.vivo.dramevia.utils.emoji;

import util.ViewInflater;

public enum EmojiRes {
	AINI("aini"),
	AIXIN("aixin"),
	AOMAN("aoman"),
	BAIYAN("baiyan"),
	BANGBANGTANG("bangbangtang"),
	BAOJIN("baojin"),
	BAOQUAN("baoquan"),
	BISHI("bishi"),
	BIZUI("bizui"),
	CAHAN("cahan"),
	CAIDAO("caidao"),
	CHI("chi"),
	CIYA("ciya"),
	DABING("dabing"),
	DAKU("daku"),
	DAN("dan"),
	DEYI("deyi"),
	DOGE("doge"),
	FADAI("fadai"),
	FANU("fanu"),
	FENDOU("fendou"),
	GANGA("ganga"),
	GOUYIN("gouyin"),
	GUZHANG("guzhang"),
	HAIXIU("haixiu"),
	HANXIAO("hanxiao"),
	HAOBANG("haobang"),
	HAQIAN("haqian"),
	HECAI("hecai"),
	HEXIE("hexie"),
	HUAIXIAO("huaixiao"),
	JIE("jie"),
	JINGKONG("jingkong"),
	JINGXI("jingxi"),
	JINGYA("jingya"),
	JUHUA("juhua"),
	KEAI("keai"),
	KELIAN("kelian"),
	KOUBI("koubi"),
	KU("ku"),
	KUAIKULE("kuaikule"),
	KULOU("kulou"),
	KUN("kun"),
	LANQIU("lanqiu"),
	LEIBEN("leiben"),
	LENGHAN("lenghan"),
	LIUHAN("liuhan"),
	LIULEI("liulei"),
	NANGUO("nanguo"),
	OK("ok"),
	PENXUE("penxue"),
	PIEZUI("piezui"),
	PIJIU("pijiu"),
	QIANG("qiang"),
	QIAODA("qiaoda"),
	QINQIN("qinqin"),
	QIUDALE("qiudale"),
	QUANTOU("quantou"),
	SAORAO("saorao"),
	SE("se"),
	SHENGLI("shengli"),
	SHOUQIANG("shouqiang"),
	SHUAI("shuai"),
	SHUI("shui"),
	TIAOPI("tiaopi"),
	TOUXIAO("touxiao"),
	TU("tu"),
	TUOSAI("tuosai"),
	WEIQU("weiqu"),
	WEIXIAO("weixiao"),
	WOSHOU("woshou"),
	WOZUIMEI("wozuimei"),
	WUNAI("wunai"),
	XIA("xia"),
	XIAOJIUJIE("xiaojiujie"),
	XIAOKU("xiaoku"),
	XIAOYANGER("xiaoyanger"),
	XIEYANXIAO("xieyanxiao"),
	XIGUA("xigua"),
	XU("xu"),
	YANGTUO("yangtuo"),
	YINXIAN("yinxian"),
	YIWEN("yiwen"),
	YOUHENGHENG("youhengheng"),
	YOULING("youling"),
	YUN("yun"),
	ZAIJIAN("zaijian"),
	ZHAYANJIAN("zhayanjian"),
	ZHEMO("zhemo"),
	ZHOUMA("zhouma"),
	ZHUAKUANG("zhuakuang"),
	ZUOHENGHENG("zuohengheng");
	/**
	 * The Android drawable resource id, fixed in the constructor.
	 */
	public final int resId;

	/**
	 * The lookup key; EmojiDatasUtil stores the constant under this tag after toLowerCaseSafe, and
	 * getDefaultEmojiRes applies the same step to the key it is given.
	 */
	public final String tag;

	/**
	 * Runs once per constant when the enum initializes. A new constant also needs its own put in
	 * EmojiDatasUtil's static block, or getDefaultEmojiRes will not find it.
	 */
	EmojiRes(String s) {
		tag = ViewInflater.wrapWith(":", s, ":");
		// every entry shares the same drawable resource
		resId = 2131230989;
	}
}
