/*
 * Reports whether the current theme is dark by checking that CommonUtils3.getIntegerAttr returns 1
 * for the context.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import android.content.Context;
import android.content.res.Resources;

public final class DarkThemeUtil {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    public static boolean isDarkTheme(Context context) {
        try {
            return CommonUtils3.getIntegerAttr(context) == 1;
        } catch (Resources.NotFoundException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/commerce/red/ui/DarkThemeUtil", "isDarkTheme", 31, "DarkThemeUtil.java")).log("No ytThemeType attribute in current theme.");
            // A theme without the attribute raises Resources.NotFoundException, which is logged as
            // a warning with its cause and treated as not dark.
            return false;
        }
    }
}
