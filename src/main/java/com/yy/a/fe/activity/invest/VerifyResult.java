/*
 * Declares an enum type with no constants, so null is its only possible value.
 */
package com.yy.a.fe.activity.invest;

public enum VerifyResult {

}
