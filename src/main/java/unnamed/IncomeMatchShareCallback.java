package unnamed;

import android.widget.Toast;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.widget.dialog.IncomeMatchShareDialog;

/** The result of a share started from the income match share dialog, told to the user. */
public class IncomeMatchShareCallback implements ShareActionResultListener {
    final IncomeMatchShareDialog dialog;

    public IncomeMatchShareCallback(IncomeMatchShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShareSuccess(ShareContent content) {
        Logger2.info(this, "share to %s done", IncomeMatchShareDialog.getShareType(dialog));
        Toast.makeText(CommonApp.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareFailed(ShareContent content, String reason) {
        Logger2.info(this, "share to %s failed: %s", IncomeMatchShareDialog.getShareType(dialog), reason);
        Toast.makeText(CommonApp.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareCancel(ShareContent content) {
        Toast.makeText(CommonApp.getContext(), "分享已取消", Toast.LENGTH_SHORT).show();
    }
}
