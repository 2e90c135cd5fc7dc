package com.yy.sdk.crashreport;

import java.io.File;
import java.util.List;

public class ReportInfo {

    public String crashId;
    public String history;
    public String nyyData;
    public List<String> fileList;

    /**
     * 删除报告生成在dump目录下的文件（截图等），用户自己的文件保留
     */
    public void clearFiles() {
        if (fileList == null) {
            return;
        }
        String dumpDir = ReportUtils.getDumpDirectory();
        for (String path : fileList) {
            if (path != null && path.startsWith(dumpDir)) {
                new File(path).delete();
            }
        }
    }
}
