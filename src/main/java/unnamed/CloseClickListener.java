package unnamed;

import android.view.View;

import com.yy.a.fe.widget.channel.ChannelFloatView;

/** The close button of the floating channel bar leaves the channel */
public class CloseClickListener implements View.OnClickListener {
    final ChannelFloatView view;

    public CloseClickListener(ChannelFloatView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ChannelFloatView.getChannelModel(view).quitChannelAndCleanup();
        view.setVisibility(View.GONE);
    }
}
