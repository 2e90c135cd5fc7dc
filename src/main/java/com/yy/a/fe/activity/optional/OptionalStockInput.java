/*
 * A horizontal compound view made of a search EditText and a cancel button. Touch, cancel and
 * text-change events go to listener classes that reach the children and the active listener
 * through the static accessors. There are two listener forms: an EventListener set directly, or an
 * IEventListener that is wrapped by SearchEventAdapter. updateUI writes a picked stock into the
 * field and, when the IEventListener accepts its code, hands the stock on for a search.
 */
package com.yy.a.fe.activity.optional;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yy.a.fe.R;

import unnamed.StockMeta;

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
    private IEventListener mSearchListener;

    // Accessors used by the listener classes
    public static EditText accessSearchInput(OptionalStockInput input) {
        return input.mSearchInput;
    }

    public static Button accessCancelSearch(OptionalStockInput input) {
        return input.mCancelSearch;
    }

    public static EventListener accessEventListener(OptionalStockInput input) {
        // A directly set EventListener wins over an IEventListener. The adapter is created anew on
        // every call, so it keeps no state between events; null comes back when neither listener
        // is set.
        if (input.mEventListener == null && input.mSearchListener != null) {
            return new SearchEventAdapter(input, input.mSearchListener);
        }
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
        // The layout must be inflated into this view before findViews runs, and bindListeners
        // needs the views that findViews assigns.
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

    /** the stock search screen's form of the listener: typed text asks for suggestions, a picked stock is searched */
    public void setEventListener(IEventListener listener) {
        mSearchListener = listener;
    }

    /** shows the picked stock in the field and searches it */
    public void updateUI(StockMeta stock) {
        // The field shows name, a space, then code, with the cursor at the end. setText also
        // notifies the text watcher added in bindListeners. The search runs only when an
        // IEventListener is set and it accepts the code.
        mSearchInput.setText(stock.name + " " + stock.code);
        mSearchInput.setSelection(mSearchInput.getText().length());
        if (mSearchListener != null && mSearchListener.isValidStockCode(stock.code)) {
            mSearchListener.gotoSearchResults(stock);
        }
    }

    public interface IEventListener {
        boolean isValidStockChar(String input);
        boolean isValidStockCode(String code);
        void gotoQuerySuggestions(String code);
        void gotoSearchResults(StockMeta stock);
    }

    static class SearchEventAdapter implements EventListener {
        private final OptionalStockInput input;
        private final IEventListener listener;

        SearchEventAdapter(OptionalStockInput input, IEventListener listener) {
            this.input = input;
            this.listener = listener;
        }

        /**
         * Touches on the field are ignored in this form.
         */
        @Override
        public void onSearchInputTouch() {
        }

        @Override
        public void onSearchTextChange(String pref) {
            // Suggestions are requested only for text that the listener accepts as valid stock
            // characters; other text is ignored.
            if (listener.isValidStockChar(pref)) {
                listener.gotoQuerySuggestions(pref);
            }
        }

        @Override
        public void onSearchCancelTouch() {
            // Clearing the field also notifies the text watcher, this time with empty text.
            input.mSearchInput.setText("");
        }
    }

    public interface EventListener {
        void onSearchInputTouch();
        void onSearchTextChange(String pref);
        void onSearchCancelTouch();
    }
}
