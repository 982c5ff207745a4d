package unnamed;

/**
 * Holds two strings shared across threads, each starting as "-".
 */
public final class VolatileStringPair {

    public volatile String firstValue = "-";

    public volatile String secondValue = "-";
}
