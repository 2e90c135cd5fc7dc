/*
 * Defines the gift types, each with a display label and a numeric id, plus shared static ids,
 * animation limits and display lists. The static block fills FINANCE_GIFT_LIST and
 * FINANCE_GIFT_PRICE_LIST in a fixed order. getIconRes maps a raw id to a drawable, and getLabel
 * and getId read an enum constant's fields.
 */
package com.yy.a.fe.activity.gift;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComboAdapter;
import unnamed.GiftMessage;

/**
 * 礼物类型, 和礼物显示相关.
 */
public enum GiftType {
	/**
	 * UNKNOW's id -9999 is the same value getId returns when no constant matches.
	 */
	TEA("1", 1),ZAN("0.1",2),
	DOMASTER("-10", 10006),
	QUESTION("10", 10003),
	STOCKRISE("188",10009),MANMON("888",10010),
	UNKNOW("-1", -9999),;
	public static enum GiftKind {
		SMALL, BIG
	}

	/**
	 * These ids are public, static and not final, and getIconRes compares against their current
	 * values.
	 */
	public static int TEA_ID = 1;
	public static int ZAN_ID = 2;
	public static int QUESTION_ID = 10003;
	public static int STOCKRISE_ID = 10009;
	public static int MANMON_ID = 10010;
	public static int DOMASTER_ID = 10006;
	// 牛币（宝箱所得，不在礼物中出售）
	public static int NIUBI_ID = 10011;

	public static int ZAN_ANIMATION_LIMIT = 88;
	public static int TEA_ANIMATION_LIMIT = 10;
	public static int STOCKRISE_ANIMATION_LIMIT = 1;
	public static int MANMON_ANIMATION_LIMIT = 1;

	// 财经礼物类型和礼物价格列表
	public static List<GiftMessage> FINANCE_GIFT_LIST =
			new ArrayList<GiftMessage>();
	public static List<ComboAdapter.ComboItem> FINANCE_GIFT_PRICE_LIST =
			new ArrayList<ComboAdapter.ComboItem>();
	private static GiftMessage zanGift = new GiftMessage(
			GiftType.ZAN, "赞");
	private static GiftMessage teaGift = new GiftMessage(
			GiftType.TEA, "爱心茶");
	private static GiftMessage stockRiseGift =
			new GiftMessage(GiftType.STOCKRISE, "一路涨停");
	private static GiftMessage manmonGift = new GiftMessage(
			GiftType.MANMON, "财神爷");
	private static GiftMessage unknownGift = new GiftMessage(
			GiftType.UNKNOW, "");
	/**
	 * Each price item passes the same string as both of its arguments.
	 */
	private static ComboAdapter.ComboItem price1 = new ComboAdapter.ComboItem(
			"1", "1");
	private static ComboAdapter.ComboItem price66 = new ComboAdapter.ComboItem(
			"66", "66");
	private static ComboAdapter.ComboItem price88 = new ComboAdapter.ComboItem(
			"88", "88");
	private static ComboAdapter.ComboItem price188 = new ComboAdapter.ComboItem(
			"188", "188");
	private static ComboAdapter.ComboItem price888 = new ComboAdapter.ComboItem(
			"888", "888");
	
	static {
		FINANCE_GIFT_LIST.add(zanGift);
		FINANCE_GIFT_LIST.add(teaGift);
		FINANCE_GIFT_LIST.add(stockRiseGift);
		FINANCE_GIFT_LIST.add(manmonGift);
		FINANCE_GIFT_LIST.add(unknownGift);
		FINANCE_GIFT_PRICE_LIST.add(price1);
		FINANCE_GIFT_PRICE_LIST.add(price66);
		FINANCE_GIFT_PRICE_LIST.add(price88);
		FINANCE_GIFT_PRICE_LIST.add(price188);
		FINANCE_GIFT_PRICE_LIST.add(price888);
	}
	
	GiftType(String label, int id) {
		this.label = label;
		this.id = id;
	}

	/**
	 * Returns 0 for an id without a branch, for example QUESTION_ID or NIUBI_ID.
	 */
	public static int getIconRes(long id) {
		int res = 0;
		if (id == TEA_ID) {
			res = R.drawable.gift_tea;
		} else if (id == ZAN_ID) {
			res = R.drawable.gift_zan;
		} else if (id == MANMON_ID) {
			res = R.drawable.gift_manmon;
		} else if (id == STOCKRISE_ID) {
			res = R.drawable.gift_riseup;
		} else if (id == DOMASTER_ID) {
			res = R.drawable.bg_do_master;
		}
		return res;
	}

	/**
	 * Any non-null constant matches itself in the loop; for null the loop finds nothing and the
	 * method returns null.
	 */
	public static String getLabel(GiftType type) {
		String result = null;
		for (GiftType item : GiftType.values()) {
			if (item == type) {
				result = type.label;
				break;
			}
		}
		return result;
	}

	/**
	 * For null it returns the -9999 default.
	 */
	public static int getId(GiftType type) {
		int id = -9999;
		for (GiftType item : GiftType.values()) {
			if (item == type) {
				id = type.id;
				break;
			}
		}
		return id;
	}

	private String label;
	private int id;
}
