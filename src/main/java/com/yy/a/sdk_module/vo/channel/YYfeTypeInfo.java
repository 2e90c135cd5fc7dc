/*
 * Groups three enums that each pair a constant with an int code and have a helper that turns a
 * constant into its code.
 */
package com.yy.a.sdk_module.vo.channel;

public class YYfeTypeInfo {

  public enum ChargeYbStyle {
    NETBANK(0), ALIPAY(1), YYPAY(2), WEIXINPAY(3), UNKNOW(4), ERROR(5);
    private int code;

    ChargeYbStyle(int code) {
      this.code = code;
    }

    /**
     * Scans values() for the argument; a null argument matches nothing and gives ERROR's code, 5.
     */
    public static int toCode(ChargeYbStyle type) {
      for (ChargeYbStyle t : ChargeYbStyle.values()) {
        if (type == t) {
          return t.code;
        }
      }
      return ERROR.code;
    }

    /**
     * Overloads the built-in valueOf(String). Codes 4, 5 and anything outside 0 to 3 all give
     * UNKNOW, so ERROR's code 5 does not map back to ERROR.
     */
    public static ChargeYbStyle valueOf(int value) {
      switch (value) {
        case 0:
          return NETBANK;
        case 1:
          return ALIPAY;
        case 2:
          return YYPAY;
        case 3:
          return WEIXINPAY;
        default:
          return UNKNOW;
      }
    }
  }

  public enum ChannelType {
    TOPCHANNEL(0),
    SUBCHANNEL(1),
    /**
     * The codes skip 2.
     */
    OTHER(3);

    private int code;

    ChannelType(int code) {
      this.code = code;
    }

    /**
     * An instance method that ignores the receiver and uses the argument; a null argument gives 3.
     */
    public int toCode(ChannelType type) {
      for (ChannelType t : ChannelType.values()) {
        if (type == t) {
          return t.code;
        }
      }
      return OTHER.code;
    }
  }

  public enum JoinSubChannelType {
    LIVE_TAB(0), CHANNEL_TREE(1), HANDAN(2), SEARCH(3), SEARCHRECENT(4),
    VISITRECENT(5),
    UNKNOWN(6);

    private int code;

    JoinSubChannelType(int code) {
      this.code = code;
    }

    /**
     * A null argument gives 3, the same code SEARCH carries.
     */
    public int toCode(JoinSubChannelType type) {
      for (JoinSubChannelType t : JoinSubChannelType.values()) {
        if (type == t) {
          return t.code;
        }
      }
      return 3;
    }
  }
}
