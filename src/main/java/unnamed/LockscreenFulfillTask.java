/*
 * Fulfills a lockscreen slot with SlotLayoutFunction case 6, which calls buildMdxLayout on this
 * task's layoutHelper with the lockscreen slot type and the slot's video id.
 */
package unnamed;

/** Fulfills a slot of the type {@link SlotType#SLOT_TYPE_LOCKSCREEN}. */
@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_LOCKSCREEN,
    keys = VideoIdKey.class)
public final class LockscreenFulfillTask extends BaseFulfillTask {

  public LockscreenFulfillTask(TaskRunner taskRunner, AdLayoutBuilder layoutHelper) {
    super(taskRunner);
    this.layoutHelper = layoutHelper;
  }

  @Override
  public void run() {

    runner.submit(
                    new SlotLayoutFunction(
                            this,
                            6));
  }

  public final AdLayoutBuilder layoutHelper;
}
