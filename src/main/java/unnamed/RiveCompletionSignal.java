package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Watches the completion property of pinned Rive animations. One shared instance; errors seen
 * while observing the property are logged through LOGGER.
 */
public final class RiveCompletionSignal {
    public static final RiveCompletionSignal INSTANCE = new RiveCompletionSignal();
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveCompletionSignal");

    private RiveCompletionSignal() {
    }
}
