/* Stand-in for the WeChat SDK's IWXAPIEventHandler (not available here; the type lost its package in the decompiled
 * app): what an entry activity gets back from WeChat. */
package unnamed;

public interface WechatApiEventHandler extends ShareEventHandler {
}
