package unnamed;

import com.yy.a.fe.R;

import org.json.JSONObject;

/**
 * The result of a day's guesses on a stock: how many users guessed rise, plain and fall, how the stock went
 * (resultDirection 6 rise, 7 fall, 8 plain; 0 not yet) and the user's own bet.
 */
public class GuessResultInfo {
    public String date = "";
    public long riseCount;
    public long plainCount;
    public long fallCount;
    public int resultDirection;
    public int betDirection;
    public int betAmount;

    public GuessResultInfo() {
    }

    public GuessResultInfo(JSONObject json) {
        date = json.optString("date");
        riseCount = json.optLong("riseCount");
        plainCount = json.optLong("plainCount");
        fallCount = json.optLong("fallCount");
        resultDirection = json.optInt("resultDirection");
        betDirection = json.optInt("betDirection");
        betAmount = json.optInt("betAmount");
    }

    public String getDate() {
        return AwardFormatter.formatDate(date);
    }

    public long getRiseCount() {
        return riseCount;
    }

    public long getPlainCount() {
        return plainCount;
    }

    public long getFallCount() {
        return fallCount;
    }

    private int state(int which) {
        if (betDirection == 0) {
            return GuessResultState.NOT_GUESSED;
        }
        if (which == GuessResultState.RESULT_OUT && resultDirection != 0) {
            return GuessResultState.RESULT_OUT;
        }
        return GuessResultState.WAITING_RESULT;
    }

    public String getTip(int which) {
        switch (state(which)) {
            case GuessResultState.NOT_GUESSED:
                return "未竞猜";
            case GuessResultState.WAITING_RESULT:
                return "已竞猜" + betAmount + "赞，等待结果";
            default:
                return betDirection == resultDirection ? "猜对了，押" + betAmount + "赞" : "猜错了，押" + betAmount + "赞";
        }
    }

    public int getTipIcon(int which) {
        switch (state(which)) {
            case GuessResultState.RESULT_OUT:
                return betDirection == resultDirection ? R.drawable.guess_tip_right : R.drawable.guess_tip_wrong;
            default:
                return R.drawable.guess_tip_waiting;
        }
    }
}
