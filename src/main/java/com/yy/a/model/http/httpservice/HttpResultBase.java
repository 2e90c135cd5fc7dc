/*
 * Shared result fields: result starts as Fail_Unknown and code as 0 until a producer sets them.
 */
package com.yy.a.model.http.httpservice;

public class HttpResultBase {
	public static enum Result {
		Success, Fail_InvalidContent, Fail_Exception, Fail_Server, Fail_Unknown, No_Content
	}

	public Object data;
	public String message;
	public Result result = Result.Fail_Unknown;
	public int code = 0;
	public Exception exception;
}
