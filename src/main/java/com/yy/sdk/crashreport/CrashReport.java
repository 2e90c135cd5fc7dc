package com.yy.sdk.crashreport;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {

    private static String userLogFile = "";
    private static List<String> userLogList = new ArrayList<String>();

    public static String getUserLogFile() {
        return userLogFile;
    }

    public static List<String> getUserLogList() {
        return userLogList;
    }
}
