/*
 * Keeps the newest 128 log lines in memory. Each line holds the clock's time, then the tag in
 * brackets, then the message.
 */
package unnamed;
import com.google.common.collect.EvictingQueue;


import java.text.SimpleDateFormat;
import java.util.Queue;

public class LogBuffer2 implements Logger6 {
	private static final ThreadLocal timeFormat = new TimeFormatHolder();
	private final Clock5 clock;
	protected final Queue lines;

	public LogBuffer2(Clock5 clock) {
		// EvictingQueue drops the oldest line once 128 are held.
		lines = EvictingQueue.create(128);
		this.clock = clock;
	}

	@Override
	public synchronized void log(String tag, String message) {
		String line = String.format("[%s] %s", tag, message);
		String time = ((SimpleDateFormat) timeFormat.get()).format(java.util.Date.from(clock.getInstant()));
		lines.add(String.format("%s %s", time, line));
	}
}
