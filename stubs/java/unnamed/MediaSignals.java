/* Stand-in for the YY media SDK's MediaSignals (yymediasdk, not published): a signalling packet handed to
 * MediaEngine.sendSignal (ChannelSessionProxy.onSignal2MediaProxy). */
package unnamed;

public class MediaSignals {

    public static class MediaSignalPacket {
        public int sessionId;
        public byte[] payload;
    }
}
