/*
 * Shows the live-streaming tab pager together with a channel search bar and a dropdown of recent
 * channels. onCreateView registers with NotificationCenter, loads the tab and recent-channel
 * models, builds the pager from the default tabs and then wires the search views and their click
 * listeners. The listener classes reach the private views through the static accessors and
 * validate input with checkChannelId. The recent list is refilled from RecentChannelStore on
 * resume and on onUpdateRecdent, or replaced by results pushed to onChannelRecent, and is capped
 * at five entries in both paths.
 */
package com.yy.a.fe.activity.live;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.tab.PagerSlidingTabStrip;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.ChannelListeners2;
import unnamed.ChatHost;
import unnamed.InputMethodUtil;
import unnamed.LiveHistoryClearClickListener;
import unnamed.LiveSearchCancelClickListener;
import unnamed.LiveSearchClickListener;
import unnamed.LiveSearchFocusAltClickListener;
import unnamed.LiveSearchFocusClickListener;
import unnamed.LiveTabManager;
import unnamed.PanelFragment;
import unnamed.RecentChannelInfo;
import unnamed.RecentChannelStore;
import unnamed.RecentSearchAdapter;
import unnamed.ResultCallbacks;
import unnamed.TabFragmentPagerAdapter;
import unnamed.TabInfo;

