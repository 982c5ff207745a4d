/*
 * Stores a VisibilityState2 in an Intent or Bundle and reads it back, always wrapped in an inner
 * Bundle under "interaction_screen_bundle_extra" with the object under "interaction_screen_extra".
 * Writers and readers must use the same two keys. The put methods do nothing for a null state.
 * Readers return null when the key is absent, when the stored object is not a VisibilityState2, or
 * when unparcelling fails.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcelable;

public final class NotificationIntentInteractionLoggingScreenUtil {
    private static final GoogleLogger logger;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/push/util/NotificationIntentInteractionLoggingScreenUtil");
    }

    public static VisibilityState2 fromIntent(Intent intent) {
        // The hasExtra check returns null at once for intents that never carried the extra.
        VisibilityState2 fromBundle = intent.hasExtra("interaction_screen_bundle_extra") ? NotificationIntentInteractionLoggingScreenUtil.getInternal(intent.getBundleExtra("interaction_screen_bundle_extra")) : null;
        return fromBundle;
    }

    public static VisibilityState2 fromBundle(Bundle bundle) {
        // A null bundle, or one without the inner bundle, yields null.
        VisibilityState2 fromBundle = bundle==null ? null : NotificationIntentInteractionLoggingScreenUtil.getInternal(bundle.getBundle("interaction_screen_bundle_extra"));
        return fromBundle;
    }

    public static void putInIntent(Intent intent, VisibilityState2 visibilityState) {
        if (visibilityState != null) {
            // A null state leaves the intent unchanged, so any value put earlier under the key
            // stays in place.
            intent.putExtra("interaction_screen_bundle_extra", NotificationIntentInteractionLoggingScreenUtil.toBundle(visibilityState));
        }
    }

    public static void putInBundle(Bundle bundle, VisibilityState2 screen) {
        if (screen != null) {
            bundle.putBundle("interaction_screen_bundle_extra", NotificationIntentInteractionLoggingScreenUtil.toBundle(screen));
        }
    }

    private static Bundle toBundle(VisibilityState2 screen) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("interaction_screen_extra", screen);
        return bundle;
    }

    private static VisibilityState2 getInternal(Bundle screenBundle) {
        VisibilityState2 visibilityState2 = null;
        if (screenBundle != null) {
            try {
                // The class loader is set before reading so the bundle can rebuild this app's
                // VisibilityState2 class; the system default loader may not find it.
                screenBundle.setClassLoader(VisibilityState2.class.getClassLoader());
                Parcelable parcelable = screenBundle.getParcelable("interaction_screen_extra");
                // Any other parcelable type stored under the key is treated as absent.
                boolean offerSurface = parcelable instanceof VisibilityState2;
                visibilityState2 = offerSurface ? (VisibilityState2) parcelable : null;
            }catch(BadParcelableException e) {
                // A bundle that cannot be unparcelled is logged and read as null instead of
                // failing the caller.
                SharedHelpers.logWithCause(logger.atWarning(), "Malformed bundle.", "com/google/android/libraries/youtube/notification/push/util/NotificationIntentInteractionLoggingScreenUtil", "getInternal", 'F', "NotificationIntentInteractionLoggingScreenUtil.java", e);
            }
        }
        return visibilityState2;
    }
}
