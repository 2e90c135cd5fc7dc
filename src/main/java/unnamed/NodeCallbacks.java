package unnamed;

import java.util.List;

public interface NodeCallbacks {
    public interface NodeLoadListener {
        public void onCompleteLoadNodes(List<NodeResource> sonId, long id, long grandId);

        public void onFail();

        public void onErrorEnter();
    }
}
