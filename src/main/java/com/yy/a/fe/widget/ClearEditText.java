/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch is released over that icon. The focus listener and
 * the text watcher both register on the view itself, share the hasFoucs flag, and route through
 * setClearIconVisible, which swaps only the right drawable. onTouchEvent finds the tap by checking
 * whether the release point falls inside the icon's rectangle.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 带删除按钮的EditText
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Index 2 is the right drawable in the left, top, right, bottom array.
        mClearDrawable = getCompoundDrawables()[2];
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片,获取图片的顺序是左上右下（0,1,2,3,）
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(2130838054);
        }
        // Converts 8 dp to pixels with rounding: at density 2.0, 8 × 2 + 0.5 = 16.5, which
        // truncates to 16.
        int drawPadding = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        // Bounds must be set for setCompoundDrawables to draw the icon. They shrink it by that
        // padding, so a 48×48 intrinsic icon at density 2 is drawn at 32×32.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth() - drawPadding, mClearDrawable.getIntrinsicHeight() - drawPadding);

        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public void setCompoundDrawablePadding(int pixels) {
        super.setCompoundDrawablePadding(pixels);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 <br />
     * 1、当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间。 <br />
     * 2、竖直方向在图标的上下边界之间，我们就算点击了图标
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A null right drawable means the icon is hidden, so taps in that area are ignored.
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // The horizontal hit range runs from the right compound area's left edge (width
                // minus total right padding) to the inner edge of the plain right padding.
                boolean touchable = x > (getWidth() - getTotalPaddingRight()) && (x < ((getWidth() - getPaddingRight())));

                boolean touchable2 = false;
                int height = getCompoundDrawables()[2].getBounds().height();
                // This assumes the icon is centred vertically, for example a 32 px icon in a 96 px
                // tall view spans y from 32 to 64.
                int clearIconTop = (getHeight() - height) / 2;

                if (y > clearIconTop && y < clearIconTop + height) {
                    touchable2 = true;
                }

                if (touchable && touchable2) {
                    // Clearing the text fires onTextChanged, which hides the icon again while
                    // focused.
                    this.setText("");
                }
            }
        }

        // The event is still passed to EditText, so the release also gets the normal cursor and
        // focus handling.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the icon only if there is already text.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three compound drawables are passed back unchanged so that only the right slot
        // changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes while unfocused, such as a setText call from code, leave the icon hidden.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }
}
