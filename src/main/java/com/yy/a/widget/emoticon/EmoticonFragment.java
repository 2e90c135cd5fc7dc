/*
 * Hosts an emoticon picker in a ViewPager whose adapter is either a PNG or GIF page adapter, both
 * filled from the Emoticon and Gif singletons when the fragment is constructed. Callers configure
 * it before the view exists (enableSelectLayout, setListener), then onCreateView reads that state
 * to decide which adapter and tab buttons to show. The static accessors let outside classes, such
 * as the two button listeners created here, reach the private pager, adapters and buttons and
 * change the current icon type.
 */
package com.yy.a.widget.emoticon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yy.a.widget.gif.Gif;
import com.yy.a.widget.viewpagerindicator.CirclePageIndicator;

import com.yy.a.fe.R;
import unnamed.EmoticonButtonClickListener;
import unnamed.GifButtonClickListener;
import unnamed.EmoticonGridAdapter;

public class EmoticonFragment extends Fragment{

    /**
     * Read only in onCreateView, so enableSelectLayout must run before the view is created to take
     * effect.
     */
    private boolean selectLayoutEnabled = false;

    private ViewPager viewPager;
    /**
     * Chooses the starting adapter, but only when the select layout is enabled; changing it later
     * does not swap the adapter on its own.
     */
    private EmoticonPageAdapter.IconType iconType = EmoticonPageAdapter.IconType.PNG;

    private EmoticonPageAdapter pngAdapter = new EmoticonPageAdapter(EmoticonPageAdapter.IconType.PNG);
    private EmoticonPageAdapter gifAdapter = new EmoticonPageAdapter(EmoticonPageAdapter.IconType.GIF);

    private ImageView emoticonButton;
    private ImageView gifButton;

    public static ViewPager getViewPager(EmoticonFragment fragment) {
        return fragment.viewPager;
    }

    /**
     * Returns the value it was given, so a caller can assign and use the new type in one
     * expression.
     */
    public static EmoticonPageAdapter.IconType setIconType(EmoticonFragment fragment, EmoticonPageAdapter.IconType iconType) {
        fragment.iconType = iconType;
        return iconType;
    }

    public static EmoticonPageAdapter getPngAdapter(EmoticonFragment fragment) {
        return fragment.pngAdapter;
    }

    public static ImageView getEmoticonButton(EmoticonFragment fragment) {
        return fragment.emoticonButton;
    }

    public static ImageView getGifButton(EmoticonFragment fragment) {
        return fragment.gifButton;
    }

    public static EmoticonPageAdapter getGifAdapter(EmoticonFragment fragment) {
        return fragment.gifAdapter;
    }

	/**
	 * Both adapters get their items here, so setListener can be called before or after the view
	 * exists.
	 */
	public EmoticonFragment() {
		pngAdapter.setItems(Emoticon.INSTANCE.getItems());
		gifAdapter.setItems(Gif.INSTANCE.getItems());
    }

    public void enableSelectLayout() {
        selectLayoutEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.emoticon_fragment, null);
        emoticonButton = (ImageView) view.findViewById(R.id.emoticon_btn);
        gifButton = (ImageView) view.findViewById(R.id.gif_btn);
        
		viewPager = (ViewPager) view.findViewById(R.id.vp_emoticon);
		CirclePageIndicator indicator = (CirclePageIndicator)view.findViewById(R.id.page_indicator);

		// With the select layout hidden the PNG adapter is always used, whatever iconType says,
		// and the buttons keep their selected state.
		if (selectLayoutEnabled) {
            view.findViewById(R.id.emoticon_select_layout).setVisibility(View.VISIBLE);

            // Marks the tab button that matches the chosen adapter as selected and clears the
            // other, e.g. GIF shows gifAdapter with only gifButton selected.
            if (iconType == EmoticonPageAdapter.IconType.PNG ) {
                viewPager.setAdapter(pngAdapter);
                emoticonButton.setSelected(true);
                gifButton.setSelected(false);
            } else {
                viewPager.setAdapter(gifAdapter);
                emoticonButton.setSelected(false);
                gifButton.setSelected(true);
            }
        } else {
            view.findViewById(R.id.emoticon_select_layout).setVisibility(View.GONE);
            viewPager.setAdapter(pngAdapter);
        }

		// Bound after setAdapter so the indicator sees the pager's adapter.
		indicator.setViewPager(viewPager);

		emoticonButton.setOnClickListener(new EmoticonButtonClickListener(this));
		gifButton.setOnClickListener(new GifButtonClickListener(this));

        return view;
    }

    /**
     * Sets the same listener on both adapters, so clicks reach it whichever adapter the pager
     * shows.
     */
    public void setListener(EmoticonGridAdapter.OnEmoticonClickListener listener) {
        pngAdapter.setListener(listener);
        gifAdapter.setListener(listener);
    }

}
