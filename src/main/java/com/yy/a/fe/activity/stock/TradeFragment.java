/*
 * Hosts the trade tab, which puts one child fragment into R.id.trade_container according to the
 * selected segment (0 for virtual trading, anything else for the real account) and the sign-up
 * flags read from SignUpModel. A segment click reaches selectTab, which stores the index and calls
 * showFragment. onResume replays the stored position, so the shown child follows any change in
 * sign-up state since the last display. showFragment asks getFragmentTag for the tag the current
 * state calls for, reuses a child already registered under that tag, or builds one with
 * createFragment. Those two methods walk the same decision tree, so a tag names the class that
 * gets created.
 */
package com.yy.a.fe.activity.stock;

import com.yy.a.fe.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.activity.stock.shipan_trade.NoSczqAccountFragment;
import com.yy.a.fe.activity.stock.shipan_trade.RealTradeFragment;
import com.yy.a.fe.activity.stock.shipan_trade.RealTradeSecondFragment;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeFragment;
import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeSecondFragment;
import com.yy.a.fe.widget.SegmentView;
import com.yy.a.sdk_module.model.stock.SignUpModel;

import java.util.List;

import unnamed.SegmentClickListener2;

/**
 * 交易tab
 */
public class TradeFragment extends BaseFragment {
    /**
     * Read on every showFragment call for the signed-up, history-signed-up and account-opened
     * flags, so each display reflects the model's current state.
     */
    @InjectModel
    private SignUpModel signUpModel;

    private View rootView;
    /**
     * Last selected segment; it starts at 0, so the first display is virtual trading, and onResume
     * shows it again.
     */
    private int position = 0;

    // Used by the segment listener: shows the virtual (0) or the real-account (1) trade
    public static void selectTab(TradeFragment fragment, int index) {
        // Stored before showing so that a later onResume restores this same tab.
        fragment.position = index;
        fragment.showFragment(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.trade_fragment_layout, container, false);
        setupSegmentView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerun on every resume because the chosen fragment depends on sign-up state; after
        // signing up elsewhere, the tag lookup lands on a different class.
        showFragment(position);
    }

    private void setupSegmentView(View rootView) {
        SegmentView segmentView = (SegmentView) rootView.findViewById(R.id.sv_trade_type);
        // 点击时切换到对应的fragment并保存当前位置
        segmentView.setOnSegmentClickListener(new SegmentClickListener2(this));
    }

    //根据当前用户的状态，显示不同的fragment
    private void showFragment(int index) {
        boolean signedUp = signUpModel.isSignedUp();
        boolean historySignedUp = signUpModel.isHistorySignedUp();
        String fragmentTag = getFragmentTag(index, signedUp, historySignedUp);

        // Lookup by tag reuses an existing instance, so a child keeps its state when the user
        // switches tabs and back.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = createFragment(index, signedUp, historySignedUp);
        }
        // Once the container holds something, every child is hidden and the target is added or
        // shown, so earlier children keep their views; the first time, replace simply installs the
        // target.
        if (getChildFragmentManager().findFragmentById(R.id.trade_container) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment tmpFragment : fragments) {
                    ft.hide(tmpFragment);
                }
            }
            if (!fragment.isAdded()) {
                // position equals index for both callers, since selectTab sets position before
                // calling and onResume passes position itself.
                ft.add(R.id.trade_container, fragment, getFragmentTag(position, signedUp, historySignedUp)).commit();
            } else {
                ft.show(fragment).commit();
            }
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.trade_container, fragment, getFragmentTag(index, signedUp, historySignedUp))
                    .commit();
        }
        // hide and show leave child lifecycles untouched, so the target is resumed and every other
        // child is paused here by hand.
        List<Fragment> allFragments = getChildFragmentManager().getFragments();
        if (allFragments != null) {
            for (Fragment tmpFragment : allFragments) {
                if (tmpFragment != fragment) {
                    tmpFragment.onPause();
                } else {
                    tmpFragment.onResume();
                }
            }
        }
    }

    /**
     * Example: not signed up, history signed up, index 1, account not opened gives
     * NoSczqAccountFragment; the same inputs with the account opened give RealTradeFragment.
     */
    private Fragment createFragment(int index, boolean signedUp, boolean
            historySignedUp) {
        Fragment fragment;
        if (signedUp) {
            if (index == 0) {//模拟交易
                fragment = new VirtualTradeSecondFragment();
            } else {//实盘交易
                boolean open = signUpModel.isSczqAccountOpened();
                if (!open) {
                    fragment = new NoSczqAccountFragment();
                } else {
                    fragment = new RealTradeSecondFragment();
                }
            }
        } else {
            if (historySignedUp) {//历史报过名
                if (index == 0) {//模拟交易
                    fragment = new VirtualTradeFragment();
                } else {//实盘交易
                    boolean open = signUpModel.isSczqAccountOpened();
                    if (!open) {
                        fragment = new NoSczqAccountFragment();
                    } else {
                        fragment = new RealTradeFragment();
                    }
                }
            } else {//没有报过名
                fragment = createNoSignUpFragment(index);
            }
        }
        return fragment;
    }

    /**
     * The tab index travels as "no_sign_up_type" so the not-signed-up page can tell which tab it
     * stands for.
     */
    private Fragment createNoSignUpFragment(int type) {
        NoSignUpFragment fragment = new NoSignUpFragment();
        Bundle args = new Bundle();
        args.putInt("no_sign_up_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must mirror createFragment branch for branch, or a lookup would miss an existing child and a
     * second instance would be added.
     */
    private String getFragmentTag(int index, boolean signedUp, boolean
            historySignedUp) {
        String tag;
        if (signedUp) {
            if (index == 0) {//模拟交易
                tag = VirtualTradeSecondFragment.class.getSimpleName();
            } else {//实盘交易
                boolean open = signUpModel.isSczqAccountOpened();
                if (!open) {
                    tag = NoSczqAccountFragment.class.getSimpleName();
                } else {
                    tag = RealTradeSecondFragment.class.getSimpleName();
                }
            }
        } else {
            if (historySignedUp) {//历史报过名
                if (index == 0) {//模拟交易
                    tag = VirtualTradeFragment.class.getSimpleName();
                } else {//实盘交易
                    boolean open = signUpModel.isSczqAccountOpened();
                    if (!open) {
                        tag = NoSczqAccountFragment.class.getSimpleName();
                    } else {
                        tag = RealTradeFragment.class.getSimpleName();
                    }
                }
            } else {//没有报过名
                // The index is appended so each tab gets its own instance, for example
                // "NoSignUpFragment0" and "NoSignUpFragment1"; the other tags are plain class
                // names.
                tag = NoSignUpFragment.class.getSimpleName() + index;
            }
        }
        return tag;
    }


}
