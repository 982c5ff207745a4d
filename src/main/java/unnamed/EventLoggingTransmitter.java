package unnamed;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Provider;

public final class EventLoggingTransmitter {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/systemhealth/transmitters/EventLoggingTransmitter");

    public final Provider eventProvider;
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean started = false;

    public EventLoggingTransmitter(Provider eventProvider) {
        this.eventProvider = eventProvider;
    }
}
