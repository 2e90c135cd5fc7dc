package unnamed;

import com.yy.a.sdk_module.model.push.PushModel;

/** Binds the push id again after a failed attempt. */
public class BindRetryTask implements Runnable {
    final PushModel model;

    public BindRetryTask(PushModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.bindPush();
    }
}
