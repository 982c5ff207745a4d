/*
 * Provider that returns the default PrimesEvents configuration for the stored Context, cast to
 * EventsConfig, each time get is called.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class EventsProvider implements Provider {
    public final Context context;

    public EventsProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        int version = ClientLoggingContext.version;
        PrimesEvents primesEvents = PrimesEventProvider.INSTANCE.events;
        return (EventsConfig) PrimesEvents.DEFAULT.getEvents(this.context);
    }
}
