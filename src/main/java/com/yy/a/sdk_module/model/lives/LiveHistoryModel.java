/*
 * Keeps each user's recently visited channels in memory, keyed by sid, and writes the newest
 * entries to a file for that uid under the app's files directory. load reads that file and
 * rebuilds the index. add, update, remove and clear change the index, then pass the top MAX_RECENT
 * entries, sorted by ChannelInfo.ORDER, to SaveHistoryTask on the model's handler. update, remove
 * and clear also send the sorted list to HistoryCallback observers, while load raises
 * onUpdateRecdent.
 */
package com.yy.a.sdk_module.model.lives;

import android.app.Application;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;

import com.yy.a.util.Parser;
import com.yy.a.util.Parser.ChannelInfo;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import unnamed.BaseModel;
import unnamed.LiveCallbacks.HistoryCallback;
import unnamed.ListUtils;
import unnamed.SaveHistoryTask;

public class LiveHistoryModel extends BaseModel {
    /**
     * Cap on the saved list, and in add also on the in-memory index.
     */
    public static final int MAX_RECENT = 5;

    /**
     * Keyed by channel sid; load and add replace the whole array instead of mutating it.
     */
    public LongSparseArray<Parser.ChannelInfo> recentChannels = new LongSparseArray<>();

    // Gives SaveHistoryTask access to the private file path
    public static String getFilePath(LiveHistoryModel model, long uid) {
        return model.filePath(uid);
    }

    @Override
    public void onInit(Application application, Handler handler) {
        super.onInit(application, handler);
    }

    private String filePath(long uid) {
        // Example: uid 42 gives "<filesDir>/.live/.history.42", so each user has a separate
        // history file.
        return String.format("%s/.live/.history.%d", getApplication().getFilesDir().getAbsolutePath(), uid);
    }

    public void load(long uid) {
        recentChannels = ChannelInfo.indexBySid(ChannelInfo.load(filePath(uid)));
        NotificationCenter.INSTANCE.getObserver(HistoryCallback.class).onUpdateRecdent();
    }

    public void saveAsync(List<ChannelInfo> channelInfoList, long uid) {
        getHandler().post(new SaveHistoryTask(this, uid, channelInfoList));

    }

    public List<ChannelInfo> getRecent(long uid) {
        // Sets the legacy merge sort before sorting, which does not throw when a comparator breaks
        // its contract; topRecent does the same before its own sort.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        return ListUtils.sort(ChannelInfo.ORDER, ListUtils.Converter.toList(recentChannels));
    }

    public void update(List<ChannelInfo> channelInfoList, long uid) {
        // update info
        for (ChannelInfo channel : channelInfoList) {
            // Only channels already in the history are refreshed; update ignores unknown sids, so
            // it never adds entries.
            ChannelInfo localChannel = recentChannels.get(channel.sid);
            if (localChannel != null) {
                // Keeps the local isMeta value, so copyFrom does not replace it with the incoming
                // one.
                channel.isMeta = localChannel.isMeta;
                localChannel.copyFrom(channel);
            }
        }

        saveAsync(topRecent(MAX_RECENT, recentChannels), uid);
        NotificationCenter.INSTANCE.getObserver(HistoryCallback.class).onChannelRecent(getRecent(uid));
    }

    public void remove(long channelId, long uid) {
        if (recentChannels != null) {
            recentChannels.remove(channelId);
            saveAsync(topRecent(MAX_RECENT, recentChannels), uid);
            NotificationCenter.INSTANCE.getObserver(HistoryCallback.class).onChannelRecent(getRecent(uid));
        }
    }

    public void clear(long uid) {
        if (recentChannels != null) {
            recentChannels.clear();
            saveAsync(topRecent(MAX_RECENT, recentChannels), uid);
            NotificationCenter.INSTANCE.getObserver(HistoryCallback.class).onChannelRecent(getRecent(uid));
        }
    }

    public void add(ChannelInfo channelInfo, long uid) {
        if (channelInfo != null) {
            recentChannels.put(channelInfo.sid, channelInfo);
            // 内存里也要最多5个
            List<ChannelInfo> topRecent = topRecent(MAX_RECENT, recentChannels);
            // Rebuilding the index from the trimmed list drops anything past MAX_RECENT; adding a
            // sixth channel evicts whichever sorts last.
            recentChannels = ChannelInfo.indexBySid(topRecent);

            // Unlike update, remove and clear, add sends no observer notification.
            saveAsync(topRecent, uid);
        }
    }

    private static List<ChannelInfo> topRecent(int max, LongSparseArray<ChannelInfo> map) {
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        return ListUtils.limit(max, ListUtils.sort(ChannelInfo.ORDER, ListUtils.Converter.toList(map)));
    }

	@Override
	public void reset() {
	}
}
