package unnamed;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recorded videos of the video screens (VideoMainActivity, VideoListActivity): each teacher's videos and the
 * recommended ones, loaded page by page from the teacher service's video lists and kept; asking for a page answers
 * what is kept at once and tells TeacherVideoListener observers when the service has answered (uid -1: the
 * recommended videos). A record picked elsewhere is kept under its teacher before it is played.
 */
public class VideoModel extends BaseModel {
    private static final String VIDEO_URL = "http://finance-api.example/1.0/";
    public static final long RECOMMEND = -1L;

    private final Map<Long, List<VideoItem>> videos = new HashMap<Long, List<VideoItem>>();
    private long playingVideoId;
    private long playingTeacherUid;

    /** the kept videos of a teacher (-1: recommended) from start, at most count */
    public synchronized List<VideoItem> getTeacherVideos(long teacherUid, int start, int count) {
        List<VideoItem> list = videos.get(teacherUid);
        List<VideoItem> page = new ArrayList<VideoItem>();
        for (int i = Math.max(0, start); list != null && i < list.size() && page.size() < count; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    public List<VideoItem> getRecommendVideos(int start, int count) {
        return getTeacherVideos(RECOMMEND, start, count);
    }

    /** asks the service for a page of a teacher's videos; answers what is kept meanwhile */
    public List<VideoItem> queryTeacherVideos(long teacherUid, int start, int count) {
        String url = FEHttpUtils.INSTANCE.buildUrl(VIDEO_URL + "getGuruVideoList", "1002", "0", "uid", teacherUid,
                "startIndex", start, "count", count);
        httpClient.request(new TeacherVideoCallback(this, teacherUid, start, count), url);
        return getTeacherVideos(teacherUid, start, count);
    }

    public List<VideoItem> queryRecommendVideos(int start, int count) {
        String url = FEHttpUtils.INSTANCE.buildUrl(VIDEO_URL + "getGuruVideoRecommendList", "1002", "0",
                "startIndex", start, "count", count);
        httpClient.request(new TeacherVideoCallback(this, RECOMMEND, start, count), url);
        return getRecommendVideos(start, count);
    }

    /** keeps a page the service sent: it takes the place of what was kept from start on */
    public synchronized void putVideos(long teacherUid, int start, List<VideoItem> page) {
        List<VideoItem> list = videos.get(teacherUid);
        if (list == null) {
            list = new ArrayList<VideoItem>();
            videos.put(teacherUid, list);
        }
        while (list.size() > start) {
            list.remove(list.size() - 1);
        }
        for (VideoItem item : page) {
            if (find(list, item.id) == null) {
                list.add(item);
            }
        }
    }

    /** keeps one video (a record to play) among its teacher's */
    public synchronized void putVideo(VideoItem item) {
        List<VideoItem> list = videos.get(item.teacherUid);
        if (list == null) {
            list = new ArrayList<VideoItem>();
            videos.put(item.teacherUid, list);
        }
        VideoItem kept = find(list, item.id);
        if (kept != null) {
            list.set(list.indexOf(kept), item);
        } else {
            list.add(0, item);
        }
    }

    public synchronized VideoItem findVideo(long teacherUid, long videoId) {
        return find(videos.get(teacherUid), videoId);
    }

    public VideoItem findRecommendVideo(long videoId) {
        return findVideo(RECOMMEND, videoId);
    }

    private static VideoItem find(List<VideoItem> list, long videoId) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).id == videoId) {
                return list.get(i);
            }
        }
        return null;
    }

    /** the video now playing, of which teacher (-1: recommended); its play is counted */
    public void updatePlayingVideo(long videoId, long teacherUid) {
        if (videoId == playingVideoId && teacherUid == playingTeacherUid) {
            return;
        }
        playingVideoId = videoId;
        playingTeacherUid = teacherUid;
        String url = FEHttpUtils.INSTANCE.buildUrl(VIDEO_URL + "video/addOnePlay", "1002", UAuth.getWebToken(),
                "videoId", videoId);
        httpClient.request(new VideoPlayCountCallback(videoId), url);
    }

    public long getPlayingVideoId() {
        return playingVideoId;
    }
}
