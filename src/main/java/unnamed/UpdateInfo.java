package unnamed;

import java.util.List;

/**
 * 升级信息：配置与服务器返回的新版本信息
 */
public class UpdateInfo {

    UpdateConfig config;
    /** 下载地址 */
    String updateDescription;
    /** 升级说明 */
    String updateTitle;
    /** 规则id */
    String tmpFileName;
    /** apk的md5 */
    String apkMd5;
    /** 下载镜像 */
    List<String> mirrorUrls;
    /** 查询类型 */
    String savePath;
    /** 目标版本 */
    String apkUrl;
    /** uid */
    long downloadedBytes;
    /** yy号 */
    long totalBytes;

    UpdateInfo(UpdateConfig config) {
        this.config = config;
    }

    public String getDownloadUrl() {
        return updateDescription;
    }

    public String getNote() {
        return updateTitle;
    }
}
