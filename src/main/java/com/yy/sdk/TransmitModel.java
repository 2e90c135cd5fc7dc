/*
 * Sends application data and app subscription changes to the native layer. Each method packs its
 * arguments with PackHelper and calls Core.callNative with a fixed call id. It then decodes the
 * reply's single int into a ModelCallResult, and returns null when no buffer comes back.
 */
package com.yy.sdk;

import java.nio.ByteBuffer;
import java.util.List;

public class TransmitModel {

  public static native void init();
  public static native void uninit();

  public static TypeInfo.ModelCallResult sendServiceData(long appId, byte[] data, long topSid, long subSid) {
    PackHelper p = new PackHelper();
    // Arguments are pushed in the order appId, data, topSid, subSid. Each long id is narrowed to
    // int, so only its low 32 bits are kept; for example 4294967297L becomes 1.
    p.push((int)appId);
    p.push(data);
    p.push((int)topSid);
    p.push((int)subSid);

    byte[] buf = Core.callNative(10001, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }

  public static TypeInfo.ModelCallResult subscribeApp(List<Long> appIds) {

    PackHelper p = new PackHelper();
    // The whole list goes through pushUintCollection instead of one push per id; unSubscribeApp
    // packs its list the same way.
    p.pushUintCollection(appIds);

    byte[] buf = Core.callNative(10002, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }

  public static TypeInfo.ModelCallResult unSubscribeApp(List<Long> appIds) {
    PackHelper p = new PackHelper();
    p.pushUintCollection(appIds);
    byte[] buf = Core.callNative(10003, p.array());
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      ByteBuffer b = ByteBuffer.wrap(buf);
      UnPackHelper unp = new UnPackHelper(b);
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }

    return value;
  }
}
