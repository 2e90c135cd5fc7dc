/*
 * Quality statistics bridge: init and uninit are native, and reportQuality packs its info with
 * PackHelper and sends the bytes through Core.callNative with code 80001.
 */
package com.yy.sdk;

public class HiidoStatModel
{
  public static native void init();

  public static void reportQuality(TypeInfo.HiidoQualityStatisticsInfo info)
  {
    PackHelper helper = new PackHelper();
    helper.push(info);
    Core.callNative(80001, helper.array());
  }

  public static native void uninit();
}
