package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelMasterFragment;
import com.yy.a.fe.activity.optional.GuessActivity;
import com.yy.a.widget.ServerLoadingViewAnimator;

/**
 * 加载失败后重试：竞猜页再请求竞猜数据；频道班主任列表的空白页是一行状态文字（麦上无人、老师未开讲）。
 */
public class RetryClickListener implements ServerLoadingViewAnimator.OnRetryClickListener,
        ServerLoadingViewAnimator.EmptyViewCreator {
    final GuessActivity activity;
    final ChannelMasterFragment fragment;

    public RetryClickListener(GuessActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RetryClickListener(ChannelMasterFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        if (activity != null) {
            GuessActivity.accessPredictModel(activity).requestPredictPageView(GuessActivity.accessStockCode(activity));
        } else if (fragment != null) {
            fragment.onRetryClick();
        }
    }

    @Override
    public View createEmptyView(LayoutInflater inflater) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.info_chat_no_speaker);
        if (fragment != null) {
            ChannelMasterFragment.setStatusText(fragment, view);
        }
        return view;
    }
}
