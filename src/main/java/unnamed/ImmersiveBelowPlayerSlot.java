/*
 * Deprecated slot of the immersive below-player type that needs renderer, trigger and layout data.
 * startFulfillment passes a DispatchingFunction6 bound to this slot to the scheduler's fulfill.
 * The layout builder and fulfillment context are exposed as public fields.
 */
package unnamed;

@Deprecated
@AdSlotSpec(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, requiredData = {ImmersiveRendererKey.class, ImmersiveTriggerKey.class, ImmersiveLayoutKey.class})
public final class ImmersiveBelowPlayerSlot extends BaseAdSlot {
    public final AdLayoutBuilder layoutFactory;
    public final AdSlot fulfillmentContext;

    public ImmersiveBelowPlayerSlot(FulfillmentScheduler scheduler, AdLayoutBuilder adLayoutBuilder, AdSlot fulfillmentContext) {
        super(scheduler);
        layoutFactory = adLayoutBuilder;
        this.fulfillmentContext = fulfillmentContext;
    }

    @Override
    public final void startFulfillment() {
        DispatchingFunction6 dispatchingFunction6 = new DispatchingFunction6(this, 15);
        scheduler.fulfill(dispatchingFunction6);
    }
}
