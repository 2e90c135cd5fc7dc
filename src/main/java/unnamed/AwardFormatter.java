package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Texts of guess awards and their days. */
public class AwardFormatter {

    /** an award pool of likes: "1234赞", "1.2万赞" */
    public static String format(long award) {
        if (award >= 10000) {
            return String.format(Locale.US, "%.1f万赞", award / 10000d);
        }
        return award + "赞";
    }

    /** yyyyMMdd as "MM月dd日"; other text as it is */
    public static String formatDate(String date) {
        if (date == null || date.length() != 8) {
            return date == null ? "" : date;
        }
        try {
            Date day = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date);
            return new SimpleDateFormat("MM月dd日", Locale.US).format(day);
        } catch (ParseException e) {
            return date;
        }
    }

    /** a time (ms) as "yyyy-MM-dd HH:mm" */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }
}
