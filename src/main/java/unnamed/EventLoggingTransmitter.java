package unnamed;

public final class EventLoggingTransmitter {

    public static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/youtube/systemhealth/transmitters/EventLoggingTransmitter");

    public final Provider3 eventProvider;
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean started = false;

    public EventLoggingTransmitter(Provider3 eventProvider) {
        this.eventProvider = eventProvider;
    }
}
