/*
 * Immutable holder that pairs a primary and a secondary source descriptor with an ad slot
 * scheduler and a playback start descriptor, passing null to the base class constructor.
 */
package unnamed;

public final class SourceBundle extends BundleBase {
    public final SourceDescriptor primarySource;
    public final SourceDescriptor secondarySource;
    public final AdSlotScheduler settings;
    public final PlaybackStartDescriptor listener;

    public SourceBundle(SourceDescriptor primarySource, SourceDescriptor secondarySource, AdSlotScheduler settings,
                        PlaybackStartDescriptor listener) {
        super(null);
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.settings = settings;
        this.listener = listener;
    }
}
