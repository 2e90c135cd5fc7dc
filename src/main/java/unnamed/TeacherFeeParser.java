/*
 * Parses a teacher fee list reply into MasterModel.MasterInfo entries and reports to
 * MasterTeacherListener. Code 500 with a null list is reported for a non-200 status, a false
 * result, a missing or empty feeList, or any exception while parsing. On success the filled list
 * is reported with code 200. Entries are appended to the list passed in, which is not cleared
 * first.
 */
package unnamed;

import com.yy.a.fe.model.master.MasterModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherFeeParser implements HttpClient2.HttpCallback {

    final MasterModel master;
    final List results;

    public TeacherFeeParser(MasterModel master, List results) {
        this.master = master;
        this.results = results;
    }

    @Override
    public void onResult(String url, int status, String result) {
        if (status != 200) {
            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class).onQueryTeacherFeeResult(500, null);
        } else {
            try {
                JSONObject jresult = new JSONObject(result);
                // optBoolean gives false when result is missing or not a boolean, which is treated
                // as failure.
                boolean res = jresult.optBoolean("result");

                if (!res) {
                    NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class).onQueryTeacherFeeResult(500, null);
                } else {
                    JSONObject priceObj = jresult.optJSONObject("priceInfo");
                    // If priceInfo is absent, priceObj is null and this throws, so the catch
                    // reports 500.
                    JSONArray feeArray = priceObj.optJSONArray("feeList");

                    if (feeArray == null) {
                        NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class).onQueryTeacherFeeResult(500, null);
                    } else {
                        int len = feeArray.length();
                        if (len <= 0) {
                            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class).onQueryTeacherFeeResult(500, null);
                        } else {
                            for (int i = 0; i < len; i++) {
                                // If an element is not an object, getJSONObject throws after
                                // earlier entries were already added, so results can hold part of
                                // the list while 500 is reported.
                                MasterModel.MasterInfo info = new MasterModel.MasterInfo();
                                JSONObject json = feeArray.getJSONObject(i);

                                // Missing keys give 0 from optInt and NaN from optDouble.
                                info.months = json.optInt("month");
                                info.level = json.optInt("pid");
                                info.subPid = json.optInt("subpid");
                                info.rate = json.optDouble("amount");

                                String hints = json.optString("hints");
                                // For amount 30 and month 1 the name is "30.0Y币/1个月"; with hints
                                // "new" it becomes "30.0Y币/1个月(new)".
                                if (BaseTextUtils.isEmpty(hints)) {
                                    info.name = String.format("%sY币/%s个月", info.rate, info.months);
                                } else {
                                    info.name = String.format("%sY币/%s个月(%s)", info.rate, info.months, hints);
                                }

                                results.add(info);
                            }
                            NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class).onQueryTeacherFeeResult(200, results);
                        }
                    }
                }
            } catch (Exception e) {
                NotificationCenter.INSTANCE.getObserver(MasterListeners.MasterTeacherListener.class).onQueryTeacherFeeResult(500, null);
            }
        }
    }
}
