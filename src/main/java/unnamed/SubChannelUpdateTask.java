/*
 * Rebuilds the channel tree model for sid and subSid from the given sub-channel list. Each run
 * calls clear before update, so the update is applied to a cleared model.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.sdk.TypeInfo;

import java.util.List;

public class SubChannelUpdateTask implements Runnable {

    private final long sid;
    private final long subSid;
    private List<TypeInfo.SubChannelInfo> subChannels;

    public SubChannelUpdateTask(long sid, long subSid, List<TypeInfo.SubChannelInfo> subChannels) {
        this.sid = sid;
        this.subSid = subSid;
        this.subChannels = subChannels;
    }

    @Override
    public void run() {
        FEAppModel.INSTANCE.getChannelTreeModel().clear();
        FEAppModel.INSTANCE.getChannelTreeModel().update(sid, subSid, subChannels);
    }
}
