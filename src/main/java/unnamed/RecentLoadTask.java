/*
 * Loads channel records from the owner's recent file, indexes them by id, and replaces the owner's
 * recentChannels with the result in a single assignment.
 */
package unnamed;

import com.yy.a.model.util.Parser;

import java.util.List;

class RecentLoadTask implements Runnable {
    final LoginManager owner;

    RecentLoadTask(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final List<Parser.ChannelInfo> parsed = Parser.ChannelInfo.loadFromFile(owner.getRecentFilePath());
        owner.recentChannels = Parser.ChannelInfo.indexById(parsed);
    }
}
