/*
 * Streams an HTTP response body to disk through a temporary file and reports progress as it goes.
 * Both concrete savers delegate unchanged to StreamSaver.saveStream. The target path only receives
 * the data by rename once the whole stream has been written.
 */
package unnamed;

import com.yy.a.model.http.httpservice.HttpResultBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 保存文件的策略
 */
public class FileSavers {
    public static class DefaultSaver extends StreamSaver {
        public HttpResultBase.Result save(InputStream in, String path, HttpProgress state) throws IOException {
            return saveStream(in, path, state);
        }
    }

    public static class TaskSaver extends StreamSaver {

        public HttpResultBase.Result save(InputStream in, String path, HttpProgress state) throws IOException {
            return saveStream(in, path, state);
        }
    }

    public static abstract class StreamSaver {
        protected HttpResultBase.Result saveStream(InputStream in, String path, HttpProgress state) throws IOException {
            String tmpPath = HttpService.tmpPath(path);
            FileOutputStream tmpOut = null;
            try {
                // Appends when bytes were already counted in state, so an interrupted download
                // resumes into the same temp file; a fresh download starts at zero and truncates
                // it.
                tmpOut = new FileOutputStream(tmpPath, state.downloadBytes > 0);
                byte[] data = new byte[4096];
                int len, prevPercent = -1, currentPercent;
                while ((len = in.read(data)) > 0) {
                    state.downloadBytes += len;
                    currentPercent = state.getPercent();
                    // Forwards progress only when the whole-number percent changes, so a large
                    // file sends about one update per percent rather than one per 4096-byte chunk.
                    if (prevPercent != currentPercent) {
                        HttpResultDispatcher.forwardProgress(state);
                        prevPercent = currentPercent;
                    }

                    tmpOut.write(data, 0, len);
                }
            } finally {
                if (tmpOut != null)
                    tmpOut.close();
            }

            // If reading or writing throws an IOException, this point is never reached, and the
            // partial temp file stays in place for a later resume.
            File raw = new File(path), tmp = new File(tmpPath);
            // Rename temp file as finished file
            tmp.renameTo(raw);
            return HttpResultBase.Result.Success;
        }
    }
}