public class LiveFragment extends BaseFragment implements
        ResultCallbacks.TabsListener, ChannelListeners2.ChannelRecentListener, ChannelListeners2.SoftInputListener {

    /**
     * Matches only a nonzero digit followed by any digits, so "0", "012", "-5", " 7" and "" all
     * fail before any parsing.
     */
    private static Pattern channelIdPattern = Pattern.compile("^[1-9][0-9]*$");
    private TabPagerAdapter pagerAdapter;
    private EditText inputEditText;
    //搜索框背景
    private RelativeLayout searchViewContainer = null;
    // 默认显示的外围搜索图标容器
    private LinearLayout outerSearchContainer = null;
    // 外围返回图标，文本框放大镜图标，输入文本框容器
    private LinearLayout searchTextContainer = null;
    private ImageView searchIcon;
    private TextView historyRemoveAllView;
    private ImageView backIcon;
    private TextView defaultGuideText;
    // 历史搜索列表
    private RelativeLayout recentHistoryList = null;
    private ListView recentHistoryListView = null;
    private TextView listDivider;
    private ImageView inputRemoveIcon;
    private RecentSearchAdapter recentAdapter;
    private RelativeLayout rootView ;

    // Accessors used by the listener classes
    public static EditText inputEditTextOf(LiveFragment fragment) {
        // These static accessors return the fields as they currently stand, so they give null if
        // called before initViews has assigned them.
        return fragment.inputEditText;
    }

    public static boolean checkChannelId(LiveFragment fragment, String text) {
        return fragment.isValidChannelId(text);
    }

    public static RelativeLayout recentHistoryListOf(LiveFragment fragment) {
        return fragment.recentHistoryList;
    }

    public static TextView defaultGuideTextOf(LiveFragment fragment) {
        return fragment.defaultGuideText;
    }

    public static LinearLayout searchTextContainerOf(LiveFragment fragment) {
        return fragment.searchTextContainer;
    }

    public static ImageView backIconOf(LiveFragment fragment) {
        return fragment.backIcon;
    }

    public static RecentSearchAdapter recentAdapterOf(LiveFragment fragment) {
        return fragment.recentAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registration happens before the models load and the views are built; onResume registers
        // again on every resume.
        NotificationCenter.INSTANCE.addObserver(this);
        // Both models must be loaded before getLiveTabManager and getRecentChannelStore are read
        // here and in updateRecent.
        FEAppModel.INSTANCE.loadModel(this.getActivity(), LiveTabManager.class);
        FEAppModel.INSTANCE.loadModel(this.getActivity(), RecentChannelStore.class);
        rootView = (RelativeLayout)inflater.inflate(R.layout.fragment_live, container, false);
        PagerSlidingTabStrip pagerTabs = (PagerSlidingTabStrip) rootView.findViewById(R.id.live_tabs);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.live_pager);

        pagerTabs.setTextSize(16);
        // The pager starts with the manager's default tabs; onTabs later swaps in a new list
        // through setTabs.
        pagerAdapter = new TabPagerAdapter(getChatHost(), FEAppModel.INSTANCE.getLiveTabManager()
                .getDefaultTabs());
        viewPager.setAdapter(pagerAdapter);
        // The tab manager keeps a reference to this pager.
        FEAppModel.INSTANCE.getLiveTabManager().setViewPager(viewPager);
        // Bind the tabs to the ViewPager
        pagerTabs.setViewPager(viewPager);
        pagerTabs.setTextColorResource(R.drawable.tab_text_selector);

        // initViews must come before bindClickListeners, because the listeners are attached to
        // views that initViews looks up; in the other order setOnClickListener would run on null
        // fields.
        initViews(rootView);
        bindClickListeners();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationCenter.INSTANCE.addObserver(this);
        // Each resume reloads the recent list for the current uid and collapses the search state:
        // the input loses focusability, the keyboard is hidden and the dropdown is hidden.
        updateRecent(FEAppModel.INSTANCE.getAccountModel().getUid());
        // With focusability off, a tap on the input reaches its click listener instead of only
        // giving it focus.
        inputEditText.setFocusable(false);
        inputEditText.setFocusableInTouchMode(false);
        InputMethodUtil.hideSoftInput((Context) this.getActivity(), (View) inputEditText);
        recentHistoryList.setVisibility(View.GONE);
    }
    /**
     * 初始化View
     *
     * @param rootView(Fragment主布局Layout)
     */
    private void initViews(View rootView) {
        // The adapter is created only once, so if the view is rebuilt the same adapter and its
        // items are reattached to the new ListView.
        if (null == recentAdapter) {
            recentAdapter = new RecentSearchAdapter(getActivity()); // 历史记录适配器
        }
        outerSearchContainer = (LinearLayout) rootView.findViewById(R.id.outer_search_container_0x01);
        searchTextContainer = (LinearLayout) outerSearchContainer.findViewById(R.id.live_search_Text);
        backIcon = (ImageView) searchTextContainer.findViewById(R.id.turn_back);
        defaultGuideText = (TextView) outerSearchContainer.findViewById(R.id.default_guide_text_0x1);
        // Search starts collapsed: the input row is hidden and the guide text is shown.
        searchTextContainer.setVisibility(View.GONE);
        defaultGuideText.setVisibility(View.VISIBLE);
        // 预设图标
        searchIcon = (ImageView) outerSearchContainer.findViewById(R.id.bt_search_image_0x1);
        //搜索图标背景
        searchViewContainer = (RelativeLayout) searchTextContainer.findViewById(R.id.my_searchView_container);
        inputEditText = (EditText) searchViewContainer.findViewById(R.id.input_text_et_search);
        inputRemoveIcon = (ImageView) searchViewContainer.findViewById(R.id.input_iv_remove);

        recentHistoryList = (RelativeLayout) rootView.findViewById(R.id.recent_history_list);
        recentHistoryListView = (ListView) recentHistoryList.findViewById(R.id.recent_history_item);
        recentHistoryListView.setAdapter(recentAdapter);
        historyRemoveAllView = (TextView) recentHistoryList.findViewById(R.id.history_remove_all);
        listDivider = (TextView) recentHistoryList.findViewById(R.id.list_divider);

    }


    //检查频道号是否合法
    private boolean isValidChannelId(String text) {
        // Returns false for null, for blank text, and for anything the pattern rejects.
        if (text == null || "".equals(text.trim()) || !channelIdPattern.matcher(text).matches()) {
            return false;
        }
        try {
            // The pattern does not limit length, so text like twenty nines matches but overflows
            // long; parseLong throws and the method returns false.
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    private void bindClickListeners() {
        searchIcon.setOnClickListener(new LiveSearchClickListener(this));
        inputEditText.setOnClickListener( new LiveSearchFocusClickListener(this));
        inputRemoveIcon.setOnClickListener(new LiveSearchFocusAltClickListener(this));
        backIcon.setOnClickListener(new LiveSearchCancelClickListener(this));
        historyRemoveAllView.setOnClickListener(new LiveHistoryClearClickListener(this)); //清空历史按钮
    }

    @Override
    public void onChannelRecent(List<Parser.ChannelInfo> results) {
        List<RecentChannelInfo> recentChannels = new ArrayList<RecentChannelInfo>();
        // At most five channels are shown, taken from the front of the list: 8 results give 5
        // rows, 3 results give 3, and 0 gives an empty list.
        int max = results.size() > 5 ? 5 : results.size();
        for (int i = 0; i < max; i++) {
            Parser.ChannelInfo channelInfo = results.get(i);
            RecentChannelInfo recentChannel = new RecentChannelInfo();
            recentChannel.setSid(channelInfo.channelId);
            recentChannel.setChannelName(channelInfo.name);
            recentChannels.add(recentChannel);

        }
        recentAdapter.setItems(recentChannels);
        recentAdapter.notifyDataSetChanged();
        // Here the dropdown's visibility follows the result count, which updateRecent does not do.
        setRecentVisible(recentChannels.size());
    }

    @Override
    public void onUpdateRecdent() {
        // Rereads the store for the current account rather than using any pushed data.
        updateRecent(FEAppModel.INSTANCE.getAccountModel().getUid());
    }

    @Override
    public void hideSoftInputIme() {
        inputEditText.setFocusable(false);
        inputEditText.setFocusableInTouchMode(false);
        InputMethodUtil.hideSoftInput((Context) this.getActivity(), (View) inputEditText);
        recentHistoryList.setVisibility(View.GONE);
        // The box gets the placeholder string as real text instead of being cleared.
        inputEditText.setText("输入频道ID看直播"); // 恢复搜索框的默认文本
    }

    private void updateRecent(long uid) {
        // Same five-item cap as onChannelRecent, but this path also copies isMeta into hidden and
        // leaves the dropdown's visibility unchanged.
        List<Parser.ChannelInfo> results = FEAppModel.INSTANCE.getRecentChannelStore().getRecentChannels(uid);
        List<RecentChannelInfo> recentChannels = new ArrayList<RecentChannelInfo>();
        int max = results.size() > 5 ? 5 : results.size();
        for (int i = 0; i < max; i++) {
            Parser.ChannelInfo channelInfo = results.get(i);
            RecentChannelInfo recentChannel = new RecentChannelInfo();
            recentChannel.setSid(channelInfo.channelId);
            recentChannel.setChannelName(channelInfo.name);
            recentChannel.hidden = channelInfo.isMeta;
            recentChannels.add(recentChannel);

        }
        recentAdapter.setItems(recentChannels);
        recentAdapter.notifyDataSetChanged();
    }

    //通过recentChannels的长度控制recentHistoryList的显示
    private void setRecentVisible(int length) {
        // For example, zero recent channels hides the dropdown, while one or more shows it.
        if (length == 0) {
            recentHistoryList.setVisibility(View.GONE);
        } else {
            recentHistoryList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Adapts a list of TabInfo to pages; the count and titles read the current list, so replacing
     * it through setTabs changes both.
     */
    public static class TabPagerAdapter extends TabFragmentPagerAdapter {

        private List<TabInfo> tabs;

        public TabPagerAdapter(ChatHost chat, List<TabInfo> tabs) {
            super(chat);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public PanelFragment getItem(int position) {
            // A new page fragment is made for each call, and its TabInfo is passed under the "tab"
            // key that LiveMainPageFragment reads in onCreateView.
            LiveMainPageFragment fragment = new LiveMainPageFragment();
            Bundle args = new Bundle();
            args.putSerializable("tab", tabs.get(position));
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).name;
        }

        public void setTabs(List<TabInfo> tabs) {
            this.tabs = tabs;
            // The notify call makes the pager query getCount and titles again for the new list.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onTabs(List<TabInfo> tabInfos) {
        // Tab lists delivered by the callback replace the pager's tabs wholesale.
        pagerAdapter.setTabs(tabInfos);
    }
}
