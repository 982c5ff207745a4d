package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class CastSdkVersionChecker {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/castclient/CastSdkVersionHelper");
    public final Context context;
    public final GoogleApiAvailabilityLight availabilityChecker;

    public CastSdkVersionChecker(Context context, GoogleApiAvailabilityLight availabilityChecker) {
        this.context = context;
        this.availabilityChecker = availabilityChecker;
    }

    /**
     * True only when the checker returns 0 for this context and the fixed value 202100000. Any
     * other result counts as unavailable.
     */
    public final boolean isCastSdkAvailable() {
        return this.availabilityChecker.isGooglePlayServicesAvailable(this.context, 202100000) == 0;
    }
}
