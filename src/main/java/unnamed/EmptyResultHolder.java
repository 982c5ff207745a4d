package unnamed;

/** Holds the shared default {@link Key2}. */
public final class EmptyResultHolder {
    /**
     * NullResultSource.getEmpty returns this shared instance.
     */
    public static final Identity EMPTY = new DefaultKey();
}
