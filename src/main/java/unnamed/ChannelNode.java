/*
 * Holds one channel entry's ids, title, value, icon id, level and password flag; the constructor
 * fills them and getters read them, and afterwards only the icon id and level can change.
 */
package unnamed;

public class ChannelNode {
   /**
    * -1 remains whenever the constructor gets 0 for the icon; setIconId can still overwrite it.
    */
   private int iconId = -1;
    private String title;
    /**
     * Starts at 1 and is not set by the constructor; only setChannelLevel changes it.
     */
    private int channelLevel = 1;
    private String value;
    private String curId;
    private String parentId;
    private boolean hasPwd = false;
    private String tid;
    private long userId;


    public ChannelNode(String pid, String curId, String title, String value,
                       int icontId ,String tid, long userId, boolean haspwd) {
        this.parentId = pid;
        this.title = title;
        this.value = value;
        this.curId = curId;
        this.tid = tid;
        this.userId = userId;
        this.hasPwd = haspwd;

        // A zero icon argument counts as absent: passing 0 keeps iconId at -1, passing 5 stores 5.
        if (icontId != 0) {
            this.iconId = icontId;
        }

    }


    public boolean isHasPwd() {
        return hasPwd;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getCurId() {
        return curId;
    }

    public int getChannelLevel() {
        return channelLevel;
    }

    public void setChannelLevel(int channelLevel) {
        this.channelLevel = channelLevel;
    }


    @Override
    public String toString() {
        // tid and userId appear only here; no getter exposes them.
        return "NodeResource{" +
                "tid='" + tid + '\'' +
                ", user=" + userId +
                ", parentId='" + parentId + '\'' +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                ", iconId=" + iconId +
                ", curId='" + curId + '\'' +
                ", channelLevel=" + channelLevel +
                ", haspwd=" + hasPwd +
                '}';
    }


}
