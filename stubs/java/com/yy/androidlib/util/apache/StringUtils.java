/* Stand-in for YY's androidlib copy of commons-lang StringUtils (not published): the emptiness checks the app calls. */
package com.yy.androidlib.util.apache;

public class StringUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }
}
