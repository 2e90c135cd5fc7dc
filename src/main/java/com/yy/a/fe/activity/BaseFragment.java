package com.yy.a.fe.activity;

import android.support.v4.app.FragmentActivity;

import unnamed.ChatHost;

/**
 * The fragment base of the older screens: com.yy.a.BaseFragment with the host accessors they call.
 */
public abstract class BaseFragment extends com.yy.a.BaseFragment {

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The fragment manager for fragments shown inside this one (tab and channel pagers). */
    public ChatHost getChatHost() {
        return new ChatHost(getChildFragmentManager());
    }
}
