package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.Parser;

import java.util.List;

/** Reads the signed-in user's recent channels from their file (off the main thread) and hands them to the model. */
public class SaveRecentFileTask implements Runnable {
    final LoginModel model;
    final String path;

    public SaveRecentFileTask(LoginModel model, String path) {
        this.model = model;
        this.path = path;
    }

    @Override
    public void run() {
        final List<Parser.ChannelInfo> channels = Parser.ChannelInfo.load(path);
        model.post(new Runnable() {
            @Override
            public void run() {
                LoginModel.setRecentChannels(model, channels);
            }
        });
    }
}
