/*
 * Defines the request and result types exchanged with the HTTP service. Requests carry url,
 * priority, tag and timeout, and schedule() posts the request object itself to the HttpService
 * singleton. Results extend the shared result base with a content string, and QueryResult judges
 * success from both the status and the content.
 */
package com.yy.a.model.http.httpservice;

import java.util.List;

import unnamed.HttpService;
import unnamed.Logger2;
import unnamed.StringUtils;

public class YyHttpRequestWrapper {
	public static enum YyHttpRequestPriority {
		/**
		 * getValue maps these to 1, 2 and 3, so a larger number means a higher priority.
		 */
		Low(1), Default(2), High(3);

		private int value;

		private YyHttpRequestPriority(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public static class HttpRequest2 {
		public String url;
		public YyHttpRequestPriority priority;
		public Object tag;
		public int timeout;

		/**
		 * The whole object is posted, so url, priority and timeout should be set before calling
		 * this.
		 */
		public void schedule() {
			Logger2.debug(this, "schedule request with url:%s", url);
			HttpService.getInstance().post(this);
		}
	}

	public static class GetRequest extends HttpRequest2 {
		public GetRequest(String url, YyHttpRequestPriority priority, int timeout) {
			this.url = url;
			this.priority = priority;
			this.timeout = timeout;
		}
	}

	public static class FormEntry {
		public enum Type {
			String, File, ZipData, ZipFile, FileBlock, FileData
		}

		/**
		 * The constructor leaves length, offset and blockSize at 0 unless they are assigned
		 * afterwards.
		 */
		public int length;
		public int offset;
		public int blockSize;

		public FormEntry(Type type, String name, String value) {
			this.type = type;
			this.name = name;
			this.value = value;
		}

		public String value;
		public String name;
		public Type type;
	}

	public static class FormRequest extends HttpRequest2 {
		public FormRequest(String url, List<FormEntry> entries, List<String> filePaths, YyHttpRequestPriority priority, int timeout) {
			this.url = url;
			// The file paths are kept in the field called names.
			this.names = filePaths;
			this.entries = entries;
			this.priority = priority;
			this.timeout = timeout;
		}

		public List<String> names;
		public List<FormEntry> entries;
	}

	public static class FileRequest extends HttpRequest2 {
		public String name;
		public boolean zip;
		public List<String> paths;
	}

	public static class RequestData {
		/**
		 * key and payload are plain public fields with no defaults beyond null.
		 */
		public String key;
		public Object payload;
	}

	public static class RawRequest extends RequestData {
	}

	public static class DataRequest extends RequestData {
	}

	public static class CustomRequest extends RequestData {
	}

	public static class FormSubmitResult extends HttpResultBase {
		public String content;
	}

	public static class UploadResult extends HttpResultBase {
		public String content;
	}

	public static class QueryResult extends HttpResultBase {
		public String content;

		@Override
		public String toString() {
			// Prints the status and body, e.g. a successful query with body ok prints Success:ok.
			return String.format("%s:%s", result, content);
		}

		public boolean isSuccess() {
			// Both checks must pass: a Success result with empty content still counts as failure,
			// as does non-empty content with any Fail status.
			return !StringUtils.isEmpty(content) && result == Result.Success;
		}
	}

}
