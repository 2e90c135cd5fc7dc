/*
 * Activity whose creation runs only BaseFragmentActivity's onCreate, adding nothing of its own.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;

import com.yy.a.BaseFragmentActivity;

public class StockKInfoActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
