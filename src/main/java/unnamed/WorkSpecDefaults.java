package unnamed;
import androidx.work.Logger;

/**
 * WorkManager's log tag for work specs, read when the work info rows are mapped.
 */
public final class WorkSpecDefaults {
    public static final String context = Logger.tagWithPrefix("WorkSpec");
}
