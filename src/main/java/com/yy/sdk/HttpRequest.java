package com.yy.sdk;

public class HttpRequest {

  public static native void init();
}
