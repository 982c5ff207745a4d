package unnamed;

import java.io.File;

/**
 * Settings of the delayed event store: the folder it persists events in and the timing of its four
 * dispatch tiers (immediate, fast, dispatch-to-empty and default).
 */
public interface DelayedEventSettings {

    File getPersistDir();

    TierTimingConfig getImmediateTierTiming();

    TierTimingConfig getFastTierTiming();

    TierTimingConfig getDispatchToEmptyTierTiming();

    TierTimingConfig getDefaultTierTiming();
}
