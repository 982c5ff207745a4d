/*
 * Builds a SuspenseComponent for a ListCommand message. It sets each prop through
 * SuspenseComponentBuilder and marks that prop's index in the builder's requiredFields. The
 * StateStore is taken from a Lazy on each create call. Three boolean props come from experiment
 * flags that default to false.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.protobuf.MessageLite;

import java.util.BitSet;
import java.util.List;
import javax.inject.Provider;
import dagger.Lazy;

public final class SuspenseFactory implements ComponentFactory6 {
    public final ElementsLogger logger;
    public final Lazy storeProvider;
    public final Provider provider;
    public final SessionStore sessionStore;
    public final Provider flagSource;

    public SuspenseFactory(ElementsLogger logger, Lazy storeProvider, Provider provider, SessionStore sessionStore, Provider flagSource) {

        super();

        this.logger = logger;
        this.storeProvider = storeProvider;
        this.provider = provider;
        this.sessionStore = sessionStore;
        this.flagSource = flagSource;
    }

    @Override
    public final BaseTrackController create(ComponentContext ctx, CommandListener2 listener, MessageLite message, String s, List list) {
        Lazy storeProvider = this.storeProvider;
        ListCommand suspenseType = (ListCommand) message;
        // Lazy.get is called on every create; whether it returns the same store each time depends
        // on the Lazy.
        StateStore stateStore = (StateStore) storeProvider.get();
        SuspenseComponent component = new SuspenseComponent();
        SuspenseComponentBuilder builder = new SuspenseComponentBuilder(ctx, component);
        SuspenseComponent spec = builder.spec;
        spec.suspenseType = suspenseType;
        // Each prop assignment is paired with its own bit: suspenseType 8, listener 1, logger 6,
        // store 7, provider 0, forceRefresh 4, usePreferred 3, skipValidation 5, sessionStore 2.
        // Together these cover all nine bits 0 through 8.
        BitSet required = builder.requiredFields;
        required.set(8);
        spec.listener = listener;
        required.set(1);
        spec.logger = this.logger;
        required.set(6);
        spec.store = stateStore;
        required.set(7);
        spec.provider = provider;
        required.set(0);
        // The flag source must be a SuppliedValueProvider whose source is ExperimentFlags; each
        // safe flag read falls back to false.
        ExperimentFlags flags = (ExperimentFlags) ((SuppliedValueProvider) flagSource).source;
        spec.forceRefresh = flags.getBooleanFlagSafe(61, 45784676L, false);
        required.set(4);
        spec.usePreferred = flags.getBooleanFlagSafe(66, 45791968L, false);
        required.set(3);
        spec.skipValidation = flags.getBooleanFlagSafe(109, 45845183L, false);
        required.set(5);
        spec.sessionStore = this.sessionStore;
        required.set(2);
        return builder;
    }
}
