package unnamed;

/** Fulfills a slot of the type {@link SlotType#SLOT_TYPE_IN_PLAYER}. */
@FulfillsSlot(slotType = SlotType.SLOT_TYPE_IN_PLAYER, keys = {ShortsKey.class})
public final class ShortsSlotFulfillTask extends BaseFulfillTask {

  public ShortsSlotFulfillTask(TaskRunner taskRunner) {
    super(taskRunner);
  }

  @Override
  public void run() {

    // Submits ValueExtractor2 case 6. No layout helper is passed, unlike the other in-player
    // tasks.
    runner.submit(new ValueExtractor2(6));
  }
}
