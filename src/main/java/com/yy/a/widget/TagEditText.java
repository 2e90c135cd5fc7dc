/*
 * An EditText that can start with a colored label, taken from XML attributes or from
 * setUnEditLabel. init reads the label, its color (falling back to a color resource) and a count
 * limit (falling back to Integer.MAX_VALUE), then builds a TagTextWatcher bound to this view. The
 * label is applied before the watcher is registered, so the initial setText does not reach the
 * watcher, while later setUnEditLabel calls do. The watcher reads the label, color and limit
 * through the static accessors.
 */
package com.yy.a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.yy.a.fe.R;
import unnamed.TagTextWatcher;

public class TagEditText extends EditText {

    private String mLabel;
    private int mLabelColor;
    private int mCountMax;
    private TextWatcher mTextWatcher;

    // Static accessors used by the text watcher.
    public static String getLabel(TagEditText text) {
        return text.mLabel;
    }

    public static int getLabelColor(TagEditText text) {
        return text.mLabelColor;
    }

    public static int getCountMax(TagEditText text) {
        return text.mCountMax;
    }

    public TagEditText(Context context) {
        this(context, null);
    }

    public TagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Without attrs the fields keep Java defaults: label null, color 0 and limit 0, and no label
     * is applied.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagEditText);
            mLabel = array.getString(R.styleable.TagEditText_te_label);
            mLabelColor = array.getColor(R.styleable.TagEditText_te_label_color, getResources().getColor(R.color.bg_title_press));
            mCountMax = array.getInteger(R.styleable.TagEditText_te_count_max, Integer.MAX_VALUE);
            array.recycle();
        }

        mTextWatcher = new TagTextWatcher(this);

        // An empty label is skipped, so no zero-length span is set.
        if (mLabel != null && !mLabel.equals("")) {
            setUnEditLabel(mLabel);
        }
        addTextChangedListener(mTextWatcher);
    }

    /**
     * label must not be null, since its length is read for the span and the cursor.
     */
    public void setUnEditLabel(String label) {
        mLabel = label;
        setText(mLabel);
        // The span covers exactly the label characters; EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge uncolored, e.g. label "#ab" colors 0..3 only.
        getEditableText().setSpan(new ForegroundColorSpan(mLabelColor), 0, mLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Puts the cursor after the label so typing appends to it.
        setSelection(mLabel.length());
    }
}
