/*
 * Fragment form of the shout list. onCreateView inflates the layout, gets a ListView bound to a
 * HandanListAdapter from the ServerLoadingViewAnimator, then fills it from the HandanModel. Cached
 * shouts appear at once, followed by a latest-shouts request; with no cache a full load starts
 * instead. onHandan replaces the rows, onFail shows the failure view only when nothing is listed,
 * and retry starts a full load. The empty view offers top channels through a ChannelAdapter that
 * the listener classes reach via the static accessors.
 */
package com.yy.a.fe.activity.handan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.model.util.Parser;

import java.util.List;

import unnamed.ChannelAdapter;
import unnamed.HandanChannelInfoListener;
import unnamed.HandanChannelItemClickListener;
import unnamed.HandanItemClickListener2;
import unnamed.HandanListAdapter;
import unnamed.SubscribeCallbacks;

public class HandanFragment extends BaseFragment implements ServerLoadingViewAnimator.EmptyViewCreator, SubscribeCallbacks.HandanListener,
        ServerLoadingViewAnimator.OnRetryListener {

    private ServerLoadingViewAnimator serverLoadingViewAnimator;
    private HandanListAdapter adapter;
    private ChannelAdapter channelAdapter;

    // Accessors used by the listener classes
    public static HandanListAdapter adapterOf(HandanFragment fragment) {
        return fragment.adapter;
    }

    public static ChannelAdapter channelAdapterOf(HandanFragment fragment) {
        return fragment.channelAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_handan, container, false);
        serverLoadingViewAnimator = (ServerLoadingViewAnimator) root.findViewById(R.id.loading_animator);
        adapter = new HandanListAdapter(0);
        // This fragment implements EmptyViewCreator and is handed to the animator here together
        // with the adapter.
        ListView realListView = (ListView) serverLoadingViewAnimator.addContentView(R.layout.layout_common_list, adapter, this);
        realListView.setDivider(null);
        realListView.setAdapter(adapter);
        realListView.setOnItemClickListener(new HandanItemClickListener2(this));
        // Runs after the adapter and item listener are set, so cached shouts can be shown right
        // away.
        loadHandanList();
        return root;
    }

    private void loadHandanList() {
        List<Parser.ShoutInfo> shouts = FEAppModel.INSTANCE.getHandanModel().getShoutList();
        // Example: an empty cache calls loadValSubShouts; five cached shouts are put in the
        // adapter at once, and then loadLatestValSubShouts is called instead of a full load.
        if (shouts.isEmpty()) {
            FEAppModel.INSTANCE.getHandanModel().loadValSubShouts();
        } else {
            adapter.setItems(shouts);
            FEAppModel.INSTANCE.getHandanModel().loadLatestValSubShouts();
        }
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        View emptyView = inflater.inflate(R.layout.layout_handan_none, null);
        // Starts with a null source; each new empty view replaces this field, and channelAdapterOf
        // returns the current instance.
        channelAdapter = new ChannelAdapter(null);
        ListView ls_channel = (ListView) emptyView.findViewById(R.id.ls_channel);
        ls_channel.setAdapter(channelAdapter);
        ls_channel.setOnItemClickListener(new HandanChannelItemClickListener(this));
        FEAppModel.INSTANCE.getHandanModel().getTopChannels(new HandanChannelInfoListener(this));
        return emptyView;
    }

    @Override
    public void onHandan(List<Parser.ShoutInfo> shouts) {
        // Replaces the whole row set, including cached rows, with the shouts received.
        adapter.setItems(shouts);
    }

    @Override
    public void onFail() {
        // The fail view replaces the list only when it is empty, so cached shouts stay visible;
        // the toast appears either way.
        if (adapter.isEmpty()) {
            serverLoadingViewAnimator.showFailView(this);
        }
        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.server_error_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetryClick() {
        FEAppModel.INSTANCE.getHandanModel().loadValSubShouts();
    }
}
