/*
 * Builds an AdSlot from a SessionState for one slot id, acting as a Function whose apply receives
 * the state. The constructor captures the ad break manager, player response, cue source, renderer
 * and an optional slot, and apply reads them on each call. For below-player immersive slots, apply
 * assembles the slot itself from the state's config, triggers and a component list. For every
 * other slot type, it hands the inputs to the AdSlotFactory taken from the manager's
 * forecastingAdProvider.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.ArrayList;
import java.util.function.Function;

public final class TriggerSlotFunction implements Function {
    public final AdBreakManager adBreakManager;
    public final String slotId;
    public final PlayerResponse commentSource;
    public final CueSource cueSource;
    public final AdBreakRenderer adBreakRenderer;
    /**
     * Passed only to createSlotFromTrigger on the non-immersive path.
     */
    public final Optional optionalSlot;

    public TriggerSlotFunction(AdBreakManager adBreakManager, String str, PlayerResponse commentSource, CueSource cueSource, AdBreakRenderer adBreakRenderer, Optional optional) {
        this.adBreakManager = adBreakManager;
        this.slotId = str;
        this.commentSource = commentSource;
        this.cueSource = cueSource;
        this.adBreakRenderer = adBreakRenderer;
        this.optionalSlot = optional;
    }

    /**
     * Delegates to the default Function implementation.
     */
    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        AdSlot adSlot;
        SessionState sessionState = (SessionState) obj;
        // A null config reads as the default instance, and an unrecognised slot type number
        // becomes SLOT_TYPE_UNSPECIFIED, so such states take the factory path.
        SlotType parsedSlotType = SlotType.forNumber((sessionState.config == null ? ConfigEntry.defaultInstance : sessionState.config).slotType);
        SlotType slotType = parsedSlotType == null ? SlotType.SLOT_TYPE_UNSPECIFIED : parsedSlotType;
        if (slotType == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
            AccountRef accountRef = sessionState.account;
            ProtoMessage protoMessage = (accountRef == null ? AccountRef.DEFAULT_INSTANCE : accountRef).data;
            // The payload is read as an extension of the account's data. Default instances stand
            // in when the account or its data is null.
            ProtoPayload protoPayload = (ProtoPayload) PlaybackUtils.readExtension(protoMessage == null ? ProtoMessage.DEFAULT_INSTANCE : protoMessage, PayloadExtension.DEFAULT_INSTANCE);
            AdSlotFactory adSlotFactory = (AdSlotFactory) ((InstanceProvider) adBreakManager.forecastingAdProvider).get();
            ImmutableList triggers = ImmutableList.of();
            ImmutableList endTriggers = ImmutableList.of();
            TriggerInfo triggerInfo = null;
            // When slot triggers are enabled and the trigger config's type is 17, the main trigger
            // is a media time range trigger built by the factory; otherwise createTrigger builds
            // it from the config. The start and end trigger lists are then built from the state's
            // lists, each tagged with slotId.
            try {
                if (AdUtils.isSlotTriggerEnabled((CachedEntityStore) adSlotFactory.container)) {
                    FieldMessage triggerConfig = sessionState.triggerConfig;
                    if ((triggerConfig == null ? FieldMessage.defaultInstance : triggerConfig).triggerType == 17) {
                        triggerInfo = adSlotFactory.buildMediaTimeRangeTrigger(Optional.of(adBreakRenderer), slotId, commentSource, sessionState);
                    } else {
                        Optional slotIdOption = Optional.of(slotId);
                        FieldMessage otherTriggerConfig = sessionState.triggerConfig;
                        triggerInfo = PlaybackTriggerUtil.createTrigger(otherTriggerConfig == null ? FieldMessage.defaultInstance : otherTriggerConfig, slotIdOption);
                    }
                } else {
                    Optional slotIdOption = Optional.of(slotId);
                    FieldMessage plainTriggerConfig = sessionState.triggerConfig;
                    triggerInfo = PlaybackTriggerUtil.createTrigger(plainTriggerConfig == null ? FieldMessage.defaultInstance : plainTriggerConfig, slotIdOption);
                }
                triggers = PlaybackTriggerUtil.createTriggers(sessionState.triggers, Optional.of(slotId));
                endTriggers = PlaybackTriggerUtil.createTriggers(sessionState.endTriggers, Optional.of(slotId));
            } catch (TimelineException e) {
                AdUtils.reportError(null, "Failed to create a client trigger. ".concat(String.valueOf(e.getMessage())));
            }
            // These components become the slot's SlotMetadata, in this order: payload, renderer,
            // slot id, first flag, then the two flag-dependent entries.
            ArrayList components = new ArrayList();
            components.add(new PayloadComponent(protoPayload == null ? ProtoPayload.defaultInstance : protoPayload));
            components.add(new AdBreakRendererComponent(adBreakRenderer));
            components.add(new SlotIdComponent(slotId));
            ConfigEntry layoutConfig = sessionState.config;
            int layoutType = EnumNumberHelpers.mapInt12((layoutConfig == null ? ConfigEntry.defaultInstance : layoutConfig).layoutType);
            // True only for mapped layout type 7.
            components.add(new FirstFlagComponent(layoutType != 0 && layoutType == 7));
            // The second flag, true only for mapped layout type 3, and the cue source are added
            // only when slot triggers are enabled.
            if (AdUtils.isSlotTriggerEnabled((CachedEntityStore) adSlotFactory.container)) {
                ConfigEntry flagConfig = sessionState.config;
                int secondLayoutType = EnumNumberHelpers.mapInt12((flagConfig == null ? ConfigEntry.defaultInstance : flagConfig).layoutType);
                boolean secondFlag = false;
                if (secondLayoutType != 0 && secondLayoutType == 3) {
                    secondFlag = true;
                }
                components.add(new SecondFlagComponent(secondFlag));
                components.add(new CueSourceComponent(cueSource));
            }
            ConfigEntry slotConfig = sessionState.config;
            String id = (slotConfig == null ? ConfigEntry.defaultInstance : slotConfig).id;
            SlotType parsedSlotType2 = SlotType.forNumber((slotConfig == null ? ConfigEntry.defaultInstance : slotConfig).slotType);
            SlotType slotType2 = parsedSlotType2 == null ? SlotType.SLOT_TYPE_UNSPECIFIED : parsedSlotType2;
            int index = (slotConfig == null ? ConfigEntry.defaultInstance : slotConfig).index;
            // A null main trigger yields an empty list rather than a list holding null.
            ImmutableList triggerList = triggerInfo == null ? ImmutableList.of() : ImmutableList.of(triggerInfo);
            BinaryPayload binaryPayload = (slotConfig == null ? ConfigEntry.defaultInstance : slotConfig).binaryPayload;
            adSlot = AdSlot.create(id, slotType2, index, triggerList, triggers, endTriggers, SlotMetadata.fromList(components), Optional.of(binaryPayload == null ? BinaryPayload.DEFAULT_INSTANCE : binaryPayload), Optional.empty());
        } else {
            AdSlotFactory adSlotFactory2 = (AdSlotFactory) ((InstanceProvider) adBreakManager.forecastingAdProvider).get();
            Optional rendererOption = Optional.of(adBreakRenderer);
            // The empty optionals and the null last argument are passed as given.
            adSlot = adSlotFactory2.createSlotFromTrigger(sessionState, slotId, commentSource, cueSource, Optional.empty(), rendererOption, optionalSlot, Optional.empty(), null);
        }
        return adSlot;
    }

    /**
     * Delegates to the default Function implementation.
     */
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
