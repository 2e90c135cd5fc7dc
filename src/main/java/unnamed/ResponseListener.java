/*
 * Marker interface that adds nothing to WechatApiEventHandler.
 */
package unnamed;

public interface ResponseListener extends WechatApiEventHandler {

}
