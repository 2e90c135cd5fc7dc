package com.yy.a.fe.activity.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;

import java.util.List;

import unnamed.ChannelAdapter;
import unnamed.SubscribeCallbacks;
import unnamed.SubscribeChannelClickListener;

/** The channels whose trading calls the user subscribed to; one is joined by a click. */
public class SubcribeChannelActivity extends BaseFragmentActivity implements SubscribeCallbacks.ChannelListListener {
    private ChannelAdapter channelAdapter;
    private TextView emptyView;

    public static ChannelAdapter getChannelAdapter(SubcribeChannelActivity activity) {
        return activity.channelAdapter;
    }

    public static Context getSubscribedContext(SubcribeChannelActivity activity) {
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        showTitle(getString(R.string.subscribed_channels_title));
        FEAppModel.INSTANCE.loadModel(this, HandanModel.class);
        channelAdapter = new ChannelAdapter(null);
        ListView list = (ListView) findViewById(R.id.channel_list);
        list.setAdapter(channelAdapter);
        list.setOnItemClickListener(new SubscribeChannelClickListener(this));
        emptyView = (TextView) findViewById(R.id.channel_list_empty);
        emptyView.setText(R.string.subscribed_channels_empty);
        FEAppModel.INSTANCE.getHandanModel().load();
    }

    @Override
    public void onChannelList(List<Parser.ChannelInfo> channelInfos) {
        channelAdapter.setItems(channelInfos);
        emptyView.setVisibility(channelInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
