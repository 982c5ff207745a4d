package unnamed;

/**
 * A factory for {@link NoOpSlotAdapter}s.
 */
public final class NoOpSlotAdapterFactory
    implements TriggerResolver {

  /**
   * Holds no state, so one shared instance serves every slot.
   */
  public static final NoOpSlotAdapterFactory INSTANCE = new NoOpSlotAdapterFactory();

  @Override
  public SlotAdapter resolve(AdLogger adSlotCallback, AdSlot slot) {
    return new NoOpSlotAdapter(adSlotCallback, slot);
  }
}
