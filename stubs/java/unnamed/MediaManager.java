/* Stand-in for the YY media SDK's MediaManager (yymediasdk, not published): owns the one MediaEngine. The engine
 * exists from the start (handlers may be added before init); init gives it the context, the parameters and the
 * listener of its events, deInit releases it. */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class MediaManager {
    private static final MediaManager sInstance = new MediaManager();

    private final MediaEngine engine = new MediaEngine();

    public static MediaManager getInstance() {
        return sInstance;
    }

    /** callbackLooper: where the engine's events are delivered; null means the main looper. */
    public void init(Context context, MediaInitParams.MediaInitParamsBuilder builder, Looper callbackLooper,
            MediaEventListener listener) {
        engine.init(context, builder.build(), callbackLooper, listener);
    }

    public void deInit() {
        engine.deInit();
    }

    public MediaEngine getEngine() {
        return engine;
    }

    public MediaEngine getMediaEngine() {
        return engine;
    }
}
