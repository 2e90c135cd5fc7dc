package unnamed;

/** The calls of the push connection (ws.finance-service): bind the device's push id to the signed-in user. */
public interface PushApi {
    void bindUser(String pushId, long uid);

    void unbindUser(String pushId);
}
