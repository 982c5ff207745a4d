package unnamed;
import com.google.common.flogger.GoogleLogger;

/**
 * Shared logger for composition validation. It cannot be instantiated.
 */
public final class MediaCompositionLog {
    public static final GoogleLogger LOG = new GoogleLogger("qsx");

    private MediaCompositionLog() {
    }
}
