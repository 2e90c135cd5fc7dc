package com.yy.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.proto.TaskProtoBuf;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.LoginCallback;
import com.yy.sdk.callback.TransmitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's Java side over the native stand-in (stubs/shadows): login, join, channel text, transmit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkNativeStandInTest {

    static class Events implements LoginCallback.Login1, ChannelCallback.JoinQuitChannel, TransmitCallback.TransmitService {
        final List<String> log = new ArrayList<String>();
        byte[] serviceData;

        @Override
        public void onLogin1(String account, TypeInfo.LoginResult result, String errMsg) {
            log.add("login " + account + " " + result);
        }

        @Override
        public void onJoinChannel(TypeInfo.JoinChannelResult result, long sid, long ssid) {
            log.add("join " + result + " " + sid + " " + ssid);
        }

        @Override
        public void onQuitChannel(boolean isJoined, long sid) {
            log.add("quit " + sid);
        }

        @Override
        public void onKickOff(TypeInfo.ChannelKickOffReason reason, long sid, long bystander, long kickedUid,
                long kickedByUid, String reasonString) {
        }

        @Override
        public void onServiceReady() {
            log.add("service ready");
        }

        @Override
        public void onServiceChannelReady() {
        }

        @Override
        public void onRecvServiceData(long serviceId, byte[] buffer) {
            log.add("service data " + serviceId);
            serviceData = buffer;
        }
    }

    static class Texts implements ChannelCallback.ChannelText {
        final List<String> texts = new ArrayList<String>();

        @Override
        public void onSetChannelText(long topSid, long ssid, TypeInfo.ChannelTextStatus channelTextStatus) {
        }

        @Override
        public void onWhisperChatNotify(long uid, String nickname, String message) {
        }

        @Override
        public void onWhisperChatAuthNotify(long uid, TypeInfo.ChannelWhisperAuth auth) {
        }

        @Override
        public void onTextArrived(long uid, String nickname, long uri, String text, long sentMills,
                TypeInfo.ChannelChatUserExtInfo userInfo, Map<String, String> map) {
            texts.add(uid + " " + nickname + " " + uri + " " + text + " " + sentMills);
        }

        @Override
        public void onTextChatServiceResult(TypeInfo.ChannelTextReject res) {
        }
    }

    private final Events events = new Events();
    private final Texts texts = new Texts();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationCenter.INSTANCE.removeAll();
        Core.init(app, new Handler(Looper.getMainLooper()));
        AppModel.init();
        AppModel.setAppIdentifier("yyfe");
        LoginModel.init();
        ChannelModel.init();
        TransmitModel.init();
        NotificationCenter.INSTANCE.addObserver(events);
        NotificationCenter.INSTANCE.addObserver(texts);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TypeInfo.LoginOption savePassword() {
        TypeInfo.LoginOption option = new TypeInfo.LoginOption();
        option.isSavePassword = true;
        return option;
    }

    @Test
    public void loginGivesUidAndWebToken() {
        assertEquals(TypeInfo.ModelCallResult.ModelCallResultOk,
                LoginModel.login("xiaosan", "xiaosan88", savePassword()));
        idle();
        assertTrue(events.log.toString(), events.log.contains("login xiaosan LoginResultSucceeded"));
        assertTrue(events.log.contains("service ready"));
        assertEquals(50001, SelfInfoModel.uid());
        assertTrue(LoginModel.isUserLogin());
        assertEquals("小散", SelfInfoModel.nickName());
        assertTrue(UAuth.getWebToken().length() > 0);
        assertEquals("xiaosan", LoginModel.accountsHistory().get(0).name);
    }

    @Test
    public void wrongPasswordAndUnknownAccountFail() {
        LoginModel.login("xiaosan", "secret", savePassword());
        LoginModel.login("alice", "secret", savePassword());
        idle();
        assertTrue(events.log.toString(), events.log.contains("login xiaosan LoginResultPasswdError"));
        assertTrue(events.log.toString(), events.log.contains("login alice LoginResultUserNonexist"));
        assertEquals(0, SelfInfoModel.uid());
        assertFalse(LoginModel.isUserLogin());
    }

    @Test
    public void joinChannelThenTextComesBack() {
        LoginModel.login("xiaosan", "xiaosan88", savePassword());
        ChannelModel.joinChannel(1234, 5678, false, "", null);
        idle();
        assertTrue(events.log.toString(), events.log.contains("join JoinChannelResultSuccess 1234 5678"));
        assertEquals(1234, ChannelModel.sid());
        assertEquals(5678, ChannelModel.subSid());
        assertTrue(ChannelModel.videoStreams().isEmpty());

        TypeInfo.SendTextResultInfo sent = ChannelModel.sendText(5678, "你好 hello", 0);
        assertEquals(TypeInfo.SendTextResult.SendTextResultOk, sent.result);
        idle();
        assertEquals(1, texts.texts.size());
        assertEquals(SelfInfoModel.uid() + " 小散 5678 你好 hello 1234", texts.texts.get(0));
    }

    @Test
    public void textOutsideChannelIsRefused() {
        assertEquals(TypeInfo.SendTextResult.SendTextResultNotInChannel, ChannelModel.sendText(1, "hi", 0).result);
        idle();
        assertTrue(texts.texts.isEmpty());
    }

    @Test
    public void taskServiceAnswersThroughTransmit() throws Exception {
        LoginModel.login("xiaosan", "xiaosan88", savePassword());
        idle();
        List<Long> apps = new ArrayList<Long>();
        apps.add(10335L);
        assertEquals(TypeInfo.ModelCallResult.ModelCallResultOk, TransmitModel.subscribeApp(apps));

        TaskProtoBuf.Packet.PacketBuilder request = TaskProtoBuf.Packet.newBuilder();
        request.setServiceId(50030);
        request.setVersion(1);
        request.setSeq("1");
        request.setClientPlatform(TaskProtoBuf.ClientPlatform.Moblie);
        request.setUid((int) SelfInfoModel.uid());
        request.setUri(TaskProtoBuf.PacketType.kPacketReportActionReq);
        request.setReportActionReq(TaskProtoBuf.ReportActionReq.newBuilder().setActionId(602).setValue(5));
        TransmitModel.sendServiceData(10335, request.build().toByteArray(), 1234, 5678);
        idle();
        assertTrue(events.log.toString(), events.log.contains("service data 10335"));
        TaskProtoBuf.Packet reply = TaskProtoBuf.Packet.parseFrom(events.serviceData);
        assertEquals(TaskProtoBuf.PacketType.kPacketReportActionResp, reply.getUri());
        assertEquals(TaskProtoBuf.RespCode.kRespOk, reply.getReportActionResp().getRespCode());
        TaskProtoBuf.Task task = reply.getReportActionResp().getUpdateTasks(0);
        assertEquals(100, task.getTaskPkgId());
        assertNotNull(task.getStatus());
        assertTrue(task.getStatus().getDone());
    }
}
