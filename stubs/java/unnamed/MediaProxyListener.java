/* Stand-in for the YY media SDK's MediaProxyListener (yymediasdk, not published): the video-live callback given to
 * MediaEngine.setVideoLiveCallback: camera preview and recording states, and the live links. */
package unnamed;

import com.duowan.mobile.mediaproxy.CameraStatusListener;

public interface MediaProxyListener extends CameraStatusListener {
    void onLiveLinkConnected(int type);

    void onLiveLinkDisconnected(int type);
}
