package unnamed;

import com.duowan.mobile.YYApp;
import com.duowan.mobile.mediaproxy.glutils.tools.GLVersionUtils;

/**
 * The asynchronous part of YYApp's start: loads the native video libraries found by YYApp.syncInit, reads the
 * device's OpenGL ES version, then marks the SDK ready.
 */
public class InitTask implements Runnable {
    private final YYApp app;

    public InitTask(YYApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        YYApp.initInProgress.set(true);
        long start = System.currentTimeMillis();
        loadLibrary(YYApp.abstractPathlibSL);
        loadLibrary(YYApp.abstractPathlibEGL);
        if (YYApp.appContext != null) {
            GLVersionUtils.holdGLVersion(YYApp.appContext);
        }
        YYApp.initReady.set(true);
        YYApp.initInProgress.set(false);
        Logger2.info("startup", "async init done, %d ms, gl version %x", System.currentTimeMillis() - start,
                GLVersionUtils.getGlVersion());
    }

    private void loadLibrary(String path) {
        if (path == null) {
            return;
        }
        try {
            System.load(path);
        } catch (UnsatisfiedLinkError e) {
            Logger2.warn("startup", "can't load %s: %s", path, e.getMessage());
        } catch (SecurityException e) {
            Logger2.warn("startup", "can't load %s: %s", path, e.getMessage());
        }
    }
}
