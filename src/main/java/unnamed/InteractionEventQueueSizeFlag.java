/*
 * Declares one long flag, default 64, on the DroidGuardFlags registry.
 */
package unnamed;

public final class InteractionEventQueueSizeFlag {
    public static final LongFlag queueSize = DroidGuardFlags.factory.createLongFlag("ClientLibraryFeature__interaction_event_queue_size", 64L);
}
