/*
 * Runnable that, when run, saves the given items with Parser.ChannelInfo.saveToFile to the
 * recent-file path LoginManager reports.
 */
package unnamed;

import com.yy.a.model.util.Parser;

import java.util.List;

class ParseTask implements Runnable {
    final LoginManager provider;
    final List items;

    ParseTask(LoginManager provider, List items) {
        this.provider = provider;
        this.items = items;
    }

    @Override
    public void run() {
        Parser.ChannelInfo.saveToFile(provider.getRecentFilePath(), items);
    }
}
