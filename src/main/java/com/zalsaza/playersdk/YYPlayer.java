/*
 * Connects a BasePlayer to a SurfaceView, either one it creates or one the caller supplies. It
 * forwards the SurfaceHolder lifecycle callbacks to the base class's surface methods, passing the
 * holder's Surface. The base class calls back through UpdateLayOut. updateView hands the video and
 * render sizes to invalidateSurfaceLayout, which resizes the view and sets its gravity.
 */
package com.zalsaza.playersdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YYPlayer extends BasePlayer implements SurfaceHolder.Callback, BasePlayer.UpdateLayOut {

    public static final String TAG = "YYPlayer";
    private SurfaceView m_SurfaceView = null;
    private SurfaceHolder holder = null;

    /**
     * Creates its own SurfaceView and listens to its holder, so the view returned by getView must
     * be added to a layout before any surface callbacks arrive.
     */
    public YYPlayer(Context context, Bundle bundle) {
        super(context, bundle);
        setUpdateLayOut(this);
        m_SurfaceView = new SurfaceView(context);
        holder = m_SurfaceView.getHolder();
        holder.addCallback(this);
    }

    /**
     * Uses the caller's SurfaceView. If it is null, no callback is registered and holder stays
     * null.
     */
    public YYPlayer(Context context, Bundle bundle, SurfaceView surfaceView) {
        super(context, bundle);
        setUpdateLayOut(this);
        m_SurfaceView = surfaceView;
        if (m_SurfaceView != null) {
            holder = m_SurfaceView.getHolder();
            holder.addCallback(this);
        }

    }

    public void resetSurfaceView() {
        super.resetSurfaceView();
        // Hiding and then re-showing the view makes it go through layout again.
        if (!isICSOrLater()) {  //before ics, must reset surface layout manually
            m_SurfaceView.setVisibility(View.GONE);
            m_SurfaceView.setVisibility(View.VISIBLE);
        }
    }

    public View getView() {
        return m_SurfaceView;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The screen stays awake for as long as the surface exists; surfaceDestroyed clears the
        // flag again.
        holder.setKeepScreenOn(true);
        surfaceCreated(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The holder's format argument is dropped, and 0 is passed to the base class in its place.
        surfaceChanged(holder.getSurface(), 0, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        holder.setKeepScreenOn(false);
        surfaceDestroyed(holder.getSurface());
    }

    @Override
    public void invalidateSurfaceLayout(int width, int height,
                                        int nFixedWidth, int nFixedHeight) {
        if (m_SurfaceView != null) {
            //1 update layout to centre
            if (!isICSOrLater()) {  //before ics, must reset surface layout manually
                holder.setFixedSize(nFixedWidth, nFixedHeight);
            }

            // The view's existing params are changed in place, then re-applied through
            // setLayoutParams, so the parent lays the view out again at the new size.
            ViewGroup.LayoutParams layoutParams = m_SurfaceView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;

            // Gravity changes only when the parent is a FrameLayout and mCurrentSize is non-zero.
            // When m_horizontal is set, the view is pinned to the top-start corner; otherwise it
            // is centred.
            if (layoutParams instanceof FrameLayout.LayoutParams && mCurrentSize != 0) {
                if (m_horizontal) {
                    ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.TOP | Gravity.START;
                } else {
                    ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                }
            }
            m_SurfaceView.setLayoutParams(layoutParams);
            m_SurfaceView.invalidate();

        }
    }

    @Override
    public void updateView(int nVideoWidth, int nVideoHeight, int nRenderWidth, int nRenderHeight) {
        // The video size becomes the view's layout size, and the render size becomes the fixed
        // buffer size.
        invalidateSurfaceLayout(nVideoWidth, nVideoHeight, nRenderWidth, nRenderHeight);
    }

}
