package unnamed;

import java.math.BigDecimal;

/**
 * Turns a ratio into a percent.
 */
public class PercentConstants {
    public static final BigDecimal PERCENT_MULTIPLIER = new BigDecimal(100);
}
