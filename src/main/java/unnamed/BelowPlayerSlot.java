/*
 * Slot of the below-player type that needs a below-player renderer; startFulfillment hands a
 * ValueExtractor2 to the scheduler's fulfill.
 */
package unnamed;

@AdSlotSpec(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER, requiredData = BelowPlayerRendererKey.class)
public final class BelowPlayerSlot extends BaseAdSlot {

    public BelowPlayerSlot(FulfillmentScheduler scheduler) {
        super(scheduler);
    }

    @Override
    public final void startFulfillment() {
        ValueExtractor2 extractor = new ValueExtractor2(4);
        this.scheduler.fulfill(extractor);
    }
}
