/*
 * Fulfills an in-player slot with SlotLayoutFunction case 2, which reads extension and overlay-id
 * data from the slot and layoutHelper from this task.
 */
package unnamed;

@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_IN_PLAYER,
    keys = {ExtensionKey.class, OverlayIdKey.class})
public final class PlayerControlsFulfillTask extends BaseFulfillTask {

  public PlayerControlsFulfillTask(TaskRunner taskRunner, AdLayoutBuilder layoutHelper) {
    super(taskRunner);
    this.layoutHelper = layoutHelper;
  }

  @Override
  public void run() {
    runner.submit(
                    new SlotLayoutFunction(this, 2));
  }

  public final AdLayoutBuilder layoutHelper;
}
