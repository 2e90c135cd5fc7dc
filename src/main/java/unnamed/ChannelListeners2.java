/*
 * Listener interfaces for delivering and refreshing the recent channel list, and for a request to
 * hide the soft keyboard.
 */
package unnamed;

import com.yy.a.model.util.Parser;

import java.util.List;

public interface ChannelListeners2 {
    interface ChannelRecentListener {
        void onChannelRecent(List<Parser.ChannelInfo> channels);
        void onUpdateRecdent();
    }

    interface SoftInputListener {
        void hideSoftInputIme();
    }

}
