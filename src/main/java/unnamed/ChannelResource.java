/*
 * Data holder for a channel's ids, name, number, password flag and level, with getters and
 * setters. ChannelTreeNode extends it and uses its protected fields.
 */
package unnamed;

public class ChannelResource {

	protected long sid;
	protected long tid;
	protected long pid;
	protected long num;
	protected String name;
	protected boolean hasPwd = false;
	protected String pwd;
	protected int level = 0;
	protected long sortKey;
	
	public ChannelResource(){}
 
	/**
	 * name, num, level, pwd and sortKey keep their defaults (null, 0, 0, null, 0) until set
	 * separately.
	 */
	public ChannelResource(long sid, long pid, long tid, boolean hasPwd) {
		this.setTid(tid);
		this.setSid(sid);
		this.setPid(pid);
		this.setHasPwd(hasPwd);
	}
	   
	public long getSid() {
		return sid;
	}

	public void setSid(long sid) {
		this.sid = sid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getNum() {
		return num;
	}

	public void setNum(long num) {
		this.num = num;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public long getTid() {
		return tid;
	}

	public void setTid(long tid) {
		this.tid = tid;
	}
	
	public boolean hasPwd() {
		return hasPwd;
	}

	public void setHasPwd(boolean hasPwd) {
		this.hasPwd = hasPwd;
	}

	@Override
	public String toString() {
		// pwd has no setter in this class, so it prints as null unless a subclass assigns the
		// protected field; sortKey is left out.
		return "ChannelResource [pid=" + pid + ", tid=" + tid + ", sid=" + sid + ", name="
				+ name + ", num=" + num + ", hasPwd=" + hasPwd + ", pwd="
				+ pwd + ", level=" + level + "]";
	}
	
}
