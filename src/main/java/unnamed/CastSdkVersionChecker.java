package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

public final class CastSdkVersionChecker {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/castclient/CastSdkVersionHelper");
    public final Context context;
    public final Executor3 availabilityChecker;

    public CastSdkVersionChecker(Context context, Executor3 availabilityChecker) {
        this.context = context;
        this.availabilityChecker = availabilityChecker;
    }

    /**
     * True only when the checker returns 0 for this context and the fixed value 202100000. Any
     * other result counts as unavailable.
     */
    public final boolean isCastSdkAvailable() {
        return this.availabilityChecker.checkAvailability(this.context, 202100000) == 0;
    }
}
