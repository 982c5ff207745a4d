/*
 * Fulfills an in-player slot with SlotLayoutFunction case 4, a media player-overlay layout whose
 * click params come from playback metadata, with a layout-exited enter trigger.
 */
package unnamed;

@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_IN_PLAYER,
    keys = {VideoIdKey.class, PlaybackMetadataKey.class})
public final class MediaOverlayFulfillTask extends BaseFulfillTask {

  public MediaOverlayFulfillTask(TaskRunner taskRunner, AdLayoutBuilder layoutHelper) {
    super(taskRunner);
    this.layoutHelper = layoutHelper;
  }

  @Override
  public void run() {
    runner.submit(
                    new SlotLayoutFunction(
                            this,
                            4));
  }

  public final AdLayoutBuilder layoutHelper;
}
