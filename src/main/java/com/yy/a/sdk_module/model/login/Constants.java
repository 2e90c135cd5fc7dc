/*
 * Two enum singletons. TicketPushTask returns the start and end of a fixed window as epoch
 * milliseconds, computed in the Asia/Shanghai zone through shared Calendar fields. LoginUtil
 * stores and reads an imId for each uid in a private SharedPreferences file, keyed by the uid's
 * decimal string.
 */
package com.yy.a.sdk_module.model.login;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import unnamed.Logger2;

public interface Constants {
    /**
     * Shared by every caller of the getters; each call sets the zone and fields again before
     * reading, but concurrent calls mutate the same instance.
     */
    static final Calendar start = new GregorianCalendar();
    static final Calendar end = new GregorianCalendar();

    public enum TicketPushTask {
        INSTANCE;

        public long getStart() {
            start.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            start.set(2014, Calendar.DECEMBER, 1, 0, 0);
            return start.getTimeInMillis();
        }

        public long getEnd() {
            end.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            end.set(2015, Calendar.JANUARY, 17, 0, 0);
            return end.getTimeInMillis();
        }
    }

    public enum LoginUtil {
        INSTANCE;

        public void saveValue(Context context, long uid, long imId) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.yy.fe.a.login", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // Example: the first save for uid 7 with imId 9 writes key "7", and later saves for
            // uid 7 leave 9 in place. A stored 0 counts as absent, so it can be overwritten.
            if ((sharedPreferences.getLong("" + uid, (long) 0) == 0) && (uid != 0)) { // only save the value once, and never for uid 0
                editor.putLong("" + uid, imId);
                editor.commit();
            }
        }

        public long getValue(Context context, long uid) {
            long imId = 0;
            if (uid != 0) {
                long result;
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.yy.fe.a.login", Context.MODE_PRIVATE);

                try {
                    // A key holding a value that is not a long throws ClassCastException, which is
                    // caught below so 0 is returned.
                    result = (long) sharedPreferences.getLong("" + uid, (long) 0);

                    if (0 == result) {
                        Logger2.d(this, "get preference value failed, entry: uid = %s, imId = s% ", uid, imId);
                    }

                    imId = result;
                } catch (ClassCastException e) {
                    Logger2.d(this, "get preference value failed, entry: uid = %s, imId = s% " + "exception: %s", uid, imId, e
                            .getMessage());
                }
            }
            // 0 stands for uid 0, no stored entry, or an unreadable entry.
            return imId;
        }
    }
}
