/*
 * Reacts to each player response by, for every controller in slots, optionally logging the state
 * of each ad slot in the response and then resetting or rebuilding that controller's
 * currentSession. Logging happens only when sessionEnabled is set and the response has ad slots.
 * Each slot's type and payload bytes are packed into a message, wrapped in a MessageRegistry, and
 * sent through either the legacy or the client error event path. Session handling first checks
 * clearWhenDisabled, then keeps a session that is still playing the same response, and otherwise
 * rebuilds it for ad-eligible responses. The rebuild comes either from the player bytes slot's
 * layout or from the first ad break if it is pre-roll; a session may also be built with no layout.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

/**
 * Prepares a playback session, with a bootstrapped layout where possible, for each registered slot
 * controller when a player response arrives.
 */
public final class AdLayoutBootstrapper implements ResultListener6 {
    /**
     * Plain HashSet, so iteration order over controllers is not defined.
     */
    public final Set slots;

    public AdLayoutBootstrapper() {
        this.slots = new HashSet<>();
    }

    /**
     * Logs the ad slot states of the response and builds the playback session of every slot
     * controller, either from the player bytes slot of the response or from its ad breaks.
     */
    @Override
    public final void onResult(Object object) {
        PlayerResponse response = (PlayerResponse) object;

        for (AdSlotController adSlotController : (Set<AdSlotController>) this.slots) {
            CachedEntityStore config = adSlotController.clientSettings;
            AdOpportunity layout;
            // The logging gate is checked per controller, because each controller carries its own
            // settings store.
            if (CommonUtils.getConfigOrDefault(config).sessionEnabled
                    && response != null
                    && !response.getProto().adSlots.isEmpty()) {
                for (Object extension : response.getProto().adSlots) {
                    SessionState ext =
                            (SessionState) PlaybackUtils.readExtension((ExtendableMessage) extension,
                                    SessionStateExtensions.sessionStateExtension);
                    // Ad slots without the session state extension are skipped and not logged.
                    if (ext != null) {
                        GeneratedMessageLite.Builder slotStateBuilder = IntPairWithBytesMessage.DEFAULT_INSTANCE
                                .createBuilder();
                        // Bit 0x1 marks a config; bit 0x2 inside it marks a slot type. An unknown
                        // slot type number falls back to unspecified, and is stored in second with
                        // bit 0x4 set in first.
                        if ((ext.bitField0 & 0x1) != 0) {
                            ConfigEntry configEntry = ext.config;
                            if (configEntry == null) {
                                configEntry = ConfigEntry.defaultInstance;
                            }
                            if ((configEntry.bitField0 & 0x2) != 0) {
                                ConfigEntry configEntry2 = ext.config;
                                if (configEntry2 == null) {
                                    configEntry2 = ConfigEntry.defaultInstance;
                                }
                                SlotType slotType = SlotType.forNumber(configEntry2.slotType);
                                if (slotType == null) {
                                    slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                                }
                                BuilderAccess.copyOnWrite(slotStateBuilder);
                                IntPairWithBytesMessage message = (IntPairWithBytesMessage) BuilderAccess.instance(slotStateBuilder);
                                message.second = slotType.number;
                                message.first |= 0x4;
                            }
                            // Bit 0x8 marks a payload. Its bytes are copied, with bit 0x8 set in
                            // first, only when they are non-empty, so empty payloads leave extra
                            // unset.
                            ConfigEntry configEntry3 = ext.config;
                            if ((((configEntry3 == null ? ConfigEntry.defaultInstance : configEntry3).bitField0)
                                    & 0x8) != 0) {
                                if (configEntry3 == null) {
                                    configEntry3 = ConfigEntry.defaultInstance;
                                }
                                BinaryPayload payload = configEntry3.payload;
                                if (payload == null) {
                                    payload = BinaryPayload.DEFAULT_INSTANCE;
                                }
                                ByteString bytes = payload.bytes;
                                if (!bytes.isEmpty()) {
                                    BuilderAccess.copyOnWrite(slotStateBuilder);
                                    IntPairWithBytesMessage message2 =
                                            (IntPairWithBytesMessage) BuilderAccess.instance(slotStateBuilder);
                                    // getClass throws NullPointerException on a null value before
                                    // the field is written.
                                    bytes.getClass();
                                    message2.first |= 0x8;
                                    message2.extra = bytes;
                                }
                            }
                        }
                        GeneratedMessageLite.Builder stateChangeBuilder = MessageRegistry.DEFAULT_INSTANCE
                                .createBuilder();
                        BuilderAccess.copyOnWrite(stateChangeBuilder);
                        MessageRegistry registry = (MessageRegistry) BuilderAccess.instance(stateChangeBuilder);
                        IntPairWithBytesMessage builtMessage =
                                (IntPairWithBytesMessage) slotStateBuilder.build();
                        builtMessage.getClass();
                        registry.body = builtMessage;
                        // The built slot message becomes the registry body with selector 19,
                        // whether or not any fields were set.
                        registry.selector = 19;
                        AbstractEventLogger eventLogger = (AbstractEventLogger) adSlotController.loggerProvider.get();
                        // In legacy mode the event is created as ADS_CLIENT_STATE_CHANGE, stamped
                        // with the dispatcher's creation time, and left to dispatch as a listener.
                        // Otherwise the registry is wrapped in a ClientErrorEvent with b set to
                        // 197 and logged at once.
                        if (eventLogger.legacyEnabled) {
                            PendingAction pendingAction =
                                    eventLogger.createEvent(stateChangeBuilder, EventKind.ADS_CLIENT_STATE_CHANGE);
                            DelayedEventHandle delayedEventHandle = pendingAction.policy.dispatcher;
                            pendingAction.startTime = delayedEventHandle.getCreatedTime();
                            delayedEventHandle.addListener(pendingAction);
                        } else {
                            ClientErrorEventBuilder errorEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE
                                    .createBuilder();
                            BuilderAccess.copyOnWrite(errorEventBuilder);
                            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(errorEventBuilder);
                            MessageRegistry builtRegistry = (MessageRegistry) stateChangeBuilder.build();
                            builtRegistry.getClass();
                            errorEvent.d = builtRegistry;
                            errorEvent.b = 197;
                            eventLogger.logEvent((ClientErrorEvent) errorEventBuilder.build());
                        }
                    }
                }
            }
            // clearWhenDisabled drops the session outright and skips any rebuild for this
            // controller.
            if (CommonUtils.getConfigOrDefault(config).clearWhenDisabled) {
                adSlotController.currentSession = null;
            } else {
                PlaybackSession3 playbackSession3 = adSlotController.currentSession;
                // An existing session is kept only when it belongs to the same response id and is
                // still playing. TextUtils.equals also treats two null ids as equal.
                if (playbackSession3 != null
                        && TextUtils.equals(response.getResponseId(),
                        (CharSequence) playbackSession3.sessionId)
                        && playbackSession3.isPlaying) {
                    continue;
                }
                // The session is cleared before rebuilding, so every path below that fails to
                // build leaves it null.
                adSlotController.currentSession = null;
                if (AdSchedulingHelper.isAdEligible(response)) {
                    PlayerResponseProto playerResponse = response.getProto();
                    Provider layoutReassembler = adSlotController.adBreakProvider;
                    SlotType key = SlotType.SLOT_TYPE_PLAYER_BYTES;
                    // The player bytes slot, if present, takes priority over the ad break path
                    // below.
                    Optional parsingMethod = OffsetUtils.findSlot(playerResponse, ImmutableList.of(key));
                    if (parsingMethod.isPresent()) {
                        SessionState sessionStatePlayerBytes = (SessionState) parsingMethod.get();
                        AccountRef accountRef = sessionStatePlayerBytes.account;
                        if (accountRef == null) {
                            accountRef = AccountRef.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.ExtendableMessage ext3 = accountRef.payload;
                        if (ext3 == null) {
                            ext3 = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension abLayoutRegistrar = ExtensionAccess
                                .checkIsLite(ExtensionHolderB.SETTINGS_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(ext3, abLayoutRegistrar);
                        // A session is built from the player bytes slot only when its account
                        // payload has the settings extension; otherwise the session stays null.
                        if (ExtensionAccess.hasField(ext3, abLayoutRegistrar)) {
                            AccountRef accountRef2 = sessionStatePlayerBytes.account;
                            if (accountRef2 == null) {
                                accountRef2 = AccountRef.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.ExtendableMessage ext4 = accountRef2.payload;
                            if (ext4 == null) {
                                ext4 = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension errorReporter4 =
                                    ExtensionAccess.checkIsLite(ExtensionHolderB.SETTINGS_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(ext4, errorReporter4);
                            Object extensionValue = ExtensionAccess.getField(ext4, errorReporter4);
                            MessageHolderD linkHandler6 =
                                    (MessageHolderD) (extensionValue == null ? errorReporter4.getDefaultValue()
                                            : ExtensionAccess.fromFieldSetType(errorReporter4, extensionValue));
                            ConfigEntry interactionHandler2 = sessionStatePlayerBytes.config;
                            if (interactionHandler2 == null) {
                                interactionHandler2 = ConfigEntry.defaultInstance;
                            }
                            // The config label is used as the session's id string in this path.
                            String bookmarkId = interactionHandler2.label;
                            ImageSource imageSource = linkHandler6.image;
                            if (imageSource == null) {
                                imageSource = ImageSource.DEFAULT_INSTANCE;
                            }
                            // An unknown layout type number falls back to unspecified, which the
                            // switch sends to the default case.
                            LayoutType layoutType = LayoutType.forNumber(imageSource.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            boolean skipLayoutValidation = false;
                            try {
                                // The switch is on the enum ordinal, not the proto number.
                                // Ordinals 1, 2 and 15 pick the player bytes, media and composite
                                // builders; every other ordinal logs and yields no layout.
                                switch (layoutType.ordinal()) {
                                    case 1:
                                        layout =
                                                ((AdLayoutBuilder) adSlotController.layoutProvider
                                                        .get()).buildPlayerBytesLayout(
                                                        linkHandler6,
                                                        response,
                                                        Optional.empty());
                                        break;

                                    case 2:
                                        layout =
                                                ((AdLayoutBuilder) adSlotController.layoutProvider
                                                        .get()).buildMediaLayout(
                                                        linkHandler6,
                                                        response,
                                                        Optional.empty());
                                        break;

                                    case 15:
                                        AdLayoutBuilder adLayoutBuilder3 = (AdLayoutBuilder) adSlotController.layoutProvider
                                                .get();
                                        Optional absent = Optional.empty();
                                        // Composite layouts also receive the label and a
                                        // validation flag that is always false here.
                                        layout = adLayoutBuilder3.buildCompositeLayout(linkHandler6, response, bookmarkId, absent, skipLayoutValidation);
                                        break;

                                    default:
                                        AdFeatureFlags.logError(null, "Unable to create a layout due to the unsupported layout type.");
                                        layout = null;
                                        break;
                                }
                            } catch (ErrorCodeException2 unused) {
                                AdFeatureFlags.logError(
                                        null,
                                        "Bootstrapped layout construction resulted in non PlayerBytesLayout.");
                                layout = null;
                            }
                            // The session holds the response id, the controller's playbackId, the
                            // extracted ad breaks, the player bytes slot offsets, the label and
                            // the layout.
                            if (layout != null) {
                                List instreamAdBreaks = ((AdBreakExtractor) adSlotController.adBreakProvider
                                        .get()).getAdBreaks(response);
                                adSlotController.currentSession =
                                        new PlaybackSession3(
                                                response.getResponseId(),
                                                adSlotController.playbackId,
                                                instreamAdBreaks,
                                                OffsetUtils
                                                        .getSlotOffsets(
                                                                response.getProto(),
                                                                ImmutableList.of(
                                                                        SlotType.SLOT_TYPE_PLAYER_BYTES)),
                                                bookmarkId,
                                                layout);
                            }
                        }
                    } else {
                        // Without a player bytes slot, the session is derived from the response's
                        // extracted ad breaks.
                        List instreamAdBreaks = ((AdBreakExtractor) layoutReassembler.get()).getAdBreaks(response);
                        // Only a pre-roll first break is prebuilt. Its prefetched ads become
                        // player ads, and the service's current session id is passed to the
                        // preroll builder.
                        if (!(instreamAdBreaks.isEmpty())
                                && ((AdBreak) instreamAdBreaks.get(0)).getPosition()
                                == AdBreakPosition.PRE_ROLL) {
                            AdBreak adBreak = (AdBreak) instreamAdBreaks.get(0);
                            Object abrLayout2 = ((AdBreakExtractor) adSlotController.adBreakProvider
                                    .get())
                                    .getPlayerAds(
                                            adBreak,
                                            adBreak.getPrefetchedAds(),
                                            response);
                            String currentSessionId =
                                    ((ServiceHelper) adSlotController.serviceProvider
                                            .get()).getCurrentSessionId();
                            layout =
                                    ((AdLayoutBuilder) adSlotController.layoutProvider
                                            .get()).buildPrerollLayout(
                                            currentSessionId,
                                            (AdBreak) instreamAdBreaks.get(0),
                                            Optional.empty(), (List) abrLayout2);
                            // The preroll layout is accepted only as composite player bytes, media
                            // or media break. Anything else, including null, is logged with the
                            // player ad count, and the session stays null.
                            if (layout == null
                                    || ((layout.layoutType != LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES &&
                                    layout.layoutType != LayoutType.LAYOUT_TYPE_MEDIA) &&
                                    layout.layoutType != LayoutType.LAYOUT_TYPE_MEDIA_BREAK)) {
                                AdFeatureFlags.logError(
                                        null,
                                        "Bootstrapped layout construction resulted in non PlayerBytesLayout. PlayerAds count: "
                                                + ((List) abrLayout2).size() + ", layout: " + layout);
                            } else {
                                adSlotController.currentSession =
                                        new PlaybackSession3(
                                                response.getResponseId(),
                                                adSlotController.playbackId,
                                                instreamAdBreaks,
                                                OffsetUtils
                                                        .getSlotOffsets(
                                                                response.getProto(),
                                                                ImmutableList.of(
                                                                        SlotType.SLOT_TYPE_PLAYER_BYTES)),
                                                currentSessionId,
                                                layout);
                            }
                        } else {
                            // With no breaks, or a first break that is not pre-roll, the session
                            // keeps the breaks and offsets but has no id and no layout.
                            adSlotController.currentSession =
                                    new PlaybackSession3(
                                            response.getResponseId(),
                                            adSlotController.playbackId,
                                            instreamAdBreaks,
                                            OffsetUtils
                                                    .getSlotOffsets(
                                                            response.getProto(),
                                                            ImmutableList.of(
                                                                    SlotType.SLOT_TYPE_PLAYER_BYTES)),
                                            null, null);
                        }
                    }
                }
            }
        }
    }
}
