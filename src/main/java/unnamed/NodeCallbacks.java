/*
 * Declares node loading callbacks: a completed ChannelNode list with two ids, a failure, or an
 * entry error.
 */
package unnamed;

import java.util.List;

public interface NodeCallbacks {
    public interface NodeLoadListener {
        public void onCompleteLoadNodes(List<ChannelNode> sonId, long id, long grandId);

        public void onFail();

        public void onErrorEnter();
    }
}
