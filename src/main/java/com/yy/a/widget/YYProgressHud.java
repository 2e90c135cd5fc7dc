/*
 * A vertical, horizontally centered layout that inflates progress_hud into itself to show a
 * progress bar with an optional message. init must inflate first, then look up the child views,
 * then apply attributes, because setMessage dereferences the message TextView. Both setMessage
 * overloads end in updateMessageVisibility, so the message takes space only when it has text.
 */
package com.yy.a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.a.fe.R;

public class YYProgressHud extends LinearLayout{

    private ProgressBar mProgressBar;
    private TextView mMessage;

    public YYProgressHud(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public YYProgressHud(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public YYProgressHud(Context context) {
        super(context);
        // With no attributes, applyAttributes does nothing and the message keeps the visibility
        // given in the layout.
        init(null);
    }

    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.progress_hud, this, true);
        findViews();
        applyAttributes(attrs);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
        updateMessageVisibility();
    }

    public void setMessage(int messageId) {
        mMessage.setText(messageId);
        updateMessageVisibility();
    }

    /**
     * GONE rather than INVISIBLE, so an empty message leaves no gap below the progress bar.
     */
    private void updateMessageVisibility() {
        if (mMessage.getText().length() == 0) {
            mMessage.setVisibility(GONE);
        } else {
            mMessage.setVisibility(VISIBLE);
        }
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.YYProgressHud);
            // getString returns null when the attribute is absent; TextView treats null as empty
            // text, so the message is hidden.
            setMessage(array.getString(R.styleable.YYProgressHud_message));
            array.recycle();
        }
    }

    private void findViews() {
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mMessage = (TextView) findViewById(R.id.message);
    }
}
