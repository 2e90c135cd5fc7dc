package com.yy.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LoginModel {

  public static native void init();

  public static TypeInfo.ModelCallResult login(String account, String password, TypeInfo.LoginOption option) {
    PackHelper p = new PackHelper();
    p.push(account);
    p.push(password);
    p.push(option);
    return callResult(Core.callNative(1, p.array()));
  }

  public static TypeInfo.ModelCallResult loginByAccountHistory(String account, TypeInfo.LoginOption option) {
    PackHelper p = new PackHelper();
    p.push(account);
    p.push(option);
    return callResult(Core.callNative(2, p.array()));
  }

  public static TypeInfo.ModelCallResult guestLogin() {
    return callResult(Core.callNative(3, null));
  }

  public static TypeInfo.ModelCallResult logout() {
    return callResult(Core.callNative(4, null));
  }

  public static boolean isUserLogin() {
    byte[] buf = Core.callNative(5, null);
    boolean value = false;
    if (buf != null) {
      UnPackHelper unp = new UnPackHelper(ByteBuffer.wrap(buf));
      value = unp.popBool();
    }
    return value;
  }

  public static List<TypeInfo.AccountInfo> accountsHistory() {
    byte[] buf = Core.callNative(6, null);
    List<TypeInfo.AccountInfo> value = new ArrayList<TypeInfo.AccountInfo>();
    if (buf != null) {
      UnPackHelper unp = new UnPackHelper(ByteBuffer.wrap(buf));
      value = unp.popList(TypeInfo.AccountInfo.class);
    }
    return value;
  }

  public static TypeInfo.ModelCallResult removeAccount(String account) {
    PackHelper p = new PackHelper();
    p.push(account);
    return callResult(Core.callNative(7, p.array()));
  }

  public static TypeInfo.ModelCallResult answerImageCodeVerify(String picType, String answer, byte[] context) {
    PackHelper p = new PackHelper();
    p.push(picType);
    p.push(answer);
    p.push(context);
    return callResult(Core.callNative(8, p.array()));
  }

  public static TypeInfo.ModelCallResult answerDkeyVerify(int keyType, String context, String answer) {
    PackHelper p = new PackHelper();
    p.push(keyType);
    p.push(context);
    p.push(answer);
    return callResult(Core.callNative(9, p.array()));
  }

  public static long wanIp() {
    return uintValue(Core.callNative(10, null));
  }

  public static long isp() {
    return uintValue(Core.callNative(11, null));
  }

  private static long uintValue(byte[] buf) {
    long value = 0;
    if (buf != null) {
      UnPackHelper unp = new UnPackHelper(ByteBuffer.wrap(buf));
      value = unp.popUint();
    }
    return value;
  }

  private static TypeInfo.ModelCallResult callResult(byte[] buf) {
    TypeInfo.ModelCallResult value = null;
    if (buf != null) {
      UnPackHelper unp = new UnPackHelper(ByteBuffer.wrap(buf));
      value = TypeInfo.ModelCallResult.valueOf(unp.popInt());
    }
    return value;
  }
}
