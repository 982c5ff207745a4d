package unnamed;

/**
 * Data of a transient UI such as a snackbar: how long it shows (-1 keeps it until dismissed) and
 * clear, which drops what it holds.
 */
public interface TransientUiData {
    int getDuration();

    void clear();
}
