/*
 * Android Handler with two modes, chosen by which constructor is used. Built with a MasterModel,
 * it turns message 1 into a student-list query for the master id in msg.obj and runs it on the app
 * thread pool. Built with a MasterActivity, it routes every message to handleActivityMessage,
 * which updates that screen for codes 300 and 1 to 4. In activity mode master is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.master.MasterActivity;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;

public class MasterHandler extends Handler {

    final MasterModel master;
    private MasterActivity activity;

    public MasterHandler(MasterModel model) {
        super();
        this.master = model;
    }

    public MasterHandler(MasterActivity activity) {
        super();
        this.master = null;
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity != null) {
            handleActivityMessage(msg);
            return;
        }
        switch (msg.what) {
            case 1: {
                // msg.obj must be a Long. Another type throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                long masterId = (Long) msg.obj;
                FEAppModel.INSTANCE.getThreadPool().execute(new MasterQueryTask(this, masterId));
                break;
            }
        }
    }

    // timeouts of the disciple screen's requests
    private void handleActivityMessage(Message msg) {
        // 300 hides the content and progress bar and shows the retry and loading views.
        if (msg.what == 300) {
            MasterActivity.getScrollView(activity).setVisibility(View.GONE);
            MasterActivity.getProgressBar(activity).setVisibility(View.GONE);
            MasterActivity.getRetryView(activity).setVisibility(View.VISIBLE);
            MasterActivity.getQueryLoadingView(activity).setVisibility(View.VISIBLE);
        } else if (msg.what >= 1 && msg.what <= 4) {
            if (MasterActivity.getDialog(activity) != null && MasterActivity.getDialog(activity).isShowing()) {
                MasterActivity.getDialog(activity).dismiss();
            }
            activity.showTips(activity.getString(R.string.pay_for_master_exception));
        }
    }
}
