package unnamed;

import android.widget.Toast;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.widget.dialog.ShareDialog;

/** The result of a share started from the share dialog, told to the user. */
public class ShareDialogCallback implements ShareActionResultListener {
    final ShareDialog dialog;

    public ShareDialogCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShareSuccess(ShareContent content) {
        Logger2.info(this, "share to %s done", ShareDialog.getShareType(dialog));
        Toast.makeText(CommonApp.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareFailed(ShareContent content, String reason) {
        Logger2.info(this, "share to %s failed: %s", ShareDialog.getShareType(dialog), reason);
        Toast.makeText(CommonApp.getContext(), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShareCancel(ShareContent content) {
        Toast.makeText(CommonApp.getContext(), "分享已取消", Toast.LENGTH_SHORT).show();
    }
}
