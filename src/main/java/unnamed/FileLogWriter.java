/*
 * Appends log lines to a single file and keeps it bounded. Once the file grows past maxSize, its
 * last trimSize characters are kept, the file is deleted and then rewritten with that tail
 * followed by the new line. The constructor decides only once whether the file is usable; if that
 * fails, every later write is dropped. write ignores the level, routes through appendLine, and
 * logs any IOException through android.util.Log instead of throwing it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;

public class FileLogWriter implements LogWriter {

    private String filePath;

    private int maxSize = 256 * 1024;

    private int trimSize = 8092;

    private boolean enabled = false;

    private final boolean debugOutput;

    public FileLogWriter(String filePath, int maxSize, boolean debugOut) {
        this.filePath = filePath;
        // Sizes below 8 KB are raised to 8192, and trimSize is a quarter of the result. For
        // example, maxSize 4096 becomes 8192 and keeps a 2048-character tail, while 262144 keeps
        // 65536.
        this.maxSize = Math.max(maxSize, 8 * 1024);
        this.trimSize = this.maxSize / 4;
        this.debugOutput = debugOut;
        // Checked only here; if the file disappears later, canWrite in appendLine fails and the
        // line is dropped rather than the file being recreated.
        this.enabled = ensureFile(this.filePath);
    }

    private boolean ensureFile(String path) {
        if (CommonUtil.isEmpty(path)) {
            return false;
        }
        boolean exists = false;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            exists = file.exists();
        } catch (Exception e) {
            // NO-OP
        }
        return exists;
    }

    private boolean appendLine(String line) throws IOException {
        if (!enabled) {
            return false;
        }
        // An empty line counts as written without the file being touched.
        if (CommonUtil.isEmpty(line)) {
            return true;
        }

        File file = new File(filePath);
        if (!file.canWrite()) {
            return false;
        }

        StringBuilder sb = null;
        if (file.length() > this.maxSize) {
            LineNumberReader reader = null;
            reader = new LineNumberReader(new FileReader(file));
            sb = new StringBuilder(this.trimSize);
            // Moves to roughly trimSize characters before the end, so only the tail is read into
            // the buffer.
            reader.skip(file.length() - this.trimSize);
            for (; ; ) {
                String line1 = reader.readLine();
                if (line1 == null) {
                    break;
                }
                sb.append(line1);
                sb.append("\n");
            }
            reader.close();
            // Deleting the file makes the append below start a new file that holds only the kept
            // tail; if the delete fails, the new line is dropped.
            if (!file.delete()) {
                return false;
            }
        }

        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            if (sb != null) {
                // The extra newline puts a blank line between the kept tail and the new entry.
                writer.write(sb.append("\n").append(line).append("\n").toString());
            } else {
                writer.write(line + "\n");
            }
            writer.flush();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }

        return true;
    }

    @Override
    public void write(int level, String log) {
        try {
            appendLine(log);
        } catch (IOException e) {
            Log.d(FileLogWriter.class.toString(), "write exception="+e);
        }
    }

    @Override
    public boolean outputDebug() {
        return debugOutput;
    }

}
