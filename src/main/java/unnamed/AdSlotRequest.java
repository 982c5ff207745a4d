/*
 * Immutable pair of an ad slot entry and its break position, with the same shape as AdSlotPayload.
 */
package unnamed;

public final class AdSlotRequest extends NamedRecord3 {
    public final AdBreakPosition payload;
    public final AdSlotEntry slot;

    public AdSlotRequest(AdSlotEntry slot, AdBreakPosition playback) {
        this.slot = slot;
        this.payload = playback;
    }
}
