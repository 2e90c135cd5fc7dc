/*
 * Displays the prediction panel for one stock. newInstance stores the code under STOCK_CODE_KEY,
 * and onCreateView reads it back, inflates the layout and binds the views. updateGuess then pushes
 * new prediction data into those views, so it can only be called after onCreateView has run.
 * Clicks on the container go to GuessContainerClickListener, which can read the code through the
 * static getStockCode accessor.
 */
package com.yy.a.fe.activity.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.widget.guess.GuessView;

import unnamed.AwardFormatter;
import unnamed.GuessContainerClickListener;
import unnamed.StockBaseAndPredictInfo;

/**
 * 股票预测
 */

public class StockGuessFragment extends Fragment {
	private GuessView guessView;
	private TextView predictTipTextView;

	public static final String STOCK_CODE_KEY = "stock_code";

	/**
	 * Starts as the empty string, but if arguments exist without the key, Bundle.getString returns
	 * null and replaces it.
	 */
	private String stockCode = "";

	// Accessor used by the panel's click listener.
	public static String getStockCode(StockGuessFragment fragment) {
		return fragment.stockCode;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			stockCode = args.getString(STOCK_CODE_KEY);
		}

		View view = inflater.inflate(R.layout.view_guess_stock, container, false);
		initViews(view);
		return view;
	}

	public void updateGuess(StockBaseAndPredictInfo msg) {
		guessView.update(msg);
		// The tip is the formatted award followed by a fixed suffix.
		predictTipTextView.setText(AwardFormatter.format(msg.award) + "预测中");
	}

	private void initViews(View view) {
		guessView = (GuessView) view.findViewById(R.id.guess_view_gv);
		predictTipTextView = (TextView) view.findViewById(R.id.predictTipTextView);
		// The listener gets this fragment so it can read the stock code through getStockCode.
		view.findViewById(R.id.guess_container_rl).setOnClickListener(new GuessContainerClickListener(this));
	}

	public static StockGuessFragment newInstance(String stockCode) {
		StockGuessFragment fragment = new StockGuessFragment();
		Bundle bundle = new Bundle();
		bundle.putString(STOCK_CODE_KEY, stockCode);
		fragment.setArguments(bundle);
		return fragment;
	}
}
