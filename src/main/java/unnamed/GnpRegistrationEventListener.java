/*
 * Acts as a RegistrationEventListener that holds a ValueHolder7 and a Provider given at
 * construction, along with a shared logger; it declares no methods of its own.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Provider;

public final class GnpRegistrationEventListener implements RegistrationEventListener {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/chime/GnpRegistrationEventListener");
    public final ValueHolder7 context;
    public final Provider provider;

    public GnpRegistrationEventListener(ValueHolder7 context, Provider provider) {
        this.context = context;
        this.provider = provider;
    }
}
