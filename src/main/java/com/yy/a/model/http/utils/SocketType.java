/*
 * Enumerates three socket kinds: Nio, Java and Native.
 */
package com.yy.a.model.http.utils;

public enum SocketType {
    Nio, Java, Native
}
