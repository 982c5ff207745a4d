// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1;

/** Where the runtime's log lines go; the host sets its own sink. */
public final class RiveLog {
    public static final RiveLog INSTANCE = new RiveLog();

    private volatile Logger logger = new Logger() {};

    private RiveLog() {
    }

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /** A log sink; the stand-in's default drops every line. */
    public interface Logger {
        default void a(String tag) {
        }

        default void b() {
        }

        default void c() {
        }

        default void d() {
        }

        default void e() {
        }
    }
}
