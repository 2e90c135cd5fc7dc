/*
 * Record of a recently used channel with public fields; only sid and channelName also have
 * accessors.
 */
package unnamed;

public class RecentChannelInfo {
	public long sid;
	public long tid;
	public long asid;
	public String channelName;
	public boolean hidden = false;
	public long getSid() {
		return sid;
	}
	public void setSid(long sid) {
		this.sid = sid;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	@Override
	public String toString() {
		// hidden is not included in this text.
		return "RecentSearchVo{" +
				"sid=" + sid +
				", tid=" + tid +
				", asid=" + asid +
				", channelName='" + channelName + '\'' +
				'}';
	}

}
