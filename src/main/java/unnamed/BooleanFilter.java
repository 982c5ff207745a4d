package unnamed;

/** Maps a boolean to the boolean the current state allows. */
public interface BooleanFilter {
    boolean filter(boolean value);
}
