package unnamed;

/**
 * Receiver for Strings.
 *
 */
public interface StringListener {

    /**
     * Receives one string message.
     */
    public void onMessage(final String str);
}
