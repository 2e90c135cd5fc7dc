/*
 * Runs the main live tab. It builds a one-page ViewPager as the content and sets up the shared
 * title bar with back and search buttons. It also adds a hidden search fragment to the content
 * area. Once the view exists it asks for message counts, adds up the unread totals and shows the
 * sum as a red badge on the title. The badge is refreshed from cached counts on every resume.
 * Visibility changes from a parent pager become resume or pause calls, but only after the view is
 * created. Search is hidden with a slide-up animation on the content container, and search
 * observers are told at the same time.
 */
package com.yy.a.fe.activity.live.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.live.BaseLiveFragment;
import com.yy.a.fe.activity.live.SearchFragment;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.news.MessageModel;
import com.yy.a.widget.CommonTitle;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import unnamed.HideAnimationListener;
import unnamed.HideSearchListener;
import unnamed.LiveEvents;
import unnamed.MessageCountHelper;
import unnamed.ReturnClickListener;
import unnamed.SearchClickListener;
import unnamed.UserCacheCleaner;

@InjectObserver
public class MainFragment extends BaseLiveFragment implements MessageCountHelper.MessageCountListener {
    @InjectModel
    private MessageModel messageModel;
    /**
     * Created in initTitleBar, so it is null until onCreateView has run; initSearchListener
     * dereferences it and must run after initTitleBar.
     */
    private SearchFragment searchFragment;
    /**
     * setUserVisibleHint can arrive before onCreateView; forwarding onResume then would update a
     * title bar that does not exist yet.
     */
    private boolean viewCreated = false;

    /**
     * 获取搜索界面
     */
    public static SearchFragment getSearchFragment(MainFragment fragment) {
        // Returns null if the fragment's view has not been created yet.
        return fragment.searchFragment;
    }

    /**
     * 获取内容布局
     */
    public static FrameLayout getContentLayout(MainFragment fragment) {

        // container is not declared here, so it comes from BaseLiveFragment;
        // hideSearchWithAnimation runs its slide-up animation on this same layout.
        return fragment.container;
    }

    @Override public View createContentView() {
        // Inflated with no parent, so the root of main_fragment must be a ViewPager or the cast
        // throws.
        ViewPager pager = (ViewPager) LayoutInflater.from(getActivity()).inflate(R.layout.main_fragment, null);
        // The child fragment manager ties the pager's page fragments to this fragment's lifecycle
        // rather than the activity's.
        pager.setAdapter(new MainPagerAdapter(this.getChildFragmentManager()));
        return pager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fview = super.onCreateView(inflater, container, savedInstanceState);

        // Order matters: initSearchListener uses the searchFragment field that initTitleBar
        // creates.
        initTitleBar();
        initSearchListener();

        viewCreated = true;
        // The result arrives asynchronously through onMessageCountAck or
        // onQueryMessageCountFailed.
        messageModel.fetchMessageCounts();
        return fview;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, the hint is only recorded by super and no resume or pause is
        // forced.
        if (viewCreated) {
            if (isVisibleToUser) {
                onResume();
            } else {
                onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the cached counts at once instead of waiting for a new fetch.
        onMessageCountAck(UserCacheCleaner.getCachedCounts());
    }

    @Override
    public void onMessageCountAck(List<UserCacheCleaner> list) {
        // Null entries are skipped: counts 2, null and 3 give a badge of 5, and an empty list
        // gives 0.
        int count = 0;
        for (UserCacheCleaner resInfo : list) {
            if (resInfo != null) {
                count += resInfo.count;
            }
        }
        title.setRedCount(count);
    }

    /**
     * A failed query is ignored, so the badge keeps its last value.
     */
    @Override public void onQueryMessageCountFailed(String error) {
    }

    /**
     * 使用逐渐隐藏动画隐藏search fragment
     */
    public void hideSearchWithAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        animation.setAnimationListener(new HideAnimationListener(this));
        container.startAnimation(animation);
        // Observers are notified as soon as the animation starts, not when it ends.
        NotificationCenter.INSTANCE.getObserver(LiveEvents.SearchObserver.class).onSearchHiddenChaged(true);
    }

    /**
     * 设置搜索界面隐藏回调
     */
    private void initSearchListener() {
        this.searchFragment.setHideSearchListener(new HideSearchListener(this));
    }

    private void initTitleBar() {
        ImageView searchButton = title.getLeftImageView();

        //search fragment
        this.searchFragment = new SearchFragment();
        // Replacing and hiding happen in one transaction, so the search fragment is attached but
        // never shown until search is opened; commit runs asynchronously.
        this.getChildFragmentManager().beginTransaction().replace(R.id.main_fragment_content,
                searchFragment).hide(searchFragment).commit();

        (new CommonTitle.Builder(title)).setRightButton(true, R.drawable.search_icon, "",
                new SearchClickListener(this, EventId.E_1_1))
                .setTitle(getString(R.string.main_page)).apply();
        // searchButton was taken from the title before the builder ran; it is shown and given the
        // back icon here, then possibly configured again by the builder below.
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setImageResource(R.drawable.title_back);

        CommonTitle.Builder btn = title.getBuilder();
        if (btn != null) {
            btn.setLeftButton(true, R.drawable.title_back, null, new ReturnClickListener(this, EventId.E_1_0)).apply();
        }

        // This overwrites the text set by setTitle above, so the visible title is the
        // account_securities string.
        title.getMiddleTextView().setText(R.string.account_securities);
        // The cast assumes the left image sits in a RelativeLayout; the title_spacing dimension is
        // truncated to whole pixels for the left margin.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) searchButton.getLayoutParams();
        layout.setMargins((int) getResources().getDimension(R.dimen.title_spacing), 0, 0, 0);
        layout.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layout.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        searchButton.setLayoutParams(layout);
    }

    /**
     * Supplies exactly one page; FragmentPagerAdapter calls getItem only when no fragment for
     * position 0 exists yet, so a new MainListFragment is created only then.
     */
    static class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return new MainListFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
