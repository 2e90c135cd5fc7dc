/*
 * A panel fragment that lays out the emoticon set in a paged ViewPager with a circle page
 * indicator underneath. The adapter is built in the constructor from a column count and a page
 * size, 7 and 21 by default. It is refilled with the emoticon list every time the view is created.
 * The selection listener is passed straight through to the adapter.
 */
package com.yy.a.fe.widget.emoticon;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.R;
import com.yy.a.widget.emoticon.Emoticon;
import com.yy.a.widget.viewpagerindicator.CirclePageIndicator;

import unnamed.EmoticonCallbacks;
import unnamed.EmoticonPagerAdapter;
import unnamed.PanelFragment;

public class EmoticonFragment extends PanelFragment {
    private EmoticonPagerAdapter adapter;

    public EmoticonFragment() {
        this(7, 21);
    }

    public EmoticonFragment(int columnCount, int pageSize) {
        this.adapter = new EmoticonPagerAdapter(columnCount, pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoticon, null);
        ViewPager pager = (ViewPager) view.findViewById(R.id.vp_emoticon);
        this.adapter.setEmoticons(Emoticon.INSTANCE.getEmoticons());
        pager.setAdapter(this.adapter);
        ((CirclePageIndicator) view.findViewById(R.id.page_indicator)).setViewPager(pager);
        return view;
    }

    /**
     * The adapter exists from construction, so this can be called before onCreateView, as
     * ChatInputFragment does right after creating the panel.
     */
    public void setListener(EmoticonCallbacks.Listener listener) {
        this.adapter.setListener(listener);
    }
}
