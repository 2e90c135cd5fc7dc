/* Part of the backend stand-in (see BackendStandIn): the stock match's sign-up, which the trade tab asks for first
 * (https://api.example/1.0/stockGame/). The sign-up info is {"data":{"code":1,"signUpInfo":{uid,status (6: signed up
 * this season),sczqStatus (6: securities account opened),phoneNumber,historySigned}}}. sendSignUpSmsAuthCode "sends"
 * a random code (kept; StandInData.smsCode reads it), signUp checks it, signUpForOldPlayer signs up a user who
 * played an earlier season. */
package com.yy.a.fe.server;

import java.util.Random;

import com.google.gson.JsonObject;

class TradeEndpoints implements BackendStandIn.Endpoints {

    private static final String GAME = "/1.0/stockGame/";
    private final Random random = new Random();

    @Override
    public void register(BackendStandIn server, final StandInData data) {
        server.route("api.example", GAME + "getSignUpInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                return signUpInfo(data, uid);
            }
        });
        server.route("api.example", GAME + "getUserSignUpInfo", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                return signUpInfo(data, request.uid());
            }
        });
        server.route("api.example", GAME + "sendSignUpSmsAuthCode", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                String phone = request.dataString("phoneNum", "");
                if (request.signedInUid() == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                if (!phone.matches("1\\d{10}")) {
                    return StandInReply.fail(-3, "bad phone number");
                }
                data.putSmsCode(phone, String.format("%06d", random.nextInt(1000000)));
                return StandInReply.ok(null);
            }
        });
        server.route("api.example", GAME + "signUp", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                String phone = request.dataString("phoneNum", "");
                String code = request.dataString("smsAuthCode", "");
                if (uid == 0) {
                    return StandInReply.fail(-1, "not signed in");
                }
                if (code.length() == 0 || !code.equals(data.smsCode(phone))) {
                    return StandInReply.fail(-4, "wrong sms code");
                }
                JsonObject info = current(data, uid);
                info.addProperty("status", 6);
                info.addProperty("phoneNumber", phone);
                data.putSignUp(uid, info);
                return signUpInfo(data, uid);
            }
        });
        server.route("api.example", GAME + "signUpForOldPlayer", new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                long uid = request.signedInUid();
                JsonObject info = uid == 0 ? null : data.signUp(uid);
                if (info == null || !info.get("historySigned").getAsBoolean()) {
                    return StandInReply.fail(-5, "not an old player");
                }
                info.addProperty("status", 6);
                return signUpInfo(data, uid);
            }
        });
    }

    private static JsonObject current(StandInData data, long uid) {
        JsonObject info = data.signUp(uid);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("uid", uid);
            info.addProperty("status", 0);
            info.addProperty("sczqStatus", 0);
            info.addProperty("phoneNumber", "");
            info.addProperty("historySigned", false);
        }
        return info;
    }

    private static StandInReply signUpInfo(StandInData data, long uid) {
        JsonObject payload = new JsonObject();
        payload.add("signUpInfo", current(data, uid).deepCopy());
        return StandInReply.ok(payload);
    }
}
