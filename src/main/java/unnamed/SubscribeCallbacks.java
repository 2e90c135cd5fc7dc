/*
 * Declares callbacks for subscription flows: shout lists or failure, subscribe and unsubscribe
 * success, channel lists, auth per uid, and whether a subscription already exists.
 * HandanListListener and HandanListener declare the same two kinds of callback in different order,
 * so an implementer has to use the interface a caller expects.
 */
package unnamed;

import com.yy.a.model.util.Parser;

import java.util.List;

public interface SubscribeCallbacks {
    public interface HandanListListener {
        public void onChannelHandan(List<Parser.ShoutInfo> paramList);

        public void onFail();
    }

    public interface SubscribeStateListener {
        public void onSubcribe(boolean bSuccess);

        public void onUnsubcribe(boolean bSuccess);
    }

    public interface ChannelListListener {
        public void onChannelList(List<Parser.ChannelInfo> channelInfos);
    }

    public interface HandanListener {
        public void onFail();

        public void onHandan(List<Parser.ShoutInfo> channelInfos);
    }

    public interface AuthListener {
        public void onAuth(long uid, boolean success);
    }

    public interface HasSubscribedListener {
        public void onHasSubcribed(boolean bSubed);
    }
}
