package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

import java.util.List;

import unnamed.ChannelAdapter;
import unnamed.ChannelJoinRequest;
import unnamed.ChannelListeners2;
import unnamed.Navigator;
import unnamed.RecentChannelStore;

/** The channels the user watched last; one is joined again by a click. */
public class RecentChannelActivity extends BaseFragmentActivity implements ChannelListeners2.ChannelRecentListener,
        AdapterView.OnItemClickListener {
    private ChannelAdapter channelAdapter;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        showTitle(getString(R.string.recent_channels_title));
        FEAppModel.INSTANCE.loadModel(this, RecentChannelStore.class);
        channelAdapter = new ChannelAdapter(null);
        ListView list = (ListView) findViewById(R.id.channel_list);
        list.setAdapter(channelAdapter);
        list.setOnItemClickListener(this);
        emptyView = (TextView) findViewById(R.id.channel_list_empty);
        emptyView.setText(R.string.recent_channels_empty);
        FEAppModel.INSTANCE.getRecentChannelStore().loadRecent(FEAppModel.INSTANCE.getAccountModel().getUid());
    }

    @Override
    public void onResume() {
        super.onResume();
        onUpdateRecdent();
    }

    @Override
    public void onChannelRecent(List<Parser.ChannelInfo> channels) {
        channelAdapter.setItems(channels);
        emptyView.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdateRecdent() {
        onChannelRecent(FEAppModel.INSTANCE.getRecentChannelStore()
                .getRecentChannels(FEAppModel.INSTANCE.getAccountModel().getUid()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Parser.ChannelInfo channel = channelAdapter.getItem(position);
        if (channel == null || channel.channelId == 0) {
            return;
        }
        ChannelJoinRequest request = new ChannelJoinRequest();
        request.parentId = channel.isMeta ? "mgold" : "mstock";
        request.sid = channel.channelId;
        request.ssid = channel.channelId;
        FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(request);
        Navigator.joinChannel(this, channel.channelId, channel.channelId, null, "enter_channel_from_recent");
    }
}
