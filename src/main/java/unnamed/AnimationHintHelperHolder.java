/*
 * Holds a shared Flogger logger, plus the CachedEntityStore given at construction, which is
 * exposed as the public final field experiments.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class AnimationHintHelperHolder {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/adaptive/animation/AdaptiveAnimationHintHelperImpl");
    public final CachedEntityStore experiments;

    public AnimationHintHelperHolder(CachedEntityStore clientSettingsHolder) {
        experiments = clientSettingsHolder;
    }
}
