/*
 * Retries the bulletin request. It hides the bulletin and retry text, shows the loading views,
 * then requests data for the current channel's sid and subSid.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.PublicAreaFragment;
import com.yy.sdk.ChannelModel;

public class PublicAreaRetryClickListener implements View.OnClickListener {

    final PublicAreaFragment fragment;

    public PublicAreaRetryClickListener(PublicAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The values are View constants: 8 is GONE and 0 is VISIBLE.
        PublicAreaFragment.getBulletinText(fragment).setVisibility(8);
        PublicAreaFragment.getRetryText(fragment).setVisibility(8);
        PublicAreaFragment.getLoadingBar(fragment).setVisibility(0);
        PublicAreaFragment.getLoadingView(fragment).setVisibility(0);
        fragment.requestData(ChannelModel.sid(), ChannelModel.subSid());
    }
}
