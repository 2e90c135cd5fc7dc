package unnamed;

import android.app.Application;
import android.os.Handler;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

/** Handles the persistance of the recent channels. */
public class RecentChannelStore extends BaseChannelPresenter {

  public IndexMap<Parser.ChannelInfo> recentChannels = new IndexMap<Parser.ChannelInfo>();

  /* ------------------------------------------------------------------------
   * Recent channel handling
   * ----------------------------------------------------------------------*/

  @Override
  public void init(final Application app, final Handler scribe) {
    super.init(app, scribe);
  }

  /** @return The location of the recent channel storage. */
  final String getRecentFilePath(long myUid) {
    return String.format("%s/.live/.recent.%d", getApplication().getFilesDir().getAbsolutePath(),
        myUid);
  }

  /**
   * Read the recently accessed channels from the app storage.
   */
  public void loadRecent(long myUid) {
    this.recentChannels = Parser.ChannelInfo.indexById(Parser.ChannelInfo.loadFromFile(getRecentFilePath(myUid)));
    NotificationCenter.INSTANCE.getObserver(ChannelListeners2.ChannelRecentListener.class).onUpdateRecdent();;
  }

  /**
   * Save the given recently accessed channels to the app storage.
   * 
   * @param channels
   *          the list of channels
   */
  public void saveAsync(final List<Parser.ChannelInfo> channels, long myUid) {

    FEAppModel.INSTANCE.getThreadPool().execute(new RecentChannelSaveTask(this, myUid, channels));
  }

  /** Return the list of recent channels. */
  public List<Parser.ChannelInfo> getRecentChannels(long myUid) {
    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    return CollectionUtils.sorted(Parser.ChannelInfo.COMPARATOR, CollectionUtils.Values.of(recentChannels));
  }

  /**
   * Remove the recent channel entry with the given sid.
   * 
   * @param sid
   *          the sid
   */
  public void removeRecent(final long sid, final long myUid) {
    if (this.recentChannels != null) {
      this.recentChannels.remove(sid);

      this.saveAsync(sortAndLimit(5, this.recentChannels), myUid);
      NotificationCenter.INSTANCE.getObserver(ChannelListeners2.ChannelRecentListener.class).onChannelRecent(this.getRecentChannels(myUid));
    }
  }

  /** Clear the recent channel list. */
  public void clearRecent(final long myUid) {
    if (this.recentChannels != null) {
      this.recentChannels.clear();

      this.saveAsync(sortAndLimit(5, this.recentChannels), myUid);
      NotificationCenter.INSTANCE.getObserver(ChannelListeners2.ChannelRecentListener.class).onChannelRecent(this.getRecentChannels(myUid));
    }
  }

  /**
   * Add the specified information to the recently accessed channels.
   * 
   * @param cif
   *          the channel information
   */
  public void addRecent(final Parser.ChannelInfo cif, long myUid) {

    Parser.ChannelInfo rcommon = recentChannels.get(cif.channelId);
    if (rcommon == null) {

      rcommon = cif;
      this.recentChannels.put(cif.channelId, cif);
    }
    rcommon.accessTime = System.currentTimeMillis();

    List<Parser.ChannelInfo> recents = sortAndLimit(5,
        this.recentChannels);
    this.recentChannels = Parser.ChannelInfo.indexById(recents);
    this.saveAsync(recents, myUid);
  }

  /**
   * @param num
   *          the number of maximum considered items in the recent channel list
   * @return the sorted recent chennel list
   */
  private static List<Parser.ChannelInfo> sortAndLimit(int num, final IndexMap<Parser.ChannelInfo> recents) {
    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    return CollectionUtils.limit(num, CollectionUtils.sorted(Parser.ChannelInfo.COMPARATOR,
        CollectionUtils.Values.of(recents)));
  }
}
