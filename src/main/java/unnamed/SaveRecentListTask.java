package unnamed;

import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.Parser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Writes a list of recent channels to its file. */
public class SaveRecentListTask implements Runnable {
    final LoginModel model;
    final String path;
    final List<Parser.ChannelInfo> channels;

    public SaveRecentListTask(LoginModel model, String path, List<Parser.ChannelInfo> channels) {
        this.model = model;
        this.path = path;
        this.channels = new ArrayList<Parser.ChannelInfo>(channels);
    }

    @Override
    public void run() {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Parser.ChannelInfo.save(path, channels);
    }
}
