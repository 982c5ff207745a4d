/*
 * Creates BelowPlayerSlotAdapter instances. During construction it adds itself to the resolver set
 * held in the AccountHelper's target, which is how resolution can reach it. It never sets its
 * public acquirer field; adapters read that field later, at enter and exit.
 */
package unnamed;

import java.util.Set;

/**
 * A factory for {@link BelowPlayerSlotAdapter}s.
 */
public final class BelowPlayerSlotAdapterFactory
    implements TriggerResolver {
  private final AdFeatureFlags featureFlags;
  private final ClockworkEventLogger ablations;
  public SpaceAcquirer acquirer;

  public BelowPlayerSlotAdapterFactory(
      AccountHelper adapterResolver,
      AdFeatureFlags featureFlags,
      ClockworkEventLogger ablations) {
    this.featureFlags = featureFlags;
    this.ablations = ablations;
    Set<TriggerResolver> factories = (Set<TriggerResolver>) adapterResolver.target;
    factories.add(this);
  }

  @Override
  public SlotAdapter resolve(AdLogger adSlotCallback, AdSlot slot)
      throws UnsupportedMetadataException {
    // Slots that don't match BelowPlayerSlotAdapter's spec are rejected here, before any adapter
    // is created.
    if (!PlaybackTriggerUtil.matchesSlotFactory(BelowPlayerSlotAdapter.class, slot)) {
      throw new UnsupportedMetadataException(
          "BelowPlayerSlotAdapterFactory received unsupported metadata");
    }
    ClockworkEventLogger ablations = this.ablations;
    return new BelowPlayerSlotAdapter(
        adSlotCallback,
        /* factory= */ this,
        slot,
        ablations);
  }
}
