package unnamed;

/**
 * The editor screen behind a close-confirmation sheet: choosing "reshoot" on the sheet calls
 * close, which discards the edit and goes back to capture.
 */
public interface CloseConfirmationHost {
    void close();
}
