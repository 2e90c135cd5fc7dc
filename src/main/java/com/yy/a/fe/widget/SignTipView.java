/*
 * Shows a row of five day items and marks one of them as signed. The constructor collects the item
 * views in order from the inflated layout. sign then resets every item to its unsigned look before
 * highlighting the chosen one, so at most one day appears signed at a time.
 */
package com.yy.a.fe.widget;

import com.yy.a.fe.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SignTipView extends LinearLayout{
	
	private List<SignTipItemView> signImageViews = new ArrayList<SignTipItemView>();

    /**
     * These three arrays are indexed by item position and hold five entries each, matching the
     * five views collected in the constructor.
     */
    private int[] mNormalResId = {R.drawable.normal_one, R.drawable.normal_two, R.drawable.normal_three, R.drawable.normal_four, R.drawable.normal_five};
    private int[] mSignResId = {R.drawable.select_one, R.drawable.select_two, R.drawable.select_three, R.drawable.select_four, R.drawable.select_five};
    private String[] mTipText = {"第1天", "第2天", "第3天", "第4天", "第5天"};


	public SignTipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_sign_tip, this);
        signImageViews.add((SignTipItemView) findViewById(R.id.sign_day_item_one));
        signImageViews.add((SignTipItemView) findViewById(R.id.sign_day_item_two));
        signImageViews.add((SignTipItemView) findViewById(R.id.sign_day_item_three));
        signImageViews.add((SignTipItemView) findViewById(R.id.sign_day_item_four));
        signImageViews.add((SignTipItemView) findViewById(R.id.sign_day_item_five));
	}

	public SignTipView(Context context) {
		this(context, null);
	}


	public void sign(int signDay) {
        // signDay counts from 1. For example, sign(3) gives index 2 and highlights the third item,
        // while sign(0) or sign(6) returns without changing anything.
        int index = signDay - 1;
        if (index < 0 || index >= mNormalResId.length || index >= mSignResId.length || index >= signImageViews.size()) {
            return;
        }

        int size = signImageViews.size();
        for (int i = 0; i < size; i++) {
            if (i >= mNormalResId.length) {
                break;
            }
            signImageViews.get(i).update(false, i == 0, i == (size-1), mNormalResId[i], mTipText[i]);
        }

        signImageViews.get(index).update(true, index == 0, index == (size-1), mSignResId[index], mTipText[index]);
    }


}
