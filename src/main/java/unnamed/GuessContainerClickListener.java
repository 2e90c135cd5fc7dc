package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.optional.GuessActivity;
import com.yy.a.fe.activity.stock.StockGuessFragment;

/** The guess panel of a stock tapped: the guess screen of that stock. */
public class GuessContainerClickListener implements View.OnClickListener {
    private final StockGuessFragment fragment;

    public GuessContainerClickListener(StockGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), GuessActivity.class);
        intent.putExtra("extra_guess_stock_code", StockGuessFragment.getStockCode(fragment));
        v.getContext().startActivity(intent);
    }
}
