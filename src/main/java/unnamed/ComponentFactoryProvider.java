/*
 * Builds the view-type registry used to render AccountsState models and returns it from get().
 * bindClass must run first. It checks the model class and creates a fresh PooledViewRecycler. It
 * registers an incognito-session row factory only while experiment flag (51, 45750297L) reads
 * true, and a Status2 row factory in every case. Until bindClass runs, get() returns null.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class ComponentFactoryProvider implements ComponentRegistry {
    private ViewTypeRegistry factoryRegistry;
    private final Context context;
    private final OnCompleteListener onCompleteListener;
    private final OnDismissListener onDismissListener;
    private final LayersInteractionLogger interactionLogger;
    private final Provider commandRouterProvider;
    private final ExperimentFlags experiments;

    public ComponentFactoryProvider(Context context, OnCompleteListener onCompleteListener, OnDismissListener onDismissListener, LayersInteractionLogger interactionLogger, Provider commandRouterProvider, ExperimentFlags parentRoadmapThemeProvider) {
        this.context = context;
        this.onCompleteListener = onCompleteListener;
        this.onDismissListener = onDismissListener;
        this.interactionLogger = interactionLogger;
        this.commandRouterProvider = commandRouterProvider;
        this.experiments = parentRoadmapThemeProvider;
    }

    @Override
    public final void bindClass(Class modelClass) {

        // Guava's checkArgument throws IllegalArgumentException for any other class, so this
        // provider serves AccountsState alone.
        Preconditions.checkArgument(modelClass == AccountsState.class);

        // Each call replaces the registry, so get() reflects only the most recent bind.
        this.factoryRegistry = new PooledViewRecycler();

        var experimentFlagEnabled = this.experiments.getBooleanFlagFromProvider(51, 45750297L);

        if (experimentFlagEnabled) {
            this.factoryRegistry.registerType(IncognitoSessionData.class, new IncognitoSessionItemFactory(this.context, this.onDismissListener, this.experiments.getBooleanFlagFromProvider(51, 45750297L)));
        }


        // The command router is pulled from its provider once per bind, not once per row.
        this.factoryRegistry.registerType(Status2.class, new SessionStatusItemFactory(this.context, (CommandRouter) this.commandRouterProvider.get(), this.onCompleteListener, this.interactionLogger, this.experiments.getBooleanFlagFromProvider(51, 45750297L)));
    }

    @Override
    public final Object get() {
        return this.factoryRegistry;
    }
}
