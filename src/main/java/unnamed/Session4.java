/*
 * Holds state for one session, built from an account source, a session factory, a clock and a cast
 * config. The constructor rejects a null connection or config. The start time is read once from
 * the cast config, and 0 means no start time. isActive asks the connection whether it is
 * available.
 */
package unnamed;

import java.util.Objects;

public final class Session4 {
    public final AccountSource connection;
    public final SessionFactory3 config;
    public final Clock5 clock;
    public final boolean enabled;
    public final boolean hasStartTime;
    public final long startTime;
    /**
     * lastTime and flag are the only mutable fields; they start at 0 and false.
     */
    public long lastTime;
    public boolean flag;

    public Session4(
        AccountSource connection,
        SessionFactory3 config,
        Clock5 clock,
        CastConfigSource castConfig) {
        Objects.requireNonNull(connection);
        this.connection = connection;
        Objects.requireNonNull(config);
        this.config = config;
        this.clock = clock;
        this.startTime = castConfig.getSessionStartTime();
        this.hasStartTime = (this.startTime != 0);
        this.lastTime = 0;
        this.flag = false;
        this.enabled = castConfig.isFeatureEnabled();
    }

    public final boolean isActive() {
        return (this.connection).isAvailable();
    }
}
