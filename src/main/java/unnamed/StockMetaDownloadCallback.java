package unnamed;

import com.yy.a.sdk_module.model.stock.StockModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * stockForMobile.json.zip downloaded: its json entry replaces the kept stock list file, which the model then reads.
 * When the download fails the list kept from before is read.
 */
public class StockMetaDownloadCallback implements HttpClient2.HttpCallback {
    private final StockModel model;
    private final File zipFile;
    private final String stockFileName;

    public StockMetaDownloadCallback(StockModel model, File zipFile, String stockFileName) {
        this.model = model;
        this.zipFile = zipFile;
        this.stockFileName = stockFileName;
    }

    @Override
    public void onResult(String url, int code, String content) {
        File stockFile = new File(stockFileName);
        if (content != null && zipFile.isFile()) {
            try {
                unzip(zipFile, stockFile);
            } catch (IOException e) {
                Logger2.error(this, "unzip %s failed", zipFile, e);
            }
        } else {
            Logger2.error(this, "download %s failed, http %d", url, code);
        }
        zipFile.delete();
        StockModel.analyzeLocalFileOf(model, stockFile);
    }

    // the first entry of the zip (stockForMobile.json) into target
    private static void unzip(File zip, File target) throws IOException {
        ZipFile zipFile = new ZipFile(zip);
        try {
            ZipEntry entry = zipFile.entries().hasMoreElements() ? zipFile.entries().nextElement() : null;
            if (entry == null) {
                throw new IOException("empty zip");
            }
            File tmp = new File(target.getPath() + ".tmp");
            InputStream in = zipFile.getInputStream(entry);
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            if (!tmp.renameTo(target)) {
                target.delete();
                if (!tmp.renameTo(target)) {
                    throw new IOException("can not replace " + target);
                }
            }
        } finally {
            zipFile.close();
        }
    }
}
