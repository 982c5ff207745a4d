/*
 * Turns a ClientEventContext into an EventContext by filling an EventContextBuilder and then
 * building it. It resolves the timestamp, computes the time since the last user interaction, and
 * picks an identity and visitor data. The identity comes from the options or from
 * identityProvider. The visitor id and incognito state come from the options' visitor context or,
 * failing that, from visitorContextProvider for that identity. The timing tracker and the visitor
 * source are fetched from their providers on each call.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import javax.inject.Provider;

public final class ClientEventContextFactory {

    /**
     * Built with newBuilder's presets, so it means "now", not page system, with no identity or
     * visitor context.
     */
    static final ClientEventContext defaultContext;
    public final Clock5 clock;
    private final ResultSource3 identityProvider;
    public final Provider timingProvider;
    private final Provider visitorContextProvider;


    public ClientEventContextFactory(
            Clock5 clock, ResultSource3 identityProvider, Provider visitorContextProvider, Provider interactionTrackerProvider) {
        this.clock = clock;
        this.identityProvider = identityProvider;
        this.visitorContextProvider = visitorContextProvider;
        timingProvider = interactionTrackerProvider;
    }

    public final EventContext createDefaultContext() {
        return fillContext(EventContext.newBuilder(), defaultContext);
    }

    public final EventContext createContext(ClientEventContext options) {
        return fillContext(EventContext.newBuilder(), options);
    }

    /**
     * Callers may pass a builder that already has fields set, such as a delayed-event tier; this
     * method only adds fields on top before building.
     */
    public final EventContext fillContext(EventContextBuilder builder, ClientEventContext options) {
        Object visitorContext;
        String visitorId;
        long time = options.timestamp;
        long millis;
        // A negative timestamp means "now"
        if (time < 0L)
            millis = clock.getInstant().toEpochMilli();
        else
            millis = time;

        builder.setTimestamp(millis);
        InteractionTracker tracker = (InteractionTracker)timingProvider.get();
        long now = tracker.clock.getMillis();
        long lastInteraction = tracker.lastInteractionTime;
        // A last interaction of -1 means none was recorded and is passed through as -1; otherwise
        // the elapsed gap is stored, e.g. now 5000 and last 3000 give 2000.
        builder.setLastActivityMs(lastInteraction != -1L ? now - lastInteraction : -1L);
        builder.setIsPageSystem(options.isPageSystem);
        Optional identityOptional = options.identity;
        ResultSource3 identitySource = this.identityProvider;
        BoundSupplier identitySupplier = new BoundSupplier(identitySource, 3);
        Object identity;
        // An identity in the options wins; otherwise the identity provider's current identity is
        // used.
        if (true != identityOptional.isPresent())
        {
            identity = ((ResultSource3) identitySupplier.target).getIdentity();
        } else
        {
            identity = identityOptional.get();
        }

        visitorContext = ((LocaleKey) options.visitorContext.orElse((LocaleKey) null));
        // An explicit visitor context supplies both the incognito flag and the visitor id; without
        // one, both are derived from the chosen identity.
        if (visitorContext != null) {
            builder.setIsIncognito(((LocaleKey) (visitorContext)).flag);
            visitorId = ((LocaleKey) (visitorContext)).name;
        } else {
            visitorId = ((VisitorSource)visitorContextProvider.get()).getVisitorId((Identity) identity);
            builder.setIsIncognito(((Identity) (identity)).isIncognito());
        }
        // TextUtils.isEmpty is true for both null and "", so an absent or empty visitor id leaves
        // the builder's visitorId untouched.
        if (!TextUtils.isEmpty(visitorId)) {
            builder.visitorId = Optional.of(visitorId);
        }
        builder.identityId = ((Identity) identity).getId();
        return builder.build();
    }

    /**
     * Unlike fillContext, the timestamp is taken as given with no negative-means-now substitution,
     * and no identity or visitor fields are set.
     */
    public final EventContext fillLatency(EventContextBuilder builder, long timestamp, LogEventSource logEventSource) {
        builder.setTimestamp(timestamp);
        builder.automatedLogEventSource = logEventSource;
        InteractionTracker tracker = (InteractionTracker)timingProvider.get();
        long now = tracker.clock.getMillis();
        long lastInteraction = tracker.lastInteractionTime;
        builder.setLastActivityMs(lastInteraction != -1L ? now - lastInteraction : -1L);
        return builder.build();
    }


    static {
        defaultContext = ClientEventContext.newBuilder().build();
    }
}
