/*
 * Switches the public-area bulletin panel between its loaded, failed and timeout states. what 1
 * carries the bulletin text, what 0 marks a failed request and what 3 a timeout. Each state sets
 * visibility on the fragment's views and removes any pending what 3 message. As a result, a
 * delayed timeout cannot replace a result or error that arrived first.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.yy.a.fe.activity.channel.PublicAreaFragment;

public class PublicAreaStateHandler extends Handler {

    final PublicAreaFragment fragment;

    public PublicAreaStateHandler(PublicAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String bulletin = (String) msg.obj;
                PublicAreaFragment.getLoadingView(fragment).setVisibility(8);
                PublicAreaFragment.getRetryText(fragment).setVisibility(8);
                PublicAreaFragment.getBulletinScroll(fragment).setVisibility(0);
                // An empty bulletin shows the empty view and leaves the bulletin text as it was.
                if (BaseTextUtils.isEmpty(bulletin)) {
                    PublicAreaFragment.getEmptyView(fragment).setVisibility(0);
                } else {
                    PublicAreaFragment.getEmptyView(fragment).setVisibility(8);
                    PublicAreaFragment.getBulletinText(fragment).setText(bulletin);
                }
                removeMessages(3);
                break;
            // Failure and timeout show the same layout and differ only in the retry text. The
            // loading bar is hidden, so the loading area shows just the retry prompt, which the
            // retry listener wires to a new request.
            case 0:
                PublicAreaFragment.getBulletinScroll(fragment).setVisibility(8);
                PublicAreaFragment.getContentText(fragment).setVisibility(8);
                PublicAreaFragment.getLoadingBar(fragment).setVisibility(8);
                PublicAreaFragment.getRetryText(fragment).setText("获取公告异常,点击重新查询");
                PublicAreaFragment.getRetryText(fragment).setVisibility(0);
                PublicAreaFragment.getLoadingView(fragment).setVisibility(0);
                removeMessages(3);
                break;
            case 3:
                PublicAreaFragment.getBulletinScroll(fragment).setVisibility(8);
                PublicAreaFragment.getContentText(fragment).setVisibility(8);
                PublicAreaFragment.getLoadingBar(fragment).setVisibility(8);
                PublicAreaFragment.getRetryText(fragment).setText("网络连接超时,点击重新查询");
                PublicAreaFragment.getRetryText(fragment).setVisibility(0);
                PublicAreaFragment.getLoadingView(fragment).setVisibility(0);
                removeMessages(3);
            default:
                break;
        }
    }
}
