package unnamed;

/**
 * The init lookup result of PlaybackUtils.resolveFormatSource when no initialization metadata is
 * found or built: init data is already present, no formats are given, or the format is unknown.
 */
public final class InitResultEmpty extends PlaybackUtils {
    public static final InitResultEmpty EMPTY = new InitResultEmpty();

    private InitResultEmpty() {
        super();
    }
}
