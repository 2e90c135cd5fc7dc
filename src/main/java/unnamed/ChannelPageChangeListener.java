/*
 * Reports a statistics event each time the user changes tabs in the channel screen's pager.
 * Position 0 and position 1 each send a fixed event name. Any other position sends one of two
 * names, chosen by whether the handan feature is enabled. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class ChannelPageChangeListener implements ViewPager.OnPageChangeListener{
    final ChannelActivity activity;
    public ChannelPageChangeListener(ChannelActivity activity){
        this.activity = activity;
    }

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		Logger2.debug(this ,"-- onPageSelected  = %s --", position);
		if (position == 0) {
			FEAppModel.INSTANCE.getHiidoStatistics();
			HiidoStatistics.reportEvent("channel_chat_tab");
		} else if (position == 1) {
			FEAppModel.INSTANCE.getHiidoStatistics();
			HiidoStatistics.reportEvent("channel_ADS_tab");
		} else {
            // The check runs on every selection, so the event follows the enabled state at that
            // moment, not the state when the listener was built.
            if (FEAppModel.INSTANCE.getHandanModel().isHandanEnabled()){
                FEAppModel.INSTANCE.getHiidoStatistics();
                HiidoStatistics.reportEvent("channel_handan_tab");
            } else {
                FEAppModel.INSTANCE.getHiidoStatistics();
                HiidoStatistics.reportEvent("disciple_seat_tab");
            }

		}
	}

}
