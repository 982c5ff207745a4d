/*
 * Holds a single static logger and has no instance members or methods.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class MusicBrowserConsentSettingsUtil {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/utils/MusicBrowserConsentSettingsUtil");
}
