/*
 * Fulfills an organic overlay slot by submitting a ValueExtractor2 built with case 7 alone, with
 * no owner or helper passed.
 */
package unnamed;

/**
 * Fulfills a slot of the type {@link SlotType#SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY}.
 */
@FulfillsSlot(slotType = SlotType.SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY, keys = {ShortsKey.class})
public final class OrganicOverlayFulfillTask extends BaseFulfillTask {

  public OrganicOverlayFulfillTask(TaskRunner taskRunner) {
    super(taskRunner);
  }

  @Override
  public void run() {

    runner.submit(new ValueExtractor2(7));
  }
}
