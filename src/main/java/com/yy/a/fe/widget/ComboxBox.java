package com.yy.a.fe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.yy.a.fe.R;

/** An input with a drop-down button beside it (the list drops from the input, as the host shows it). */
public class ComboxBox extends LinearLayout {

    public ComboxBox(Context context) {
        this(context, null);
    }

    public ComboxBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_combox_box, this, true);
    }
}
