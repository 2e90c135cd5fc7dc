/* Stand-in for the Hiido statistics SDK's counter (com.yy.hiidostatis, not published; the class lost its package in
 * the decompiled app): calls its callback every interval on the handler's thread with the number of calls so far. */
package unnamed;

import android.os.Handler;

public class Counter {

    public interface Callback {
        void onCount(int count);
    }

    private final Handler handler;
    private final long interval;
    private final Callback callback;
    private int count;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            count++;
            callback.onCount(count);
            handler.postDelayed(this, interval);
        }
    };

    public Counter(Handler handler, long interval, Callback callback) {
        this.handler = handler;
        this.interval = interval;
        this.callback = callback;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public int getCount() {
        return count;
    }
}
