package unnamed;

final class MusicLogSource {
    public static final LogSource SOURCE;

    static {
        // Reading the default makes sure LogSource is initialized first.
        LogSource defaultSource = LogSource.LOW;
        // Built once when this class initializes, after LogSource itself.
        SOURCE = new LogSource("YT_MUSIC_ANDROID_PRIMES", 157);
    }
}
