/*
 * Holds shared preferences, an IdleExecutor migration store and a SnackbarPresenter as final
 * fields set once in the constructor. Also provides a static helper that logs a failed read of the
 * migration data at severe level together with its cause.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.common.flogger.GoogleLogger;

public final class SideloadedMigrationHelper {
  private static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/migration/DevSideloadedMigrationUtil");

  public final SharedPreferences prefs;
  public final IdleExecutor migrationStore;
  public final SnackbarPresenter playlistService;

  public SideloadedMigrationHelper(SharedPreferences prefs,
      IdleExecutor migrationStore,
      SnackbarPresenter playlistService) {
    this.prefs = prefs;
    this.migrationStore = migrationStore;
    this.playlistService = playlistService;
  }

  /**
   * Only logs: the throwable is attached as the cause and is not thrown again.
   */
  public static void logMigrationFailure(Throwable t) {
    SharedHelpers.logDebugWithCause(
        LOG.atSevere(), "Failed to get migration data",
        "com/google/android/apps/youtube/music/sideloaded/migration/DevSideloadedMigrationUtil",
        "showMigrationDevInfoIfNeeded", '.', "DevSideloadedMigrationUtil.java", t);
  }
}
