package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载新版本apk：先试下载地址，再依次试镜像，下载完成后校验md5
 */
class ApkDownloadTask extends BaseTask implements ControllableTask {

    DownloadListener2 listener;
    private TaskController controller;

    class DownloadFileHandler implements HttpClient3.HttpCallback {
        final ApkDownloadTask task = ApkDownloadTask.this;
        final File file;
        int resultCode = 0;
        boolean done = false;

        DownloadFileHandler(File file) {
            this.file = file;
        }

        @Override
        public void onHttpConnectedSuccess(int resCode, int contentLength, InputStream inputStream) {
            resultCode = resCode;
            if (resCode != 200) {
                AppLog.error("[Download APK] resCode error, resCode:%d", resCode);
                return;
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8 * 1024];
                long downloaded = 0;
                int lastPercent = -1;
                int n;
                while ((n = inputStream.read(buffer)) > 0) {
                    if (controller != null && controller.isCanceled()) {
                        resultCode = 3;
                        return;
                    }
                    out.write(buffer, 0, n);
                    downloaded += n;
                    if (contentLength > 0) {
                        int percent = (int) (downloaded * 100 / contentLength);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(new ApkProgressTask(this, contentLength, downloaded));
                        }
                    }
                }
                done = true;
            } catch (IOException e) {
                AppLog.error("[Download APK] write failed: %s", e.toString());
                resultCode = 2;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        @Override
        public void onHttpConnectedFailed(String errMsg) {
            AppLog.error("[Download APK] connect failed, message:%s", errMsg);
            resultCode = 1;
        }
    }

    class ConfigStatusNotifier {
        final ApkDownloadTask task = ApkDownloadTask.this;

        void notifyStatus(int code, String message) {
            post(new UpdateConfigStatusTask(this, code, message));
        }
    }

    ApkDownloadTask(RequestContext params, TaskExecutor.Notifier notifier, DownloadListener2 listener) {
        super(params, notifier);
        this.listener = listener;
    }

    @Override
    public void setController(TaskController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (params.state < 1 || AppUtils.isEmpty(params.info.updateDescription)) {
            new ConfigStatusNotifier().notifyStatus(204, "no update info, query first");
            post(new ApkStatusTask(this, false, 204));
            return;
        }
        File file = new File(AppUtils.getApkPath(params.info, params.context));
        List<String> urls = new ArrayList<String>();
        urls.add(params.info.updateDescription);
        if (params.info.mirrorUrls != null) {
            for (String mirror : params.info.mirrorUrls) {
                if (!urls.contains(mirror)) {
                    urls.add(mirror);
                }
            }
        }
        int resultCode = 1;
        for (String url : urls) {
            DownloadFileHandler handler = new DownloadFileHandler(file);
            HttpClient3.request(url, handler);
            resultCode = handler.resultCode;
            if (handler.done) {
                if (Md5Util.fileMd5(file) != null && Md5Util.fileMd5(file).equalsIgnoreCase(params.info.apkMd5)) {
                    post(new ApkStatusTask(this, true, 200));
                    return;
                }
                AppLog.error("[Download APK] md5 mismatch, url:%s", url);
                resultCode = 4;
            }
            if (resultCode == 3) {
                break;
            }
        }
        file.delete();
        post(new ApkStatusTask(this, false, resultCode));
    }
}
