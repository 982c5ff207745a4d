/*
 * Checks each slot entry and, when in-player slots are among the supported types, the slot is a
 * playback-tracking slot holding both a tracker key and a player response, and the opportunity
 * matches the discovery tracker layout, dispatches a layout-entered opportunity whose SlotSupplier
 * carries the request id and ping extension.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;

/**
 * Dispatches a playback tracker opportunity when a playback tracking slot enters
 * a discovery playback tracker layout.
 */
public final class PlaybackTrackerLayoutListener implements SlotEnterListener {
  private final Provider<AdSlotScheduler> dispatcherProvider;
  public final Provider<PlaybackTrackerRegistry> playbackTrackerProvider;
  private final ImmutableSet supportedSlotTypes;

  public PlaybackTrackerLayoutListener(
      Provider<AdSlotScheduler> dispatcherProvider, Provider<PlaybackTrackerRegistry> playbackTrackerProvider, ImmutableSet supportedSlotTypes) {
    this.dispatcherProvider = dispatcherProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.supportedSlotTypes = supportedSlotTypes;
  }


  @Override
  public final void onEnter(AdSlot slot, AdOpportunity opportunity) {
    if (supportedSlotTypes.contains(SlotType.SLOT_TYPE_IN_PLAYER)
        && slot.hasAllContents(
            SlotType.SLOT_TYPE_PLAYBACK_TRACKING, PlaybackTrackerKey.class, PlayerResponseKey.class)
        && opportunity.matchesLayoutType(LayoutType.LAYOUT_TYPE_DISCOVERY_PLAYBACK_TRACKER)) {
      // Both casts rely on the hasAllContents check above, which confirms these keys are present.
      String adRequestId = (String) slot.getContent(PlaybackTrackerKey.class);
      PlayerResponse playerResponse = (PlayerResponse) slot.getContent(PlayerResponseKey.class);
      PlayerMetadata metadata = playerResponse.getMetadata();
      ExtensionMessage pingExtension = null;
      // The extension is used only when bit 2 of the metadata flags is set, and a null extension
      // then becomes the default instance; with the bit clear nothing is dispatched.
      if ((metadata.bitFlags & 2) != 0) {
        pingExtension = metadata.extension;
        if (pingExtension == null) {
          pingExtension = ExtensionMessage.defaultInstance;
        }
      }
      if (pingExtension != null) {
        dispatcherProvider
            .get()
            .processOpportunity(
                OpportunityType.OPPORTUNITY_TYPE_DISCOVERY_PLAYBACK_TRACKER_LAYOUT_ENTERED,
                ReportInfo.of(adRequestId, playerResponse),
                new SlotSupplier(this, opportunity, adRequestId, pingExtension, 1));
      }
    }
  }
}
