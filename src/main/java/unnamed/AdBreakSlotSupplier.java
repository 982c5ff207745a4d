/*
 * Builds exactly one ad slot for an ad break by resolving the slot coordinator through the shared
 * holder's store and handing it the forecasting ad's placement, the request id, cue source, player
 * response, break position, extras and a seekable range. The range is always zero to zero for a
 * pre-roll break. For any other position it is the range of the first media-time-range trigger on
 * the stored slot, and stays zero to zero when the slot has no such trigger.
 */
package unnamed;

import java.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

// Supplies the ad break slot, using the media time range found in the given slot's triggers.
public final class AdBreakSlotSupplier implements Supplier<List<AdSlot>> {

  public final SharedStateHolder serviceProvider;
  public final AdSlot slot;
  public final String requestId;
  public final CueSource clock;
  public final PlayerResponse playerState;
  public final AdBreak slotPosition;
  public final Optional extras;
  public final ForecastingAd adBreakConfig;

  public AdBreakSlotSupplier(
          SharedStateHolder sharedStateHolder,
          AdSlot slot,
          String requestId,
          CueSource clock,
          PlayerResponse playerState,
          AdBreak adBreakPosition,
          Optional extras,
          ForecastingAd forecastingAd) {
        this.serviceProvider = sharedStateHolder;
        this.slot = slot;
        this.requestId = requestId;
        this.clock = clock;
        this.playerState = playerState;
        this.slotPosition = adBreakPosition;
        this.extras = extras;
        this.adBreakConfig = forecastingAd;
    }

    @Override
    public final List<AdSlot> get() {
        AdSlot[] slots = new AdSlot[1];
        // The store is cast to a Provider and its result to the coordinator type, so a store of
        // another type fails with ClassCastException here.
        AdSlotCoordinator coordinator = (AdSlotCoordinator) ((Provider) serviceProvider.store).get();
        ForecastingAd forecastingAd = this.adBreakConfig;
        AdPlacement placement = forecastingAd.placement;
        AdBreak adBreakPosition = this.slotPosition;
        TimeRange2 seekableRange;
        if (adBreakPosition.getPosition() != AdBreakPosition.PRE_ROLL) {
            // Use the time range of the first media time range trigger, if there is one.
            seekableRange = new TimeRange2(0L, 0L);
            List triggers = slot.triggers;
            // The trigger list must be an ImmutableList for the size cast to succeed; the loop
            // stops at the first match, so later media-time-range triggers are ignored.
            for (int i = 0; i < ((ImmutableList) triggers).size(); i++) {
                TriggerInfo trigger = (TriggerInfo) triggers.get(i);
                if (trigger instanceof MediaTimeRangeTrigger) {
                    seekableRange = ((MediaTimeRangeTrigger) trigger).timeRange;
                    break;
                }
            }
        } else {
            seekableRange = new TimeRange2(0L, 0L);
        }
        slots[0] = coordinator.createSlotFromAdBreak(
                placement, this.requestId, clock, playerState, adBreakPosition, extras, seekableRange,
                forecastingAd);
        // Arrays.asList gives a fixed-size list backed by the one-element array, so callers can
        // replace the slot but cannot add or remove entries.
        return Arrays.asList(slots);
    }
}
