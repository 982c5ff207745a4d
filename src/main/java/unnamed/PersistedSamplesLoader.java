package unnamed;

import java.util.ArrayDeque;

final class PersistedSamplesLoader extends LazyValue {
    final BandwidthPersistence persistence;

    public PersistedSamplesLoader(BandwidthPersistence persistence) {
        this.persistence = persistence;
    }

    // Loads the persisted bandwidth samples into a deque.
    @Override
    protected final Object compute() {
        ArrayDeque samples = new ArrayDeque();
        BandwidthPersistence persistence = this.persistence;
        try {
            // Bandwidth samples are only read from persistent storage if persisting is enabled.
            if (persistence.isPersistEnabled()) {
                // Blocks until the stored config is read.
                ConfigMessage15 configMessage = ((ConfigMessage15) persistence.config.readBlocking());
                ItemListProto3 persistedSamplesProto;
                // The samples are trimmed only when a new one is recorded.
                if ((configMessage.bitfield & 2) != 0) {
                    persistedSamplesProto = configMessage.policy;
                    if (persistedSamplesProto == null) {
                        persistedSamplesProto = ItemListProto3.DEFAULT_INSTANCE;
                    }
                } else {
                    persistedSamplesProto = null;
                }
                // If bit 2 of the bitfield is clear, the deque stays empty.
                if (persistedSamplesProto != null) {
                    samples.addAll(persistedSamplesProto.items);
                }
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.media, "Invalid persisted bandwidth samples. Ignored.", e);
        }
        // Never null, so callers iterate the deque without a check.
        return samples;
    }
}
