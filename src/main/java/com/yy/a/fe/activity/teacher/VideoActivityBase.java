/*
 * A RelativeLayout base for video player panels: it toggles the two full-screen buttons, reports
 * the chosen video and its length to the shared video model, and offers empty hooks for link
 * changes, resume and power events that subclasses override. Subclasses assign the button fields,
 * and either may stay null.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.sdk.TypeInfo;

import unnamed.VideoItem;

public class VideoActivityBase extends RelativeLayout
{
    public Button toFullScreenBtn;
    public Button cancelFullScreenBtn;
    public VideoActivityBase(Context context)
    {
        super(context);
    }
    

    
    /**
     * Shows exactly one of the two buttons. True shows the cancel button and hides the enter
     * button; false does the reverse. A null button is skipped.
     */
    public void fullScreen(boolean full)
    {
        if(full)
        {
            if(cancelFullScreenBtn!=null)
            {
                cancelFullScreenBtn.setVisibility(View.VISIBLE);   
            }
            if(toFullScreenBtn!=null)
            {
                toFullScreenBtn.setVisibility(View.GONE);             
            }
        }
        else
        {
            if(cancelFullScreenBtn!=null)
            {
                cancelFullScreenBtn.setVisibility(View.GONE);
            }
            if(toFullScreenBtn!=null)
            {
                toFullScreenBtn.setVisibility(View.VISIBLE);             
            }
        }
    }
    

    public void setVideoData(VideoItem item,long timeLength)
    {
        FEAppModel.INSTANCE.getVideoModel().updatePlayingVideo(item.id, timeLength);
    }   
    
    public void onLinkStatusChanged(TypeInfo.LinkState linkState)
    {

    }
    
    public void onResume()
    {

    }     
    
    public void onPowerDown(String action)
    {
        
    }

}
