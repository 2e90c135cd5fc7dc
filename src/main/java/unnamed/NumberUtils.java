package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

	private static final int SCALE = 10;

	public static double divide(double a, double b) {
		return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), SCALE, RoundingMode.HALF_UP).doubleValue();
	}

	/** divide that answers 0 for a zero divisor */
	public static double divideSafe(double a, double b) {
		if (b == 0) {
			return 0;
		}
		return divide(a, b);
	}

	public static double divideRate(double a, double b) {
		return divideSafe(a, b);
	}

	public static double divideAmount(double a, double b) {
		return divideSafe(a, b);
	}

	public static double multiply(double a, double b) {
		return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
	}
}
