/*
 * Holds the shared flogger instance that SnackbarModule uses for its warnings.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

interface SnackbarModuleLogger {
  GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/transientui/snackbar/SnackbarModule");
}
