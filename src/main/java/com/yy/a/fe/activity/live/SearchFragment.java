/*
 * Provides a channel search screen where a numeric channel ID entered by the user opens and joins
 * that channel, and any other input shows a toast. onCreateView inflates the layout, attaches the
 * history adapter and hands the fragment to separate listener objects for the input, icons and
 * buttons. Up to five recent channels for the logged-in user are loaded into the history list on
 * every resume and on each onUpdateRecdent callback, and the clear-history text is hidden while
 * that list is empty. Going back clears the input, restores the hint, notifies an optional hide
 * listener and closes the keyboard.
 */
package com.yy.a.fe.activity.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.lives.LiveHistoryModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.Parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AwardNavigator;
import unnamed.ClearHistoryClickListener;
import unnamed.ClearIconClickListener;
import unnamed.SearchBackClickListener;
import unnamed.HistoryAdapter;
import unnamed.InputMethodUtil;
import unnamed.LiveCallbacks;
import unnamed.RecentChannel;
import unnamed.SearchCallbacks;
import unnamed.SearchSubmitClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchFocusListener;
import unnamed.SearchInputWatcher;
import unnamed.ToastUtils;

/**
 * 频道搜索界面
 */
@InjectObserver
public class SearchFragment extends BaseFragment
        implements
                LiveCallbacks.HistoryCallback,
                SearchCallbacks.InputCallback,
                SearchCallbacks.BackCallback {
    private RelativeLayout rootLayout;
    private EditText searchInput;
    private ImageView clearIcon, backIcon;
    private ListView historyList;
    private TextView searchButton, clearHistoryText;
    private HistoryAdapter historyAdapter;

    // 频道ID正则(>0)
    private static Pattern channelIdPattern = Pattern.compile("^[1-9][0-9]*$");

    /**
     * Optional, and null until setHideSearchListener is called; onBackPressed skips the callback
     * while it is null.
     */
    private SearchHideListener hideListener;

    /**
     * Marked for injection; onResume and onUpdateRecdent call getUid on it, so it must be set
     * before either runs.
     */
    @InjectModel
    private LoginModel loginModel;

    @InjectModel
    private LiveHistoryModel liveHistoryModel;

    @InjectModel
    private ChannelModel channelModel;

    /**
     * 返回搜索界面部分View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.search_frag,
                container, false);
        searchButton = (TextView) rootLayout.findViewById(R.id.search);
        searchInput = (EditText) rootLayout.findViewById(R.id.search_input);
        clearIcon = (ImageView) rootLayout.findViewById(R.id.search_clear);
        backIcon = (ImageView) rootLayout.findViewById(R.id.nav_back);
        historyList = (ListView) rootLayout.findViewById(R.id.history_list);
        clearHistoryText = (TextView) rootLayout.findViewById(R.id.clear_history);
        // The fragment instance and this field outlive its view, so when the view is recreated the
        // new ListView is bound to the same adapter and keeps its current rows.
        if (historyAdapter == null) {
            historyAdapter = new HistoryAdapter(getActivity());
        }
        historyList.setAdapter(historyAdapter);
        // Must run after the findViewById calls above, because every listener is attached to one
        // of those views.
        bindListeners();
        return rootLayout;
    }

    private void bindListeners(){
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchInput.addTextChangedListener(new SearchInputWatcher(this));

        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));

        backIcon.setOnClickListener(new SearchBackClickListener(this));

        searchButton.setOnClickListener(new SearchSubmitClickListener(this));

        clearIcon.setOnClickListener(new ClearIconClickListener(this));

        clearHistoryText.setOnClickListener(new ClearHistoryClickListener(this));
    }

    // Accessors used by the listeners.
    public static void submit(SearchFragment fragment) {
        fragment.submitSearch();
    }

    public static EditText getSearchInput(SearchFragment fragment) {
        return fragment.searchInput;
    }

    public static ImageView getClearIcon(SearchFragment fragment) {
        return fragment.clearIcon;
    }

    public static LiveHistoryModel getLiveHistoryModel(SearchFragment fragment) {
        return fragment.liveHistoryModel;
    }

    public static LoginModel getLoginModel(SearchFragment fragment) {
        return fragment.loginModel;
    }

    /**
     * 跳转到指定subChannel
     */
    private void submitSearch() {
        // Example: "123" passes validation and opens channel 123, while "0123" fails and only
        // shows the invalid-channel toast.
        String searchText = searchInput.getText().toString();
        if (isValidId(searchText)) {
            InputMethodUtil.hideSoftInput(getActivity(), searchInput);
            // Cannot throw here, because isValidId has already parsed the same text successfully.
            long subChannel = Long.valueOf(searchText);
            // The single entered ID is passed as both channel arguments, both here and to
            // joinChannel below.
            AwardNavigator.openChannel(getActivity(), subChannel, subChannel, null, "enter_channel_from_search_id");
            channelModel.joinChannel(subChannel, subChannel, true, "");
        } else {
            ToastUtils.show(getActivity(), R.string.tip_invalid_channel);
        }
        // Runs in both branches, so rejected input is cleared as well.
        searchInput.setText("");
    }

    /**
     * 判断搜索tag格式，是否有效
     */
    private boolean isValidId(String val) {
        // Null, empty and whitespace-only input is rejected before the regex is tried.
        if (val == null || "".equals(val.trim())) {
            return false;
        }
        // The first digit must be 1 to 9, so "0", "012", "-5" and "12a" all fail.
        if (!channelIdPattern.matcher(val).matches()) {
            return false;
        }
        // Catches digit strings that are too long for a long. For example, "99999999999999999999"
        // matches the regex but exceeds Long.MAX_VALUE (9223372036854775807), so it returns false.
        try {
            Long.parseLong(val);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 加载历史
        loadHistory(loginModel.getUid());
        // Closes any keyboard that is still open when the screen comes back.
        InputMethodUtil.hideSoftInput(getActivity(), searchInput);
    }

    @Override
    public void onChannelRecent(List<Parser.ChannelInfo> channels) {
        List<RecentChannel> newHistory = new ArrayList<>();
        int count = channels.size();
        // Caps the list at five entries; for example, eight recent channels give the first five.
        // Only sid and name are copied here, while loadHistory also copies meta and asid.
        if (count > 5) {
            count = 5;
        }
        for (int i = 0; i < count; i++) {
            Parser.ChannelInfo channel = channels.get(i);
            RecentChannel entry = new RecentChannel();
            entry.setSid(channel.sid);
            entry.setName(channel.channelName);
            newHistory.add(entry);
        }
        // The data is replaced first and then notified, so the ListView redraws with the new rows.
        historyAdapter.updateData(newHistory);
        historyAdapter.notifyDataSetChanged();
        updateHistoryVisibility(newHistory.size());
    }

    @Override
    public void onUpdateRecdent() {
        // 加载历史
        loadHistory(loginModel.getUid());
    }

    @Override
    public void hideSoftInputIme() {
        InputMethodUtil.hideSoftInput(getActivity(), searchInput);
    }

    @Override
    public void onBackPressed() {
        searchInput.setText("");
        searchInput.setHint(getString(R.string.search_hint));
        if (hideListener != null) {
            hideListener.onHideSearch();
        }
        hideSoftInputIme();
    }

    /**
     * Hides the clear-history text when the list is empty, so there is nothing to tap with no
     * history shown.
     */
    private void updateHistoryVisibility(int count) {
        if (count == 0) {
            clearHistoryText.setVisibility(View.GONE);
        } else {
            clearHistoryText.setVisibility(View.VISIBLE);
        }
    }

    private void loadHistory(long uid) {
        // The list is read synchronously from the model for the given uid, and the same five-entry
        // cap is applied as in onChannelRecent.
        List<Parser.ChannelInfo> newHistory = liveHistoryModel.getRecent(uid);
        List<RecentChannel> histories = new ArrayList<>();
        int count = newHistory.size();
        if (count > 5) {
            count = 5;
        }
        for (int i = 0; i < count; i++) {
            Parser.ChannelInfo channelInfo = newHistory.get(i);
            RecentChannel channel = new RecentChannel();
            channel.setSid(channelInfo.sid);
            channel.setName(channelInfo.channelName);
            channel.meta = channelInfo.isMeta;
            channel.asid = channelInfo.asid;
            histories.add(channel);
        }
        historyAdapter.updateData(histories);
        historyAdapter.notifyDataSetChanged();
        updateHistoryVisibility(histories.size());
    }

    public void setHideSearchListener(SearchHideListener listener) {
        this.hideListener = listener;
    }

    /**
     * 隐藏搜索界面回调监听
     */
    public interface SearchHideListener {
        public void onHideSearch();
    }

}
