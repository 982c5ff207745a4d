/*
 * A Supplier whose get() runs one of several slot-building routines, chosen by the caseId fixed at
 * construction. The four untyped arg fields hold different objects for each constructor, and each
 * case casts them back. Case 0 pairs with the WatchNextSlotProvider constructor, 1 with the
 * PlaybackTrackerLayoutListener one, 2 with the AdSlotController one, and any other id with the
 * PlayerResponseCache one. Cases 0 and 1 build ad slots that carry layout-entered, slot-entered
 * and exit triggers, with ids taken from the coordinator's AdIdGenerator. Case 2 and the default
 * delegate to other objects.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;

public final class SlotSupplier implements Supplier {

  public final Object secondArg;
  public final Object firstArg;
  public final Object thirdArg;
  public final Object fourthArg;

  /**
   * Read only by get() to choose the branch; it must match the constructor that filled the arg
   * fields.
   */
  private final int caseId;

  public SlotSupplier(PlayerResponseCache firstArg, AbstractStreamRequest secondArg, PlaybackStartParameters thirdArg, AtomicBoolean fourthArg, int caseId) {
    this.caseId = caseId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
  }

  public SlotSupplier(PlaybackTrackerLayoutListener secondArg, AdOpportunity thirdArg, String fourthArg, PlacementRenderer firstArg, int caseId) {
    this.caseId = caseId;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.firstArg = firstArg;
  }

  public SlotSupplier(WatchNextSlotProvider secondArg, AdSlot fourthArg, AdOpportunity thirdArg, RemoteVideoAd firstArg, int caseId) {
    this.caseId = caseId;
    this.secondArg = secondArg;
    this.fourthArg = fourthArg;
    this.thirdArg = thirdArg;
    this.firstArg = firstArg;
  }

  public SlotSupplier(AdSlotController secondArg, PlayerResponse thirdArg, CueSource firstArg, String fourthArg, int caseId) {
    this.caseId = caseId;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.firstArg = firstArg;
    this.fourthArg = fourthArg;
  }

  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0: {
        WatchNextSlotProvider slotProvider = (WatchNextSlotProvider) this.secondArg;
        WatchNextFetcher fetcher = slotProvider.watchNextFetcher;
        Object remoteAd = this.firstArg;
        VideoAd videoAd = (VideoAd) remoteAd;
        // The watch next fetch starts before any checks. Its future then goes into the slot
        // metadata and the append steps below, even when no in-player slots are built.
        final ListenableFuture watchNextResponseFuture = fetcher.fetchWatchNext(videoAd);
        final List slots = new ArrayList<>();
        ImmutableSet supportedSlotTypes = slotProvider.supportedSlotTypes;
        SlotType inPlayer = SlotType.SLOT_TYPE_IN_PLAYER;
        boolean contains = supportedSlotTypes.contains(inPlayer);
        Object slotArg = this.fourthArg;
        Object opportunityArg = this.thirdArg;
        // In-player slots are built only when three checks pass: the provider supports
        // SLOT_TYPE_IN_PLAYER, the incoming slot is a player bytes slot carrying all four listed
        // metadata types, and the opportunity is a media layout carrying both listed metadata
        // types.
        if (contains) {
          SlotType playerBytes = SlotType.SLOT_TYPE_PLAYER_BYTES;
          Class[] slotMetadataTypes = {ContentVideoIdMetadata.class, PlayerResponseKey.class, AdBreakPositionMetadata.class, PlaybackFlagMetadata.class};
          AdSlot slot = (AdSlot) slotArg;
          if (slot.matches(playerBytes, slotMetadataTypes)) {
            LayoutType media = LayoutType.LAYOUT_TYPE_MEDIA;
            Class[] layoutMetadataTypes = {RemoteVideoAdMetadata.class, AdProgressListenerMetadata.class};
            AdOpportunity opportunity = (AdOpportunity) opportunityArg;
            if (opportunity.matches(media, layoutMetadataTypes)) {
              ImmutableList slotTypes;
              // skipFixedFooter drops the fixed footer type, so two slots are built instead of
              // three.
              if (AdFeatureFlags.playerConfig(slotProvider.configSource).skipFixedFooter) {
                slotTypes = ImmutableList.of(inPlayer, SlotType.SLOT_TYPE_LOCKSCREEN);
              } else {
                slotTypes = ImmutableList.of(inPlayer, SlotType.SLOT_TYPE_LOCKSCREEN, SlotType.SLOT_TYPE_FIXED_FOOTER);
              }
              PlayerResponse playerResponse = (PlayerResponse) slot.get(PlayerResponseKey.class);
              AdSlotCoordinator coordinator = (AdSlotCoordinator) slotProvider.coordinatorProvider.get();
              String layoutId = opportunity.layoutId;
              String contentVideoId = (String) slot.get(ContentVideoIdMetadata.class);
              AdBreakPosition breakPosition = (AdBreakPosition) slot.get(AdBreakPositionMetadata.class);
              AdProgressListener progressListener = (AdProgressListener) opportunity.getComponent(AdProgressListenerMetadata.class);
              AdCountMetadata adCount = AdCountMetadata.EMPTY;
              boolean booleanValue = (Boolean) slot.get(PlaybackFlagMetadata.class);
              int size = ((ImmutableList) slotTypes).size();
              List newSlots = new ArrayList<>(size);
              // Wrapped in a new ArrayList so that one more metadata entry can be appended below.
              List metadata = new ArrayList<>(Arrays.asList(new SlotMetadata[]{new TriggeringLayoutIdMetadata(layoutId),
                  new PlayerResponseKey(playerResponse), new AdBreakPositionMetadata(breakPosition),
                  new AdProgressListenerMetadata(progressListener), new AdCountSlotMetadata(adCount),
                  new PlaybackFlagMetadata(booleanValue), new ResponseFutureMetadata(watchNextResponseFuture)}));
              // slotTypes lacks the fixed footer only when skipFixedFooter is on. So
              // VideoAdMetadata is attached only when skipFixedFooter is on and the playback flag
              // is false; every other combination attaches RemoteVideoAdMetadata.
              if (!slotTypes.contains(SlotType.SLOT_TYPE_FIXED_FOOTER) && !booleanValue) {
                metadata.add(new VideoAdMetadata(videoAd));
              } else {
                metadata.add(new RemoteVideoAdMetadata((RemoteVideoAd) remoteAd));
              }
              // One slot per slot type, all sharing the same metadata
              Iterator iterator = slotTypes.listIterator(0);
              // Each slot gets its own fresh slot id and trigger keys. It has a layout-entered
              // trigger on the opportunity's layout id and a slot-entered trigger on its own id.
              // It also gets an exit list holding a new-playback-after-content trigger on the
              // content video id and a slot-exited trigger on its own id.
              while (iterator.hasNext()) {
                SlotType slotType = (SlotType) iterator.next();
                AdIdGenerator idSource = (AdIdGenerator) coordinator.slotSource;
                String slotId = idSource.generateSlotId();
                TriggerType layoutEntered = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
                String layoutEnteredId = idSource.generateKeyFor(layoutEntered);
                ImmutableList layoutTriggers = ImmutableList.of(new LayoutEnteredTrigger(layoutEnteredId, layoutEntered, false, layoutId));
                TriggerType slotEntered = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
                String slotEnteredId = idSource.generateKeyFor(slotEntered);
                ImmutableList slotTriggers = ImmutableList.of(new SlotEnteredTrigger(slotEnteredId, slotEntered, false, slotId));
                TriggerType afterContent = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
                String afterContentId = idSource.generateKeyFor(afterContent);
                ContentPlaybackTrigger contentTrigger = new ContentPlaybackTrigger(afterContentId, afterContent, false, contentVideoId, false);
                TriggerType slotExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
                String slotExitedId = idSource.generateKeyFor(slotExited);
                newSlots.add(AdSlot.create(slotId, slotType, layoutTriggers, slotTriggers,
                    ImmutableList.of(contentTrigger, new SlotExitedTrigger(slotExitedId, slotExited, false, slotId)),
                    SlotMetadata.fromList(metadata)));
              }
              slots.addAll(newSlots);
            }
          }
        }
        // Slot-set mode takes precedence. At most one append path runs, and none runs when both
        // flags are off, leaving only the in-player slots, if any.
        if (AdFeatureFlags.isSlotSetEnabled(slotProvider.experimentSource)) {
          AdOpportunity opportunity = (AdOpportunity) opportunityArg;
          slotProvider.appendSlots(slots, (AdSlot) slotArg, opportunity, videoAd);
        } else if (AdFeatureFlags.isWatchNextSlotsEnabled(slotProvider.configSource)) {
          AdOpportunity opportunity = (AdOpportunity) opportunityArg;
          AdSlot slot = (AdSlot) slotArg;
          slotProvider.appendResponseSlots(slots, slot, opportunity, videoAd, watchNextResponseFuture);
          slotProvider.appendFollowUpSlots(slots, slot, opportunity, videoAd, watchNextResponseFuture);
        }
        // lastLayoutId is updated on every call, whether or not any slot was added.
        slotProvider.lastLayoutId = ((AdOpportunity) opportunityArg).layoutId;
        // The returned list is mutable and can be empty.
        return slots;
      }
      case 1: {
        // Builds exactly one in-player slot with the same trigger pattern as case 0. It uses
        // fourthArg as the content video id and attaches the placement renderer and layout id as
        // metadata.
        Provider coordinatorProvider = ((PlaybackTrackerLayoutListener) this.secondArg).playbackTrackerProvider;
        AdSlot[] slots = new AdSlot[1];
        Object slotSource = ((AdSlotCoordinator) coordinatorProvider.get()).slotSource;
        SlotType inPlayer = SlotType.SLOT_TYPE_IN_PLAYER;
        AdIdGenerator idSource = (AdIdGenerator) slotSource;
        String slotId = idSource.generateSlotId();
        TriggerType layoutEntered = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
        String layoutEnteredId = idSource.generateKeyFor(layoutEntered);
        String layoutId = ((AdOpportunity) this.thirdArg).layoutId;
        ImmutableList layoutTriggers = ImmutableList.of(new LayoutEnteredTrigger(layoutEnteredId, layoutEntered, false, layoutId));
        TriggerType slotEntered = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String slotEnteredId = idSource.generateKeyFor(slotEntered);
        ImmutableList slotTriggers = ImmutableList.of(new SlotEnteredTrigger(slotEnteredId, slotEntered, false, slotId));
        TriggerType afterContent = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String afterContentId = idSource.generateKeyFor(afterContent);
        ContentPlaybackTrigger contentTrigger = new ContentPlaybackTrigger(afterContentId, afterContent, false, (String) this.fourthArg, false);
        TriggerType slotExited = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String slotExitedId = idSource.generateKeyFor(slotExited);
        ImmutableList exitTriggers = ImmutableList.of(contentTrigger, new SlotExitedTrigger(slotExitedId, slotExited, false, slotId));
        slots[0] = AdSlot.create(slotId, inPlayer, layoutTriggers, slotTriggers, exitTriggers,
            SlotMetadata.of(new PlacementRendererMetadata((PlacementRenderer) this.firstArg), new LayoutIdMetadata(layoutId)));
        // Arrays.asList gives a fixed-size list backed by the one-element array.
        return Arrays.asList(slots);
      }
      case 2: {
        AdSlotController adSlotController = (AdSlotController) this.secondArg;
        PlayerResponse videoData = (PlayerResponse) this.thirdArg;
        CueSource cueSource = (CueSource) this.firstArg;
        // Hands the player response, cue source and string to the controller, passing null as the
        // last argument.
        return adSlotController.createPlaybackSlots(videoData, cueSource, (String) this.fourthArg, null);
      }
      default:
        // Reached by any caseId other than 0, 1 or 2. It reads latencyActionLogger from thirdArg,
        // so thirdArg must be PlaybackStartParameters.
        return new MultiplexedFunction(this.firstArg, this.fourthArg, ((PlaybackStartParameters) this.thirdArg).latencyActionLogger, this.secondArg, 5);
    }
  }
}
