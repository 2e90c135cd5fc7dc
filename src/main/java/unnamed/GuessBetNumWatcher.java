package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.widget.guess.GuessBetView;

/** The number of likes typed for a bet: kept as the bet's amount (at most the likes left) and the odds refreshed. */
public class GuessBetNumWatcher implements TextWatcher {
    private final GuessBetView view;
    private final StockBaseAndPredictInfo predictInfo;

    public GuessBetNumWatcher(GuessBetView view, StockBaseAndPredictInfo predictInfo) {
        this.view = view;
        this.predictInfo = predictInfo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int likes = 0;
        try {
            likes = Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
        }
        if (likes < 0) {
            likes = 0;
        }
        GuessBetView.setCurrentLikes(view, likes);
        GuessBetView.getCurrentBetInfo(view).amount = likes;
        GuessBetView.refreshBetRate(view);
    }
}
