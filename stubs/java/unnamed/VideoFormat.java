/* Stand-in for the YY media SDK's VideoFormat (yymediasdk, not published): the video encode size of a preview. */
package unnamed;

public class VideoFormat {

    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
