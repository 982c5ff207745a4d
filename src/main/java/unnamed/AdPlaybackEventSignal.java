/*
 * Immutable signal that bundles an AdPlaybackEvent with its break position and an optional
 * playback model. getSlotId returns the model's identifier, or null when no model was given.
 */
package unnamed;

/**
 * Signal for ad playback events
 */
public class AdPlaybackEventSignal extends NamedRecord3 {
    public final AdPlaybackEvent event;
    public final AdBreakPosition payload;
    public final AbstractPlaybackModel slot;

    public AdPlaybackEventSignal(AdPlaybackEvent event, AdBreakPosition payload, PlayerResponse commentSource, AbstractPlaybackModel slot, String numeral) {
        this.event = event;
        this.payload = payload;
        this.slot = slot;
    }

    public final String getSlotId() {
        AbstractPlaybackModel slot = this.slot;
        return slot == null ? null : slot.identifier;
    }
}
