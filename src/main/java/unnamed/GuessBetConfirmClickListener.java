package unnamed;

import android.view.View;

import com.yy.a.fe.widget.guess.GuessBetView;

/** "Bet": a bet of at least one like goes to the screen (likes beyond those left are bought); else a toast asks for one. */
public class GuessBetConfirmClickListener implements View.OnClickListener {
    private final GuessBetView view;

    public GuessBetConfirmClickListener(GuessBetView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int likes = GuessBetView.getCurrentLikes(view);
        if (likes <= 0) {
            ToastUtils.showToast(GuessBetView.getBetContext(view), "请输入竞猜的赞数");
            return;
        }
        GuessBetView.BetInfo bet = GuessBetView.getCurrentBetInfo(view);
        bet.amount = likes;
        GuessBetView.BetInfoCallback callback = GuessBetView.getIBetInfoCallBack(view);
        if (callback != null) {
            callback.onBetInfo(bet);
        }
    }
}
