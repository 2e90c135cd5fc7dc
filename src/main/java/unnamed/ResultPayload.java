/*
 * Holds one home-page load: the parsed categories, the ads, and the time the object was created,
 * so callers can test staleness and emptiness.
 */
package unnamed;

import com.yy.a.model.live.Ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
<pre>
 *  首页参数
 *  顶层频道列表 /直播间排列数据
 *  广告
</pre>
 */
public class ResultPayload implements Serializable {

    // 首页请求时间
    public Date loadTime;

    /** 顶层频道列表 /直播间排列数据 */
    public List<MainCategory> categories;

    // 广告
    public List<Ad> ads;

    public ResultPayload() {
        categories = new ArrayList<MainCategory>();
        loadTime = new Date();
    }

    public boolean isExpired(int minutes) {
        // Compares the age in milliseconds against minutes × 60 000. For example, isExpired(5)
        // turns true once more than 300 000 ms have passed since construction.
        return System.currentTimeMillis() - loadTime.getTime() > minutes * 1000 * 60;
    }

    /**
     * Only categories are checked; a payload with ads but no categories still counts as empty.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(categories);
    }

    @Override
    public String toString() {
        return "MainLive{" +
                "time=" + loadTime +
                ", categories=" + categories +
                ", ads=" + ads +
                '}';
    }

}
