/*
 * Fulfills an in-player slot with SlotLayoutFunction case 5, which takes layoutHelper from this
 * task and returns its buildMdxLayout result for the slot's video id.
 */
package unnamed;

@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_IN_PLAYER,
    keys = {VideoIdKey.class, SlotDataKey.class})
public final class InPlayerSlotFulfillTask extends BaseFulfillTask {

  public InPlayerSlotFulfillTask(TaskRunner taskRunner, AdLayoutBuilder layoutHelper) {
    super(taskRunner);
    this.layoutHelper = layoutHelper;
  }

  @Override
  public void run() {

    runner.submit(
                    new SlotLayoutFunction(
                            this,
                            5));
  }

  public final AdLayoutBuilder layoutHelper;

}
