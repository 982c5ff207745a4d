/*
 * Builds an ad info overlay layout for an in-player slot: run submits a SlotLayoutFunction with
 * case 3, which casts this task back out of its owner and reads layoutHelper from it.
 */
package unnamed;

/**
 * Fulfills an in-player slot with an ad info overlay layout.
 */
@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_IN_PLAYER,
    keys = {AdInfoKey.class, PlaybackMetadataKey.class, VideoIdKey.class})
public final class AdInfoOverlayFulfillTask extends BaseFulfillTask {

  public AdInfoOverlayFulfillTask(TaskRunner taskRunner, AdLayoutBuilder layoutHelper) {
    super(taskRunner);
    this.layoutHelper = layoutHelper;
  }

  @Override
  public void run() {
    runner.submit(
                    new SlotLayoutFunction(
                            this,
                            3));
  }

  public final AdLayoutBuilder layoutHelper;
}
