/*
 * Throttler whose limit comes from SwitchMessage.mode. It counts as exhausted within an interval
 * after lastAttemptMillis, and never while the device is in low power mode.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

final class TimedThrottler implements Throttler {
    public long lastAttemptMillis;
    private final Provider gate;
    private final int maxCount;
    private final long intervalMillis;
    public final Clock5 clock;

    public TimedThrottler(Provider gate, SwitchMessage switchMessage, Clock5 clock) {
        this.gate = gate;
        this.maxCount = switchMessage.mode;
        // The limit is in seconds, so a limit of 30 becomes 30000 ms.
        this.intervalMillis = TimeUnit.SECONDS.toMillis(switchMessage.limit);
        this.clock = clock;
    }

    @Override // unnamed.Throttler
    public final int getLimit() {
        return this.maxCount;
    }

    @Override // unnamed.Throttler
    public final boolean isExhausted() {
        // lastAttemptMillis is public and never set here. Example: with last 1000, interval 30000
        // and now 20000, 31000 > 20000 gives true. An interval of 0 always gives true, and low
        // power mode always gives false.
        return !((DeviceStateReporter) this.gate.get()).isLowPowerMode() && (this.intervalMillis <= 0 || this.lastAttemptMillis + this.intervalMillis > this.clock.getMillis());
    }
}
