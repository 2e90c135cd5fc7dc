/*
 * Shows the home page as a pull-to-refresh expandable list inside a loading mask that can show a
 * failure view with retry. loadData sends two HomeModel requests: home page data and page tags.
 * The results come back through onHomePageDataAck and onPageTagDataAck, and whichever arrives
 * first attaches the adapter. A failure shows the retry view, and retry loads again. Banner and
 * entrance taps go to navigation helpers and are reported to statistics. A flag set when the app
 * goes to the background makes the next resume reload everything; any other resume only reapplies
 * the page tags from homeModel.
 */
package com.yy.a.fe.activity.live.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.task.SignTaskActivity;
import com.yy.a.fe.app.YYFEApp;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.home.HomeModel;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshExpandableListView;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.AwardNavigator;
import unnamed.AwardPageCallback;
import unnamed.HomeCallbacks;
import unnamed.HomeEntrance;
import unnamed.HomeItem;
import unnamed.HomePageData;
import unnamed.MainListAdapter;
import unnamed.StatisticsManager;

@InjectObserver
public class MainListFragment extends BaseFragment implements AwardPageCallback,
        HomeCallbacks.BannerCallback, HomeCallbacks.ChannelCallback,
        HomeCallbacks.EntranceCallback, HomeCallbacks.AppEntranceCallback,
        ServerLoadingViewAnimator.OnRetryListener, PullToRefreshBase.OnPullRefreshListener {
    @InjectModel
    private LoginModel loginModel;
    @InjectModel
    private HomeModel homeModel;
    @InjectModel
    private LiveModel liveModel;
    @InjectModel
    private ChannelModel channelModel;

    /**
     * listView and loadingAnimator are created in createView and stay null until onCreateView
     * runs; every data callback dereferences them.
     */
    private PullToRefreshExpandableListView listView;
    private ServerLoadingViewAnimator loadingAnimator;

    private MainListAdapter adapter;

    /**
     * Set in onStop only when the app has left the foreground, and cleared by the next onResume.
     */
    private boolean pendingReload = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is not used; this fragment returns the loading mask built by
        // createView.
        super.onCreateView(inflater, container, savedInstanceState);
        View mainView = createView();
        // Loading starts only after createView, because the callbacks it triggers use listView and
        // adapter.
        this.loadData();
        return mainView;
    }

    @Override
    public void onHomePageDataAck(HomePageData data) {
        // The adapter is attached lazily on the first data callback, whichever it is; later
        // callbacks only update its data.
        if (listView.getAdapter() == null) {
            listView.setAdapter(this.adapter);
        }
        adapter.setHomePageData(data);
        listView.expandAll();
        // Ends the refresh indicator both for a pull-down and for the first load.
        listView.onRefreshComplete();
    }

    @Override
    public void onPageTagDataAck(List<HomeItem> items) {
        if (listView.getAdapter() == null) {
            listView.setAdapter(this.adapter);
        }

        // Page tags do not end the refresh; only home page data or its failure does.
        adapter.setPageTags(items);
    }

    @Override
    public void onQueryHomePageDataFailed() {
        // Stops the refresh indicator before showing the failure view, whose retry calls
        // onRetryClick on this fragment.
        listView.onRefreshComplete();
        loadingAnimator.showFailView(this);
    }

    @Override
    public void onHtml5BannerClick(long id, String name, String url) {
        // One fixed banner URL opens the stock game screen directly; that path skips the banner
        // statistics report.
        if ("http://dasai.stockapp.example/app-dasai".equals(url)) {
            AwardNavigator.openStockGame(getActivity());
        } else {
            AwardNavigator.openBannerPage(getActivity(), id, url, name);
            StatisticsManager.getInstance().reportBannerClick(name);
        }
    }

    @Override
    public void onChannelBannerClick(long id, long channelId) {
        AwardNavigator.openChannel(getActivity(), id, channelId, null, "ChannelTreeActivity");
        // Opens the channel screen first and then joins the channel with an empty final argument.
        channelModel.joinChannel(id, channelId, true, "");
    }

    @Override
    public void onHtml5EntranceClick(HomeEntrance data) {
        AwardNavigator.openHtml5Page(getActivity(), data.getId(), data.getUrl(), data.getName());
        // Every HTML5 entrance click is reported under the same fixed name.
        StatisticsManager.getInstance().reportEntranceClick("action_sign_tradeguide");
    }

    @Override
    public void onAppEntranceClick(String name) {
        // Dispatches on the entrance name. action_invest_strategy and unknown names open nothing,
        // but every name is still reported below. Sign reward goes through a login check that is
        // tagged with its source.
        if ("action_sign_reward".equals(name)) {
            AwardNavigator.startWithLogin("login_from_sign_task", getActivity(), SignTaskActivity.class);
        } else if ("action_invest_strategy".equals(name)) {
            // 此入口无页面可打开
        } else if ("action_sign_tradeguide".equals(name)) {
            AwardNavigator.openLocalHtml((Context) getActivity(), "交易规则",
                    "protocol/StockDealRule.txt");
        } else if ("action_sign_stockgame".equals(name)) {
            AwardNavigator.openStockGame(getActivity());
        } else if ("action_sign_account".equals(name)) {
            AccountNavigator.openAccount(getActivity());
        } else if ("action_sign_stockevents".equals(name)) {
            AwardNavigator.openWebPage(getActivity(), -100L, "http://act.stockapp.example/stock-events");
        }

        StatisticsManager.getInstance().reportEntranceClick(name);
    }

    private View createView() {
        // The adapter is built first because addContentView receives it along with the list
        // layout.
        adapter = new MainListAdapter(loginModel, liveModel);
        loadingAnimator = (ServerLoadingViewAnimator) LayoutInflater.from(getActivity()).inflate(
                R.layout.common_loading_masker,
                null);
        // The returned view is cast to the pull-to-refresh list, so main_list_fragment must
        // inflate one; live_empty is passed as the empty-state text.
        listView = (PullToRefreshExpandableListView) loadingAnimator.addContentView(
                R.layout.main_list_fragment,
                adapter, getString(R.string.live_empty));
        listView.setOnRefreshListener(this);
        listView.setNoGroupExpand();
        // Only pulling from the top refreshes, which is why onPullUpToRefresh is empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        return loadingAnimator;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingReload) {
            // The flag is cleared before loading so one background trip causes exactly one reload.
            pendingReload = false;
            loadData();
        } else {
            // Without a pending reload, the page tags currently held by homeModel are reapplied to
            // the adapter.
            onPageTagDataAck(homeModel.getItems());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // app切入后台后，回来时重新加载
        if (!YYFEApp.isAppOnForeground(getActivity())) {
            pendingReload = true;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

    }

    @Override
    public void onRetryClick() {
        loadData();
    }

    @Override
    public void onTitleDoubleClick() {
        // A double tap on the title smoothly scrolls the list back to the first row.
        listView.smoothScrollToPosition(0);
    }

    private void loadData() {
        // Two independent requests; nothing here depends on which callback arrives first.
        homeModel.loadHomePage();
        homeModel.loadPageTags();
    }
}
