package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.Parser;

import java.util.List;

/** Reads the guest's recent channels from their file (off the main thread) and hands them to the model. */
public class LoadRecentTask implements Runnable {
    final LoginModel model;

    public LoadRecentTask(LoginModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        String path = String.format("%s/.channel/.recent.%d",
                model.getApplication().getFilesDir().getAbsolutePath(), 0);
        final List<Parser.ChannelInfo> channels = Parser.ChannelInfo.load(path);
        model.post(new Runnable() {
            @Override
            public void run() {
                LoginModel.setGuestRecentChannels(model, channels);
            }
        });
    }
}
