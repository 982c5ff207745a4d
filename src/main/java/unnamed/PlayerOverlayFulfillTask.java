/*
 * Fulfills an in-player slot with SlotLayoutFunction case 0: a media player-overlay layout with a
 * self-exit leave trigger and an enter trigger on a different layout id.
 */
package unnamed;

@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_IN_PLAYER,
    keys = {MediaKey.class, VideoIdKey.class, PlaybackMetadataKey.class})
public final class PlayerOverlayFulfillTask extends BaseFulfillTask {

  public PlayerOverlayFulfillTask(TaskRunner taskRunner, AdLayoutBuilder layoutHelper) {
    super(taskRunner);
    this.layoutHelper = layoutHelper;
  }

  @Override
  public void run() {

    runner.submit(
            new SlotLayoutFunction(
                    this,
                    0));
  }

  public final AdLayoutBuilder layoutHelper;
}
