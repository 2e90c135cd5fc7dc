/* Stand-in for the YY media SDK's PlayNotify (yymediasdk, not published): play events of a video view. */
package com.duowan.mobile.mediaproxy;

public class PlayNotify {

    public interface PlayListner {
        void OnPlayStart();

        void OnPlayPause(long when);

        void OnNoFrameCnt(int cnt);

        void OnPlayResume(long when);

        void OnPlayEnd();
    }
}
