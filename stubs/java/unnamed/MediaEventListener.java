/* Stand-in for the YY media SDK's MediaEventListener (yymediasdk, not published): receives the engine's events;
 * data is a MediaEventMessages message marshalled with MarshalBase. */
package unnamed;

public interface MediaEventListener {
    void onMediaEvent(int evtType, byte[] data);
}
