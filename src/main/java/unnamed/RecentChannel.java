package unnamed;

import java.io.Serializable;

/** A channel of the search history */
public class RecentChannel implements Serializable {
    private long sid;
    private String name = "";
    public boolean meta;
    public long asid;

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
        this.name = name == null ? "" : name;
    }
}
