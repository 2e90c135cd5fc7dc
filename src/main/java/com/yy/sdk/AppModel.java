package com.yy.sdk;

import java.nio.ByteBuffer;

public class AppModel {

  public static native void init();

  public static void setAppName(String name) {
    PackHelper p = new PackHelper();
    p.push(name);
    Core.callNative(60001, p.array());
  }

  public static void setAppIdentifier(String identifier) {
    PackHelper p = new PackHelper();
    p.push(identifier);
    Core.callNative(60002, p.array());
  }

  public static void setAppVersion(String version) {
    PackHelper p = new PackHelper();
    p.push(version);
    Core.callNative(60003, p.array());
  }

  public static void setUseIm(boolean useIm) {
    PackHelper p = new PackHelper();
    p.push(useIm);
    Core.callNative(60004, p.array());
  }

  public static String getAppName() {
    return stringValue(Core.callNative(60005, null));
  }

  public static String getAppVersion() {
    return stringValue(Core.callNative(60006, null));
  }

  /**
   * 是否包含敏感词
   */
  public static boolean keywordFilter(String text) {
    PackHelper p = new PackHelper();
    p.push(text);
    byte[] buf = Core.callNative(60007, p.array());
    boolean value = false;
    if (buf != null) {
      UnPackHelper unp = new UnPackHelper(ByteBuffer.wrap(buf));
      value = unp.popBool();
    }
    return value;
  }

  private static String stringValue(byte[] buf) {
    String value = null;
    if (buf != null) {
      UnPackHelper unp = new UnPackHelper(ByteBuffer.wrap(buf));
      value = unp.popString();
    }
    return value;
  }
}
