package com.yy.sdk.callback;

import com.yy.sdk.TypeInfo;

import java.util.List;

public interface LoginCallback {

 interface KickOff{

    /**
     * 收到被踢下线消息回调
     *
     * @param kickOffReason
     *
     * @param result
     */
     void onKickOff(TypeInfo.KickOffReason kickOffReason, String result);

}

 interface CurLinkState{

    /**
     * 网络链接状态变化回调
     *
     * @param state 链接状态
     */
     void onLinkStatusChanged(TypeInfo.LinkState state);

}

 interface Login{
    /**
     *	用户登录
     *
     * @param account 用户帐号
     * @param result 登录回调
     */
     void onLogin(String account, TypeInfo.LoginResult result);

     void onGuestLogin(TypeInfo.LoginResult result);  //游客登录；

     void onLoginBroken(String account, TypeInfo.LoginResult result);

}

 interface DKeyVerify
  {

     // Dkey验证失败
     void onDkeyVerifyFailure(TypeInfo.DKeyErrType type, String applicationDkey);

    /**
     * @param context
     * @param dynamicTokenInfos
     */
     void onDkeyVerify(String context, List<TypeInfo.DynamicTokenInfo> dynamicTokenInfos);

}

 interface ImageCodeVerify
  {
    /**
     * @param imageCodePageUrl 验证码页面url
     * @param imageCodeData 验证码数据
     * @param dataContent
     * @param imageSessionId 图形验证码session
     */
     void onImageCodeVerify(String imageCodePageUrl, byte[] imageCodeData, byte[] dataContent, String imageSessionId);

}

 interface Upgrade {

    /**
     * 需要强制升级
     */
     void onNeedForceUpgrade();

}

 interface OnlineStatus
  {

    /**
     * 登录状态变化回调
     *
     * @param isOnline
     */
     void onLoginStatusChange(boolean isOnline);

     default void onLoginStatus(TypeInfo.LoginState loginState) {
     }

}

 interface Login1 {
    /**
     * 用户登录，带服务器返回的错误信息
     *
     * @param account 用户帐号
     * @param result 登录结果
     * @param errMsg 错误信息（json）
     */
     void onLogin1(String account, TypeInfo.LoginResult result, String errMsg);

}

 interface WanIpInfo {

     void onWanIpInfo(long wanIp, long isp);

}







}
