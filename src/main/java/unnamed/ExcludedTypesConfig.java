/*
 * Sets up a FilteredCommandHandler with a fixed set of eleven message and record classes. It
 * passes the command router, the logger provider and the empty codec value through to the
 * superclass.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ExcludedTypesConfig extends FilteredCommandHandler {
    public static final int defaultMode = 0;
    /**
     * Immutable and static, so every instance shares the same class set and nothing can change it
     * after class initialization.
     */
    private static final Set excludedClasses = ImmutableSet.of(StatusMessage.class, PanelMessage.class, ContentMessage.class, ActionMessage.class, ToastMessage.class, PanelUpdateMessage.class, ShareClientParams.class, SignalMessage.class, ContainerRecord.class, InsertItemsMessage.class, RadioMessage.class);

    public ExcludedTypesConfig(CommandRouter2 commandRouter, LayersInteractionLoggerProvider layersInteractionLoggerProvider) {
        super(commandRouter, layersInteractionLoggerProvider, EmptyCodecs.empty, excludedClasses);
    }
}
