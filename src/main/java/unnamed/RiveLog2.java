package unnamed;

public final class RiveLog2 {
    public static final Logger2 logger;

    static {
        String str = "com/google/android/libraries/youtube/elementscomponents/riveanimation/runtime/V1RiveComponentFactory";
        // The logger is named after the factory's class path, so its log lines are attributed to
        // that class.
        logger = Logger2.forClassName(str);
    }
}
