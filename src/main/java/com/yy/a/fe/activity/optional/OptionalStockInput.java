package com.yy.a.fe.activity.optional;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yy.a.fe.R;

import unnamed.SearchCancelClickListener;
import unnamed.SearchInputTouchListener;
import unnamed.SearchTextWatcher;

/**
 * 自选股输入框
 */
public class OptionalStockInput extends LinearLayout {
    private EditText mSearchInput;
    private Button mCancelSearch;

    private EventListener mEventListener;

    // Accessors used by the listener classes
    public static EditText accessSearchInput(OptionalStockInput input) {
        return input.mSearchInput;
    }

    public static Button accessCancelSearch(OptionalStockInput input) {
        return input.mCancelSearch;
    }

    public static EventListener accessEventListener(OptionalStockInput input) {
        return input.mEventListener;
    }

    public OptionalStockInput(Context context) {
        this(context, null);
    }

    public OptionalStockInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionalStockInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.optional_stock_input, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        findViews();
        bindListeners();
    }

    private void findViews() {
        mSearchInput = (EditText) findViewById(R.id.input_search_input);
        mCancelSearch = (Button) findViewById(R.id.cancel_search_btn);
    }

    private void bindListeners() {
        mSearchInput.setOnTouchListener(new SearchInputTouchListener(this));
        mCancelSearch.setOnClickListener(new SearchCancelClickListener(this));
        mSearchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public interface EventListener {
        void onSearchInputTouch();
        void onSearchTextChange(String pref);
        void onSearchCancelTouch();
    }
}
