package unnamed;

/**
 * 老师详情：老师的 uid 与直播状态（6、7、9 为在直播）。
 */
public class TeacherDetail {
    public long uid;
    public int liveStatus;

    public TeacherDetail() {
    }

    public TeacherDetail(long uid, int liveStatus) {
        this.uid = uid;
        this.liveStatus = liveStatus;
    }
}
