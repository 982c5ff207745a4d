/*
 * Holds a zero constant and prepares the WorkProgressUpdater logger tag on class load.
 */
package unnamed;
import androidx.work.Logger;

public final class WorkProgressUpdaterConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
