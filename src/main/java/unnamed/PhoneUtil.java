package unnamed;

import java.util.regex.Pattern;

/**
 * Checks mobile phone numbers: 11 digits starting with 1.
 */
public class PhoneUtil {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }
}
