/*
 * Appends lines to appupdatelog.txt under dirPath, creating the directory and file when they are
 * absent, and writes each line followed by the platform line separator. Any exception is
 * swallowed, so a failure part way through can leave some lines written and the rest lost; the
 * writer is closed in finally.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

class LogWriteTask implements Runnable {

    private String dirPath;
    private List<String> lines;

    public LogWriteTask(String dirPath, List<String> lines) {
        this.dirPath = dirPath;
        // Copies the list, so later changes by the caller do not alter what gets written.
        this.lines = new LinkedList<String>();
        this.lines.addAll(lines);
    }

    @Override
    public void run() {
        // make dir first
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        BufferedWriter writer = null;
        File file = new File(dirPath, "appupdatelog.txt");
        try {
            if (!file.exists())
                file.createNewFile();
            writer = new BufferedWriter(new FileWriter(file, true));
            for (String line : lines) {
                writer.write(line);
                writer.newLine();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
