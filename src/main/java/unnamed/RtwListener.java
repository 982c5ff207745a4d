package unnamed;

/**
 * Annotation of one request attempt: when it started, for the listeners told of it.
 */
public final class RtwListener {
    public final long startTimeMillis;

    public RtwListener(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }
}
