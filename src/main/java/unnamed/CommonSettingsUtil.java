/*
 * Builds a settings Uri from an account id and a flag key through a fresh StorePathBuilder on each
 * call, and holds one logger created when the class loads.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;
import com.google.common.flogger.GoogleLogger;

public final class CommonSettingsUtil {
    public static final GoogleLogger logger;

    /**
     * The account id is set before the key, and the returned Uri comes from build() on a builder
     * used by this call alone.
     */
    public static Uri buildSettingsUri(Context context, String accountId, String flagKey) {
        // Touches the pattern holder so that it is initialized.
        Pattern pattern = StorePatterns.pattern;
        StorePathBuilder builder = new StorePathBuilder(context);
        builder.setAccountId(accountId);
        builder.setKey(flagKey);
        return builder.build();
    }

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/preferences/CommonSettingsUtil");
    }
}
