/*
 * Records the lifecycle of ad slots and layouts in sets, and fires registered triggers when a
 * lifecycle callback matches them. Most callbacks follow the same steps: update one state set,
 * scan every registered CueKey, collect the matching ones, and pass the list to the AdLogger from
 * layoutProvider if it is non-empty. onRegistered fires a newly registered trigger at once when
 * its slot or layout is already in the matching set, so the order of registration and event does
 * not lose the trigger. validate rejects exit triggers that name an unknown layout or slot. A
 * PingCacheListener attached to the player fills lastPingTimes and pingSequences, which onProgress
 * consults before firing conditional exit triggers.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PingTriggerRegistry extends TriggerRegistrar implements SlotErrorListener, SlotReadyListener, SlotLifecycleListener, SlotFinishListener, SlotSkipListener, SlotExitListener, SlotUpdateListener, SlotEnterListener, SlotProgressListener {
   /**
    * Supplies the AdLogger that receives each non-empty batch of activated triggers.
    */
   public final Provider layoutProvider;
   /**
    * Consulted in onProgress for conditional exit triggers that set skipWhenReady.
    */
   private final VideoStartVolumeTriggerHelper triggerSet;
   /**
    * Supplies the AdsClientEventLogger used by the playback-state event in onFinish.
    */
   private final Provider slotProvider;
   /**
    * Slot IDs are added in onError and removed in onReady. onRegistered checks it for
    * SlotIdEnteredTrigger, and validate checks it for SlotIdExitedTrigger.
    */
   private final Set enteredSlots;
   /**
    * Slot IDs are added in onFinish and removed in onSkip; onRegistered checks it for
    * SlotIdActivatedTrigger.
    */
   public final Set activeSlots;
   /**
    * Added in onError and removed in onReady by slot ID; collectFillTriggers looks up pair
    * triggers' slotId in it.
    */
   public final Set enteredLayouts;
   /**
    * Layout IDs are added in onExit and removed in onUpdate; read by validate and by the state
    * computation in onFinish.
    */
   private final Set exitedLayouts;
   /**
    * Layout IDs are added in onEnter and removed in onProgress; read by onRegistered,
    * collectFillTriggers and onFinish.
    */
   public final Set activeLayouts;
   /**
    * Gates engagement-panel eligibility in onProgress, the layout-enter dedup flag in onPrepare,
    * and the playback-state logging in onFinish.
    */
   private final CachedEntityStore config;
   private final PingCacheListener pingListener;
   /**
    * Written by pingListener under the key passed to its callbacks, and read here by cpn; a
    * missing key reads as 0.
    */
   public final HashMap lastPingTimes;
   public final HashMap pingSequences;

   public PingTriggerRegistry(Provider slotDispatcher, VideoStartVolumeTriggerHelper pingTriggerDeferredListener, PlaybackCache2 videoPlayerUi, CachedEntityStore gservicesConfig, Provider pingTriggerHandler) {
      this.layoutProvider = slotDispatcher;
      this.triggerSet = pingTriggerDeferredListener;
      this.slotProvider = pingTriggerHandler;
      this.enteredSlots = new HashSet<>();
      this.activeSlots = new HashSet<>();
      this.enteredLayouts = new HashSet<>();
      this.exitedLayouts = new HashSet<>();
      this.activeLayouts = new HashSet<>();
      this.config = gservicesConfig;
      // The listener holds this registry and writes its two ping maps directly.
      this.pingListener = new PingCacheListener(this);
      videoPlayerUi.addListener(this.pingListener);
      this.lastPingTimes = new HashMap<>();
      this.pingSequences = new HashMap<>();
   }

   @Override
   public final void onEnter(AdSlot adSlot, AdOpportunity opportunity) {
      // The layout is marked active before the scan, so collectFillTriggers can already treat this
      // layout as the entered half of a pair.
      Set activeLayouts = this.activeLayouts;
      String layoutId = opportunity.layoutId;
      activeLayouts.add(layoutId);
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         if (trigger instanceof LayoutIdEnteredTrigger && TextUtils.equals(layoutId, ((LayoutIdEnteredTrigger) trigger).layoutId)) {
            list.add(cueKey);
         }
         // Fires when another layout of the same slot type and layout type is entered; the
         // trigger's own layout ID is excluded.
         if (trigger instanceof DifferentLayoutEnteredTrigger) {
            DifferentLayoutEnteredTrigger differentLayoutTrigger = (DifferentLayoutEnteredTrigger) trigger;
            if (adSlot.getSlotType() == differentLayoutTrigger.slotType && opportunity.layoutType == differentLayoutTrigger.layoutType
                  && !TextUtils.equals(layoutId, differentLayoutTrigger.layoutId)) {
               list.add(cueKey);
            }
         }
         // Passing only the other ID matches pair triggers whose layoutId is this layout and whose
         // slotId is already in enteredLayouts.
         collectFillTriggers(list, cueKey, com.google.common.base.Optional.absent(), com.google.common.base.Optional.of(layoutId));
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   public final void onReady(AdSlot adSlot) {
      Set enteredSlots = this.enteredSlots;
      String slotId = adSlot.slotId;
      // Both sets drop the slot, which undoes what onError recorded; later pair-trigger checks for
      // this slot fail until onError runs again.
      enteredSlots.remove(slotId);
      enteredLayouts.remove(slotId);
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         // Matches use getSlotId, so every AbstractTrigger for this slot fires when the slot
         // becomes ready.
         if (trigger instanceof AbstractTrigger && TextUtils.equals(((AbstractTrigger) trigger).getSlotId(), slotId)) {
            list.add(cueKey);
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   protected final void onRegistered(TriggerInfo trigger, AdSlot adSlot) {
      // Register has already stored the CueKey, so getTrigger by ID returns it. For example, if
      // onError already recorded slot "s1", a SlotIdEnteredTrigger for "s1" registered now fires
      // immediately rather than waiting for an event that has passed.
      if (trigger instanceof SlotIdEnteredTrigger) {
         SlotIdEnteredTrigger slotEnteredTrigger = (SlotIdEnteredTrigger) trigger;
         if (enteredSlots.contains(slotEnteredTrigger.slotId)) {
            ((AdLogger) layoutProvider.get()).onTriggersActivated(Arrays.asList(new CueKey[]{triggers.getTrigger(trigger.getTriggerId())}));
         }
      }
      // Each of the three checks is independent and dispatches its own single-element list.
      if (trigger instanceof SlotIdActivatedTrigger) {
         SlotIdActivatedTrigger slotActivatedTrigger = (SlotIdActivatedTrigger) trigger;
         if (activeSlots.contains(slotActivatedTrigger.slotId)) {
            ((AdLogger) layoutProvider.get()).onTriggersActivated(Arrays.asList(new CueKey[]{triggers.getTrigger(trigger.getTriggerId())}));
         }
      }
      if (trigger instanceof LayoutIdEnteredTrigger) {
         LayoutIdEnteredTrigger layoutEnteredTrigger = (LayoutIdEnteredTrigger) trigger;
         if (activeLayouts.contains(layoutEnteredTrigger.layoutId)) {
            ((AdLogger) layoutProvider.get()).onTriggersActivated(Arrays.asList(new CueKey[]{triggers.getTrigger(trigger.getTriggerId())}));
         }
      }
   }

   @Override
   protected final void validate(TriggerInfo trigger, AdSlot adSlot, AdOpportunity opportunity) throws SlotException {
      // An exit trigger for layout "L" is accepted only if "L" already exited, or if "L" is the
      // layout it is registered with; otherwise registration fails with code 83. A null
      // opportunity leaves only the exited-set check.
      if (trigger instanceof LayoutIdExitedTrigger) {
         LayoutIdExitedTrigger layoutExitedTrigger = (LayoutIdExitedTrigger) trigger;
         Set exitedLayouts = this.exitedLayouts;
         String layoutId = layoutExitedTrigger.layoutId;
         if (!exitedLayouts.contains(layoutId) && (opportunity == null || !TextUtils.equals(layoutId, opportunity.layoutId))) {
            throw new SlotException("LayoutIdExitedTrigger has unrecognized layoutId", 83);
         }
      }
      // The same rule as above applies, but reads the ID through getLayoutId and fails with code
      // 85.
      if (trigger instanceof LayoutExitedForOtherReasonTrigger) {
         LayoutExitedForOtherReasonTrigger otherReasonTrigger = (LayoutExitedForOtherReasonTrigger) trigger;
         if (!this.exitedLayouts.contains(otherReasonTrigger.getLayoutId())
               && (opportunity == null || !TextUtils.equals(otherReasonTrigger.getLayoutId(), opportunity.layoutId))) {
            throw new SlotException("LayoutExitedForOtherReasonTrigger has unrecognized layoutId", 85);
         }
      }
      // The slot must be in enteredSlots or be the registering slot itself; otherwise registration
      // fails with code 86.
      if (trigger instanceof SlotIdExitedTrigger) {
         SlotIdExitedTrigger slotExitedTrigger = (SlotIdExitedTrigger) trigger;
         Set enteredSlots = this.enteredSlots;
         String slotId = slotExitedTrigger.slotId;
         if (!enteredSlots.contains(slotId) && !TextUtils.equals(slotId, adSlot.slotId)) {
            throw new SlotException("SlotIdExitedTrigger has unrecognized slotId", 86);
         }
      }
   }

   @Override
   protected final ImmutableSet supportedTriggerTypes() {
      // Guava's of takes six leading elements followed by a varargs array, so the set holds all
      // sixteen classes. The base register method rejects triggers outside this set with code 4.
      return ImmutableSet.of(SlotIdEnteredTrigger.class, AbstractTrigger.class, BaseTrigger.class, SlotIdActivatedTrigger.class,
            SlotIdExitedTrigger.class, SlotIdFulfilledEmptyTrigger.class,
            new Class[]{SlotIdFulfilledNonEmptyTrigger.class, DifferentLayoutEnteredTrigger.class, OnNextSlotEnterRequestedTrigger.class,
            LayoutIdEnteredTrigger.class, LayoutIdExitedTrigger.class, LayoutExitedForReasonTrigger.class,
            ConditionalLayoutExitedTrigger.class, LayoutExitedForOtherReasonTrigger.class, LayoutPairEnteredTrigger.class,
            OpportunityTypeReceivedTrigger.class});
   }

   @Override
   public final void onProgress(AdSlot adSlot, AdOpportunity opportunity, int time) {
      Set activeLayouts = this.activeLayouts;
      String layoutId = opportunity.layoutId;
      // The layout stops being active before the scan, so pair triggers can no longer match it as
      // entered.
      activeLayouts.remove(layoutId);
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         if (trigger instanceof LayoutIdExitedTrigger && TextUtils.equals(layoutId, ((LayoutIdExitedTrigger) trigger).layoutId)) {
            list.add(cueKey);
         }
         if (trigger instanceof LayoutExitedForReasonTrigger) {
            LayoutExitedForReasonTrigger reasonTrigger = (LayoutExitedForReasonTrigger) trigger;
            // The int argument is treated as the exit reason, and it must be one of the trigger's
            // listed reasons.
            if (TextUtils.equals(layoutId, reasonTrigger.layoutId) && reasonTrigger.exitReasons.contains(time)) {
               list.add(cueKey);
            }
         }
         if (trigger instanceof ConditionalLayoutExitedTrigger) {
            ConditionalLayoutExitedTrigger exitTrigger = (ConditionalLayoutExitedTrigger) trigger;
            if (TextUtils.equals(layoutId, exitTrigger.layoutId)) {
               ExitReasonSet exitReasons = exitTrigger.exitReasons;
               // The reason must match. A skipWhenReady trigger is also held back while triggerSet
               // reports its readyCheckId as ready.
               if (exitReasons.contains(time) && (!exitTrigger.skipWhenReady || !triggerSet.isTriggerReady(exitTrigger.readyCheckId))) {
                  // The ping-time check applies only when reason 0 is among the listed reasons and
                  // the slot carries an ad-break renderer; otherwise the trigger fires as soon as
                  // the reason matches.
                  if (exitReasons.contains(0) && adSlot.hasComponent(AdBreakRendererMetadata.class)) {
                     AdBreakRenderer renderer = (AdBreakRenderer) adSlot.get(AdBreakRendererMetadata.class);
                     if (renderer != null && EngagementPanelUtils.isEligible(renderer, this.config)) {
                        String cpn;
                        // Only media layouts with media metadata supply a cpn for the ping
                        // lookups.
                        if (opportunity.hasComponent(MediaLayoutMetadata.class) && opportunity.layoutType == LayoutType.LAYOUT_TYPE_MEDIA) {
                           cpn = ((MediaLayoutMetadataImpl) opportunity.getComponent(MediaLayoutMetadata.class)).cpn;
                        } else {
                           cpn = "";
                        }
                        HashMap lastPingTimes = this.lastPingTimes;
                        // A key absent from either map reads as 0, and a value of 0 makes the
                        // trigger fire.
                        Long defaultValue = 0L;
                        long lastPingTime = (Long) lastPingTimes.getOrDefault(cpn, defaultValue);
                        long pingSequence = (Long) this.pingSequences.getOrDefault(cpn, defaultValue);
                        // Skip only when both values are known and the last ping is more than 500 behind
                        if (lastPingTime <= 0L || pingSequence <= 0L || lastPingTime >= pingSequence + -500L) {
                           list.add(cueKey);
                        }
                     } else {
                        // Without a renderer, or when the renderer is not eligible, the trigger
                        // fires with no ping check.
                        list.add(cueKey);
                     }
                  } else {
                     list.add(cueKey);
                  }
               }
            }
         }
         if (trigger instanceof LayoutExitedForOtherReasonTrigger) {
            LayoutExitedForOtherReasonTrigger otherReasonTrigger = (LayoutExitedForOtherReasonTrigger) trigger;
            // Fires when the layout exits for any reason other than the trigger's own.
            if (TextUtils.equals(layoutId, otherReasonTrigger.getLayoutId()) && otherReasonTrigger.getExitReason() != time) {
               list.add(cueKey);
            }
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   public final void onExit(AdOpportunity opportunity) {
      // Kept so that exit triggers registered afterwards for this layout still pass validate.
      exitedLayouts.add(opportunity.layoutId);
   }

   @Override
   public final void onPrepare(AdSlot adSlot) {
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         if (trigger instanceof OnNextSlotEnterRequestedTrigger) {
            OnNextSlotEnterRequestedTrigger enterTrigger = (OnNextSlotEnterRequestedTrigger) trigger;
            AdOpportunity context = cueKey.context;
            // Whether the new slot was entered through this trigger's own layout
            boolean present;
            if (context != null) {
               AdSlot registeredSlot = cueKey.sessionTag;
               SlotType registeredType = registeredSlot.getSlotType();
               SlotType inPlayer = SlotType.SLOT_TYPE_IN_PLAYER;
               // Dedup applies only when an untriggered in-player slot registered this trigger,
               // the slot being prepared is a triggered in-player slot, and the config flag is on.
               if (registeredType == inPlayer && adSlot.getSlotType() == inPlayer && !registeredSlot.isTriggeredSlot
                     && adSlot.isTriggeredSlot && AdFeatureFlags.isLayoutEnterDedupEnabled(this.config)) {
                  Optional entryTrigger = adSlot.entryTriggerV2;
                  if (entryTrigger.isPresent()) {
                     TriggerConfig triggerConfig = (TriggerConfig) entryTrigger.get();
                     TriggerType triggerType = TriggerType.forNumber(triggerConfig.triggerType);
                     // forNumber gives null for a number with no enum constant; mapping it to
                     // unspecified makes the check below discard the entry trigger.
                     if (triggerType == null) {
                        triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
                     }
                     // Keeps the entry trigger only if its type is layout-ID-entered and its oneof
                     // case is 18.
                     if (triggerType != TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED || triggerConfig.triggerCase != 18) {
                        entryTrigger = Optional.empty();
                     }
                  }
                  if (entryTrigger.isPresent()) {
                     TriggerConfig triggerConfig = (TriggerConfig) entryTrigger.get();
                     // Replaces the config with its layout ID. A different case falls back to the
                     // default instance's ID, and a null ID empties the Optional.
                     entryTrigger = Optional.ofNullable((triggerConfig.triggerCase == 18
                           ? (LayoutIdEnteredTriggerConfig) triggerConfig.trigger
                           : LayoutIdEnteredTriggerConfig.DEFAULT_INSTANCE).layoutId);
                  }
                  String layoutId = context.layoutId;
                  TaggedValue expected = new TaggedValue(layoutId, 5);
                  if (entryTrigger.isPresent()) {
                     Object value = entryTrigger.get();
                     Object expectedLayoutId = expected.value;
                     String enteredLayoutId = (String) value;
                     // An empty ID or a different ID clears the match, so the trigger is not
                     // deduplicated.
                     if (enteredLayoutId.isEmpty() || !enteredLayoutId.equals(expectedLayoutId)) {
                        entryTrigger = Optional.empty();
                     }
                  }
                  present = entryTrigger.isPresent();
               } else {
                  present = false;
               }
            } else {
               present = false;
            }
            // Fires when the prepared slot's type is one of the trigger's listed slot types.
            if (!present) {
               List slotTypes = enterTrigger.slotTypes;
               int size = slotTypes.size();
               for (int i = 0; i < size; i++) {
                  SlotType slotType = (SlotType) slotTypes.get(i);
                  if (adSlot.getSlotType() == slotType) {
                     list.add(cueKey);
                  }
               }
            }
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   public final void onCancel(AdSlot adSlot) {
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         // Matches BaseTrigger whose getLayoutId equals the cancelled slot's slotId.
         if (trigger instanceof BaseTrigger && TextUtils.equals(((BaseTrigger) trigger).getLayoutId(), adSlot.slotId)) {
            list.add(cueKey);
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   public final void onFinish(AdSlot adSlot) {
      // The playback-state event is only for below-player immersive slots, and only when the
      // config's logWnEpMediaAdPlaybackState flag is set.
      if (adSlot.getSlotType() == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE && AdsConfigs.fromConfig(this.config).logWnEpMediaAdPlaybackState) {
         Optional layout = adSlot.layout;
         // The slot's own layout is preferred here, with SlotLayoutMetadata as the fallback.
         AdOpportunity opportunity = (AdOpportunity) layout.orElse(null);
         if (opportunity == null && adSlot.hasComponent(SlotLayoutMetadata.class)) {
            opportunity = (AdOpportunity) adSlot.get(SlotLayoutMetadata.class);
         }
         com.google.common.base.Optional fillLayoutId = com.google.common.base.Optional.absent();
         if (opportunity != null) {
            List layoutTriggers = opportunity.triggers;
            // The first DifferentLayoutEnteredTrigger in the layout supplies the layout ID whose
            // state is reported.
            for (int i = 0; i < ((ImmutableList) layoutTriggers).size(); i++) {
               TriggerInfo trigger = (TriggerInfo) layoutTriggers.get(i);
               if (trigger instanceof DifferentLayoutEnteredTrigger) {
                  fillLayoutId = com.google.common.base.Optional.of(((DifferentLayoutEnteredTrigger) trigger).layoutId);
                  break;
               }
            }
         }
         if (fillLayoutId.isPresent()) {
            int state;
            // Active takes precedence over exited: state 4 means active, 3 means exited, and 2
            // means neither.
            if (activeLayouts.contains(fillLayoutId.get())) {
               state = 4;
            } else if (exitedLayouts.contains(fillLayoutId.get())) {
               state = 3;
            } else {
               state = 2;
            }
            // The reported layout prefers SlotLayoutMetadata and falls back to the slot's layout,
            // which is the reverse order of the lookup above.
            AdOpportunity reportedLayout = adSlot.hasComponent(SlotLayoutMetadata.class)
                  ? (AdOpportunity) adSlot.get(SlotLayoutMetadata.class)
                  : (AdOpportunity) layout.orElse(null);
            GeneratedMessageLite.Builder stateBuilder = RangeMessage3.defaultInstance.newBuilderForType();
            // copyOnWrite is called before each direct write, so the builder works on its own
            // instance rather than the shared default.
            BuilderAccess.copyOnWrite(stateBuilder);
            RangeMessage3 stateMessage = (RangeMessage3) BuilderAccess.instance(stateBuilder);
            // The state is shifted down by one before it is stored, so an active layout (4) is
            // written as 3.
            state--;
            stateMessage.state = state;
            // Sets the presence bit for the state field, so the value counts as set.
            stateMessage.b |= 1;
            RangeMessage3 playbackState = (RangeMessage3) stateBuilder.build();
            AdsClientEventLogger eventLogger = (AdsClientEventLogger) slotProvider.get();
            GeneratedMessageLite.Builder eventBuilder = EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
            RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_WN_EP_MEDIA_AD_PLAYBACK_STATE;
            BuilderAccess.copyOnWrite(eventBuilder);
            EventEnvelope envelope = (EventEnvelope) BuilderAccess.instance(eventBuilder);
            envelope.eventType = eventType.number;
            envelope.b |= 1;
            BuilderAccess.copyOnWrite(eventBuilder);
            EventEnvelope payloadEnvelope = (EventEnvelope) BuilderAccess.instance(eventBuilder);
            payloadEnvelope.d = playbackState;
            payloadEnvelope.c = 14;
            // The envelope carries the event type and the state message, and it goes out through
            // the throttled rendering-event path together with the slot and the chosen layout.
            eventLogger.throttleRenderingEvent((EventEnvelope) eventBuilder.build(), ReportInfo.create("", null), adSlot, reportedLayout);
         }
      }
      Set activeSlots = this.activeSlots;
      String slotId = adSlot.slotId;
      // The slot is marked active whether or not the event above was logged, so
      // SlotIdActivatedTrigger registered later fires at once.
      activeSlots.add(slotId);
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         if (trigger instanceof SlotIdActivatedTrigger && TextUtils.equals(((SlotIdActivatedTrigger) trigger).slotId, slotId)) {
            list.add(cueKey);
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   public final void onSkip(AdSlot adSlot) {
      Set activeSlots = this.activeSlots;
      String slotId = adSlot.slotId;
      // Removing the slot from activeSlots stops SlotIdActivatedTrigger registered later from
      // firing for it.
      activeSlots.remove(slotId);
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         if (trigger instanceof SlotIdExitedTrigger && TextUtils.equals(((SlotIdExitedTrigger) trigger).slotId, slotId)) {
            list.add(cueKey);
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   @Override
   public final void onError(AdSlot adSlot) {
      Set enteredSlots = this.enteredSlots;
      String slotId = adSlot.slotId;
      enteredSlots.add(slotId);
      // enteredLayouts receives the slot ID as well, and that is the value collectFillTriggers
      // compares with a pair trigger's slotId.
      enteredLayouts.add(slotId);
      List list = new ArrayList<>();
      for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
         TriggerInfo trigger = cueKey.trigger;
         if (trigger instanceof SlotIdEnteredTrigger && TextUtils.equals(((SlotIdEnteredTrigger) trigger).slotId, slotId)) {
            list.add(cueKey);
         }
      }
      if (!list.isEmpty()) {
         ((AdLogger) this.layoutProvider.get()).onTriggersActivated(list);
      }
   }

   /**
    * Appends fillTrigger to l if it is a LayoutPairEnteredTrigger whose two halves are both
    * recorded. At least one ID must be given, and each given ID must equal its half. For example,
    * with slotId "a" and layoutId "b", onEnter of "b" passes only the other ID "b". The trigger
    * then fires only if "a" is in enteredLayouts and "b" is in activeLayouts.
    */
   public final void collectFillTriggers(List l, CueKey fillTrigger, com.google.common.base.Optional currentLayoutId, com.google.common.base.Optional otherLayoutId) {
      TriggerInfo trigger = fillTrigger.trigger;
      if (trigger instanceof LayoutPairEnteredTrigger) {
         LayoutPairEnteredTrigger pairTrigger = (LayoutPairEnteredTrigger) trigger;
         if ((currentLayoutId.isPresent() || otherLayoutId.isPresent())
               && (!currentLayoutId.isPresent() || TextUtils.equals((CharSequence) currentLayoutId.get(), pairTrigger.slotId))
               && (!otherLayoutId.isPresent() || TextUtils.equals((CharSequence) otherLayoutId.get(), pairTrigger.layoutId))
               && enteredLayouts.contains(pairTrigger.slotId)
               && activeLayouts.contains(pairTrigger.layoutId)) {
            l.add(fillTrigger);
         }
      }
   }

   @Override
   public final void onUpdate(AdOpportunity opportunity) {
      // Clears the exited mark, so validate again accepts exit triggers for this layout only when
      // it is the registering layout.
      exitedLayouts.remove(opportunity.layoutId);
   }
}
