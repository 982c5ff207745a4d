package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * A logger named by a tag ("GnpSdk", a player log tag) rather than by its class. Each level call
 * returns the flogger api that the callers go on with (withCause, withInjectedLogSite, log).
 */
public final class Logger3 {
    private final GoogleLogger logger;

    private Logger3(GoogleLogger logger) {
        this.logger = logger;
    }

    public static Logger3 forTag(String tag) {
        return new Logger3(GoogleLogger.forInjectedClassName(tag));
    }

    public final GoogleLogger.Api atError() {
        return logger.atSevere();
    }

    public final GoogleLogger.Api atWarning() {
        return logger.atWarning();
    }
}
