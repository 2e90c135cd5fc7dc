package unnamed;

import android.content.Context;

/**
 * 一次升级流程的上下文：state 0 未查询，1 已查到新版本，2 apk已下载
 */
public class RequestContext {

    Context context;
    UpdateInfo info;
    volatile int state = 0;

    public RequestContext(Context context, UpdateInfo info) {
        this.context = context;
        this.info = info;
    }
}
