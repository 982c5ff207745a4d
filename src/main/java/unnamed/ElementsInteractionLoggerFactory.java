package unnamed;

import android.content.Context;
import javax.inject.Provider;

/**
 * Makes an {@link ElementsInteractionLogger} for an interaction logger. Only providers are held,
 * so building the factory resolves none of the logger's dependencies; each create resolves them.
 */
public final class ElementsInteractionLoggerFactory {
    public final Provider contextProvider;
    public final Provider elementsFactoryProvider;
    public final Provider primaryFlagsProvider;
    public final Provider secondaryFlagsProvider;
    public final Provider tertiaryFlagsProvider;
    public final Provider validatedFlagsProvider;
    public final Provider quaternaryFlagsProvider;
    public final Provider flagSourceProvider;

    /** The byte[] argument is unused; callers pass a typed null. */
    public ElementsInteractionLoggerFactory(Provider contextProvider, Provider elementsFactoryProvider, Provider primaryFlagsProvider, Provider secondaryFlagsProvider, Provider tertiaryFlagsProvider, Provider validatedFlagsProvider, Provider quaternaryFlagsProvider, Provider flagSourceProvider, byte[] unused) {
        this.contextProvider = contextProvider;
        this.elementsFactoryProvider = elementsFactoryProvider;
        this.primaryFlagsProvider = primaryFlagsProvider;
        this.secondaryFlagsProvider = secondaryFlagsProvider;
        this.tertiaryFlagsProvider = tertiaryFlagsProvider;
        this.validatedFlagsProvider = validatedFlagsProvider;
        this.quaternaryFlagsProvider = quaternaryFlagsProvider;
        this.flagSourceProvider = flagSourceProvider;
    }

    /**
     * Null-checks the resolved dependencies the way ElementPresenter does before it builds its own
     * logger; a null logContext leaves the logger without a default parent.
     */
    public final ElementsInteractionLogger create(LayersInteractionLogger logger, DetailContainer logContext) {
        ((Context) contextProvider.get()).getClass();
        ((ElementsFactory) elementsFactoryProvider.get()).getClass();
        logger.getClass();
        ExperimentFlags primaryFlags = (ExperimentFlags) primaryFlagsProvider.get();
        primaryFlags.getClass();
        ExperimentFlags secondaryFlags = (ExperimentFlags) secondaryFlagsProvider.get();
        secondaryFlags.getClass();
        ExperimentFlags tertiaryFlags = (ExperimentFlags) tertiaryFlagsProvider.get();
        tertiaryFlags.getClass();
        ((ExperimentFlags) validatedFlagsProvider.get()).getClass();
        ExperimentFlags quaternaryFlags = (ExperimentFlags) quaternaryFlagsProvider.get();
        FlagBufferStore flagSource = (FlagBufferStore) flagSourceProvider.get();
        flagSource.getClass();
        return new ElementsInteractionLogger(primaryFlags, secondaryFlags, tertiaryFlags, quaternaryFlags, flagSource, logger, logContext, null);
    }
}
