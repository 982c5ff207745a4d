package unnamed;

/**
 * Holds client settings as experiments; the logger is static and shared by all instances.
 */
public final class AnimationHintHelperHolder {
    public static final Logger2 LOGGER = Logger2.forClass("com/google/android/libraries/youtube/adaptive/animation/AdaptiveAnimationHintHelperImpl");
    public final ClientSettingsHolder experiments;

    public AnimationHintHelperHolder(ClientSettingsHolder clientSettingsHolder) {
        experiments = clientSettingsHolder;
    }
}
