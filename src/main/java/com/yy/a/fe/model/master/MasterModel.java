package com.yy.a.fe.model.master;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.fe.R;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseChannelPresenter;
import unnamed.DiscipleEntry;
import unnamed.GiftConfirmAck;
import unnamed.HttpClient2;
import unnamed.Logger2;
import unnamed.MasterListeners;
import unnamed.TeacherFeeParser;

/**
 * Becoming a teacher's disciple (拜师): the teacher's disciples, his fees (a number of months for some Y-coins),
 * checking that the one on the mic is a teacher, and paying the chosen fee with Y-coins.
 */
public class MasterModel extends BaseChannelPresenter {

    private static final String MASTER_URL = "http://finance.example/1.0/teacherstudent/";
    private static final String WALLET_URL = "https://wallet.example/tutor/";
    private static final String APP_ID = "1002";

    public enum isTeacherResult {
        TRUE, FALSE, ERROR
    }

    /** a fee of a teacher: pid (level), subpid, months, amount (rate), the text shown (name) */
    public static class MasterInfo {
        public int level;
        public int subPid;
        public int months;
        public double rate;
        public String name;
    }

    public interface DiscipleListener {
        void onStartRequestData();

        void onDataReady(List<DiscipleEntry> disciples);

        void onNoSpeaker();
    }

    private int level;
    private MasterInfo masterInfo;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** the fee chosen */
    public void updateMasterInfo(MasterInfo info) {
        this.masterInfo = info;
    }

    public void resetMasterInfo() {
        level = 0;
        masterInfo = null;
    }

    /** the disciples of the teacher (DiscipleListener.onDataReady) */
    public void requestDisciples(long teacherUid) {
        queryStudentList(teacherUid);
    }

    public void queryStudentList(long teacherUid) {
        String url = buildUrl("getStudentList", MASTER_URL, APP_ID, new Object[]{"teacherUid", teacherUid});
        client.request(new StudentListCallback(), url);
    }

    /** the fees of the teacher with this YY number (MasterTeacherListener.onQueryTeacherFeeResult) */
    public void queryTeacherFee(long teacherImid) {
        String url = buildUrl("getTeacherFee", MASTER_URL, APP_ID, new Object[]{"teacherImid", teacherImid});
        client.request(new TeacherFeeParser(this, new ArrayList<MasterInfo>()), url);
    }

    /** whether the YY number is a teacher's (MasterTeacherListener.onValidateTeacher) */
    public void checkIsTeacher(long teacherImid) {
        String url = buildUrl("isTeacher", MASTER_URL, APP_ID, new Object[]{"teacherImid", teacherImid});
        client.request(new IsTeacherCallback(teacherImid), url);
    }

    /** pays the chosen fee for the teacher (MasterPayListener.onMasterPayFromWebServerAck) */
    public void addTutorTicket(long teacherImid, long level) {
        int subPid = masterInfo != null && masterInfo.level == level ? masterInfo.subPid : 0;
        String url = WALLET_URL + "t_add_tutor?ticket=" + UAuth.getWebToken() + "&teacherImid=" + teacherImid
                + "&pid=" + level + "&subpid=" + subPid;
        client.request(new AddTutorCallback(), url);
    }

    /** the order the payment server wants confirmed (MasterPayListener.onMasterPayConfirmAck) */
    public void openPayUrl(String url) {
        client.request(new PayUrlCallback(), url);
    }

    static class StudentListCallback implements HttpClient2.HttpCallback {
        @Override
        public void onResult(String url, int code, String content) {
            List<DiscipleEntry> disciples = new ArrayList<DiscipleEntry>();
            JSONObject data = com.yy.a.model.util.FEHttpUtils.INSTANCE.parseData(content);
            JSONArray list = data == null ? null : data.optJSONArray("studentList");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    if (o != null) {
                        disciples.add(DiscipleEntry.parse(o));
                    }
                }
            }
            NotificationCenter.INSTANCE.getObserver(DiscipleListener.class).onDataReady(disciples);
        }
    }

    static class IsTeacherCallback implements HttpClient2.HttpCallback {
        final long teacherImid;

        IsTeacherCallback(long teacherImid) {
            this.teacherImid = teacherImid;
        }

        @Override
        public void onResult(String url, int code, String content) {
            JSONObject data = com.yy.a.model.util.FEHttpUtils.INSTANCE.parseData(content);
            MasterListeners.MasterTeacherListener listener =
                    NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class);
            if (data == null) {
                listener.onValidateTeacher(isTeacherResult.ERROR, R.string.pay_for_master_exception, teacherImid);
            } else if (data.optBoolean("isTeacher")) {
                listener.onValidateTeacher(isTeacherResult.TRUE, 0, teacherImid);
            } else {
                listener.onValidateTeacher(isTeacherResult.FALSE, R.string.str_dialog_content_invalid_master, teacherImid);
            }
        }
    }

    static class AddTutorCallback implements HttpClient2.HttpCallback {
        @Override
        public void onResult(String url, int code, String content) {
            int result = -1;
            String message = "";
            try {
                JSONObject json = new JSONObject(content);
                result = json.optInt("code", -1);
                message = json.optString("message");
            } catch (Exception e) {
                Logger2.error(this, "add tutor answer %s", content);
            }
            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterPayListener.class)
                    .onMasterPayFromWebServerAck(result, message);
        }
    }

    static class PayUrlCallback implements HttpClient2.HttpCallback {
        @Override
        public void onResult(String url, int code, String content) {
            JSONObject json = null;
            try {
                json = new JSONObject(content);
            } catch (Exception e) {
                Logger2.error(this, "pay confirm answer %s", content);
            }
            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterPayListener.class)
                    .onMasterPayConfirmAck(GiftConfirmAck.parse(json));
        }
    }
}
