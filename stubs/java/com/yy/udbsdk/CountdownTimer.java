/* Stand-in for YY's UDB sign-in SDK (not published): a once-a-second countdown on its own thread. */
package com.yy.udbsdk;

class CountdownTimer {
    private int remaining;
    private CountdownListener listener;
    private volatile boolean cancelled;
    private Thread thread;

    void configure(int seconds, CountdownListener listener) {
        this.remaining = seconds;
        this.listener = listener;
    }

    void start() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!cancelled && remaining > 0) {
                    listener.onCountdownTick(remaining);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    remaining--;
                }
                if (!cancelled) {
                    listener.onCountdownEnd(0);
                }
            }
        }, "udb-countdown");
        thread.start();
    }

    void cancel() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    int getRemaining() {
        return remaining;
    }
}
