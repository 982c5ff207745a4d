/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, printing 12-hour h:mm:ss.S
 * time in GMT with the default locale.
 */
package unnamed;


import java.text.SimpleDateFormat;
import java.util.Locale;

final class TimeFormatHolder extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		SimpleDateFormat format = new SimpleDateFormat("h:mm:ss.S", Locale.getDefault());
		format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return format;
	}

	public TimeFormatHolder() {
	}
}
