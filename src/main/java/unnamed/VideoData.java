package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of recorded videos handed to a video list at once: whose videos they are (teacher uid, -1 recommended). */
public class VideoData {
    public long uid = -1;
    public List<VideoItem> videos = new ArrayList<VideoItem>();
}
