/*
 * Builds ad slots and their triggers from playback responses, ad break renderers and server slot
 * protos, and also handles attestation entry messages, edit and composition requests, Onesie
 * response parsing, player error routing, interaction and experiment logging, and a set of
 * timestamped ad request queues. The class keeps four untyped fields, and each constructor fills
 * them with a different set of collaborators. Each instance method casts those fields to the types
 * it needs, so it works only on an instance made by a constructor that stored matching objects.
 * Slot builders mostly log a failure and skip the slot or fall back to empty trigger lists, while
 * the error-handling methods end in reportPlatypusError.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import io.reactivex.Maybe;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Because all state sits in four Object fields, a method called on an instance from the wrong
 * constructor fails at its first cast with a ClassCastException, or fails later on a null. Before
 * reusing a method, match the field roles it casts to against the constructor that built the
 * instance.
 */
public final class AdSlotCoordinator {
    /**
     * Read as a Handler by the error paths, a RealTimeAttestation by the attestation fetches, an
     * Executor by sendAdBreakRequest, a Clock5 by the queue methods, an Optional flag by
     * registerAdIdentifier and a Provider of ExperimentFlags by logExperimentOnce; the constructor
     * decides which.
     */
    public final Object mainExecutor;
    /**
     * Read as the AdEventBus, AttestationGate, DataStore, OnesiePreparer, InteractionLogger3,
     * ClientErrorListener, NetworkCacheHelper or Clock5, depending on which method runs; it is set
     * once and never reassigned.
     */
    public final Object adState;
    /**
     * Serves as the lock and per-account id map store for registerAdIdentifier, the AdIdGenerator
     * for slot ids and trigger keys, the Executor for attestation work, the comparator holder for
     * pollNextAd and the last-logged map for logExperimentOnce.
     */
    public final Object slotSource;
    /**
     * Holds the AdsConfig behind the feature-flag checks, the BlocksServiceClient for edit
     * requests, the queue map for the queue methods, the composition counter, or the logger or
     * notifier used for error reports, depending on the constructor.
     */
    public final Object container;

    /**
     * Null-checks both arguments through getClass. slotSource starts as an empty ArrayList, and
     * container is a CallbackAdapter8 that is handed this instance, so the adapter holds a
     * reference to the coordinator before construction finishes.
     */
    public AdSlotCoordinator(Activity activity, ListenerSet2 listenerSet2) {
        activity.getClass();
        listenerSet2.getClass();
        this.mainExecutor = activity;
        this.adState = listenerSet2;
        this.slotSource = new ArrayList<>();
        this.container = new CallbackAdapter8(this, 1);
    }

    /**
     * Stores the values with no checks, in the order adState, slotSource, mainExecutor, container,
     * which is not the order the fields are declared in. A caller must place each collaborator in
     * the slot that the methods it calls will cast.
     */
    public AdSlotCoordinator(Object obj, Object obj2, Object obj3, Object obj4) {
        this.adState = obj;
        this.slotSource = obj2;
        this.mainExecutor = obj3;
        this.container = obj4;
    }

    /**
     * Null-checks all three arguments and then obtains the BlocksServiceClient from the provided
     * Container at once, so provider.get() runs during construction. sendAdBreakRequest depends on
     * this layout: container is the client and mainExecutor is the Executor used for the response
     * transform.
     */
    public AdSlotCoordinator(ContainerProvider provider, CloseConfirmationHost closeConfirmationHost, Executor executor) {
        provider.getClass();
        closeConfirmationHost.getClass();
        executor.getClass();
        this.slotSource = provider;
        this.adState = closeConfirmationHost;
        this.mainExecutor = executor;
        this.container = (BlocksServiceClient) ((Container) provider.get()).b(new ConcreteBlockClientCreator(0), new SwitchFunction13(this, 0));
    }

    /**
     * Adds the entity ids found in a playback response to a set stored under a key, inside a map
     * kept per account. This needs the (Optional, AccountSource, NetworkCacheHelper) constructor,
     * where slotSource is a HashMap that serves both as the lock and as the per-account store. Ids
     * are only ever added, never removed here.
     */
    public final void registerAdIdentifier(SlotEntryFilter slotEntryFilter, ResponseWrapper playbackResponse) {
        // All reads and writes of the per-account maps happen while holding this monitor. The
        // inner synchronized block on the same object is reentrant, so it cannot deadlock.
        Object lock = this.slotSource;
        synchronized (lock) {
            Object enabled = this.mainExecutor;
            ((Optional) enabled).isPresent();
            // An empty Optional defaults to FALSE, as does a stored false, and the method then
            // returns without touching any map.
            if ((Boolean) ((Optional) enabled).orElse(Boolean.FALSE)) {
                String primaryId = slotEntryFilter.primaryId;
                String secondaryId = slotEntryFilter.secondaryId;
                Optional key;
                synchronized (lock) {
                    // Picks the key. A non-empty primaryId is used as is. Otherwise a non-empty
                    // secondaryId is looked up among the existing sets: with the map {"k": {"s1"}}
                    // and secondaryId "s1", the key becomes "k". If both ids are empty, or the
                    // secondary id is not found, no key is chosen and nothing is recorded.
                    if (!primaryId.equals("")) {
                        key = Optional.of(primaryId);
                    } else if (!secondaryId.equals("")) {
                        key = Optional.empty();
                        // HashMap iteration order decides the winner when the same secondaryId
                        // sits in the sets of several keys, because the loop stops at the first
                        // match.
                        for (Object item : getOrCreateIdMap().entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            if (((Set) entry.getValue()).contains(secondaryId)) {
                                key = Optional.of((String) entry.getKey());
                                break;
                            }
                        }
                    } else {
                        key = Optional.empty();
                    }
                }
                if (!key.isEmpty()) {
                    // For a key not seen before, computeIfAbsent stores a new set made by the
                    // supplied mapper, so a primaryId's first call creates its entry.
                    Set ids = (Set) getOrCreateIdMap().computeIfAbsent(key.get(), new SlotMappers(8));
                    Set collected = new HashSet<>();
                    // Every delegate element is flat-mapped together with the response into
                    // StreamFormat items, and the results are collected into an ImmutableSet, so
                    // equal formats are visited only once.
                    Iterator iterator = ((ImmutableSet) ((Collection) ((NetworkCacheHelper) this.adState).delegate).stream()
                            .flatMap(new FormatFlatMapper(playbackResponse, 2)).collect(ImmutableSet.toImmutableSet())).iterator();
                    while (iterator.hasNext()) {
                        StreamFormat streamFormat = (StreamFormat) iterator.next();
                        int bits = streamFormat.bitField0;
                        // Bit 4 is checked first and ends with continue. A format that has both
                        // bits 4 and 1 therefore contributes only its detail entityKey, and a
                        // missing sub-message falls back to the default instance's key.
                        if ((bits & 4) != 0) {
                            DetailPayloadMessage detailPayloadMessage = streamFormat.detail;
                            if (detailPayloadMessage == null) {
                                detailPayloadMessage = DetailPayloadMessage.DEFAULT_INSTANCE;
                            }
                            collected.add(detailPayloadMessage.entityKey);
                            continue;
                        }
                        if ((bits & 1) != 0) {
                            EntityReference entityReference = streamFormat.reference;
                            if (entityReference == null) {
                                entityReference = EntityReference.defaultInstance;
                            }
                            collected.add(entityReference.entityId);
                        }
                    }
                    // Ids are collected first and added in one step, so the stored set changes
                    // only after the whole stream has been read.
                    ids.addAll(collected);
                }
                return;
            }
        }
    }

    /**
     * Builds a PLAYER_BYTES slot at location 1 with no triggers. Its metadata holds the break
     * position, content id str2, the player response and the DAI flag z, and its ad metadata comes
     * from the response's ad break renderer.
     */
    public static final AdSlot createPlayerBytesSlot(String str, String str2, PlayerResponse playerResponse, AdBreakPosition adBreakPosition, boolean z) {
        AdBreakRenderer adBreakRenderer = playerResponse.getAdBreakRenderer();
        BinaryPayload binaryPayload;
        // A missing renderer and a renderer without adMetadata both yield the default
        // BinaryPayload, so adMetadata is never an empty Optional.
        if (adBreakRenderer != null) {
            binaryPayload = adBreakRenderer.adMetadata;
            if (binaryPayload == null) {
                binaryPayload = BinaryPayload.DEFAULT_INSTANCE;
            }
        } else {
            binaryPayload = BinaryPayload.DEFAULT_INSTANCE;
        }
        SlotType slotType = SlotType.SLOT_TYPE_PLAYER_BYTES;
        SlotMetadata metadata = SlotMetadata.of(new AdBreakPositionMetadata(adBreakPosition), new ContentIdMetadata(str2),
                new PlayerResponseKey(playerResponse), new DaiEnabledMetadata(z));
        Optional adMetadata = Optional.of(binaryPayload);
        ImmutableList empty;
        // The same empty ImmutableList is passed for four list arguments, and the two trailing
        // optionals are empty.
        return new AdSlot(str, SlotLocation.create(slotType, 1), 4, empty = ImmutableList.of(), empty, empty, metadata, adMetadata,
                Optional.empty(), false, Optional.empty(), empty);
    }

    /**
     * Never returns an empty Optional: a null break, or a break whose getMetadata is null, gives
     * the default BinaryPayload. getMetadata is called twice, once to test and once to wrap.
     */
    public static final Optional toOptionalAdBreakMetadata(AdBreak adBreak) {
        return adBreak != null && adBreak.getMetadata() != null ? Optional.of(adBreak.getMetadata()) : Optional.of(BinaryPayload.DEFAULT_INSTANCE);
    }

    /**
     * Returns a mutable ArrayList holding content id, cue source, player response and break
     * position in that order; createSlotFromTrigger and createPlayerBytesAd append more entries to
     * it.
     */
    public static final List createCommonSlotRenderers(String str, CueSource cueSource, PlayerResponse playerResponse, AdBreakPosition adBreakPosition) {
        List list = new ArrayList<>();
        list.add(new ContentIdMetadata(str));
        list.add(new CueSourceKey(cueSource));
        list.add(new PlayerResponseKey(playerResponse));
        list.add(new AdBreakPositionMetadata(adBreakPosition));
        return list;
    }

    /**
     * Gives the trigger range for a break that starts at j ms in a video that ends at j2 ms. The
     * range runs from j to breakEndTime clamped by j2. For example, j = 30000 and j2 = 600000 give
     * a range starting at 30000 that does not run past 600000.
     */
    public static final Optional createPlayerBytesTimeRange(long j, PlayerResponse playerResponse, long j2) {
        Optional optional;
        // Only a start strictly after the end is rejected, with an error log and an empty result.
        // A start equal to the end still produces a range.
        if (j > j2) {
            AdFeatureFlags.logError(null,
                    String.format(Locale.US,
                    "Could not create a PlayerBytesSlot since the ad break start time = %d ms happens after the video end time = %d ms",
                    Long.valueOf(j), Long.valueOf(j2)));
            optional = Optional.empty();
        } else {
            long end = OffsetUtils.clampEnd(OffsetUtils.breakEndTime(playerResponse, j), j2);
            optional = Optional.of(new TimeRange2(j, end));
        }
        return optional;
    }

    /**
     * Returns the offset only for a non-null MID_ROLL break. Every other break, and a null one,
     * gets Long.MAX_VALUE minus one.
     */
    public static final long getMidRollStartOffset(AdBreak adBreak) {
        return adBreak != null && adBreak.getPosition() == AdBreakPosition.MID_ROLL ? adBreak.getOffsetMillis() : 9223372036854775806L;
    }

    /**
     * Copies playback id, video id, serialized bytes, the ad-playback flag and watch metadata out
     * of the response. Note the argument order into SurveyAd: videoId comes first and playbackId
     * third.
     */
    public static final SurveyAd buildSlotFromRenderer(SurveyDisplayConfig surveyDisplayConfig, PlayerResponse playerResponse, String str, String str2, int i) {
        String playbackId = playerResponse.getPlaybackId();
        String videoId = playerResponse.getVideoId();
        byte[] trackingParams = playerResponse.getSerializedBytes();
        boolean adPlayback = playerResponse.isAdPlayback();
        MediaRequest mediaRequest = playerResponse.getWatchMetadata();
        return new SurveyAd(videoId, trackingParams, playbackId, str, adPlayback, mediaRequest, str2, surveyDisplayConfig, i);
    }

    /**
     * Reads the in-player layout renderer from the session's rendering content, then the survey
     * display config nested inside it, and merges that config over the one passed in before
     * building the survey slot.
     */
    public static final SurveyAd buildSlotFromLayoutRenderer(SurveyDisplayConfig surveyDisplayConfig, SessionState sessionState, PlayerResponse playerResponse, String str, String str2, int i) throws ErrorCodeException2 {
        RenderingContent renderingContent = sessionState.renderingContent;
        ExtensionContainer renderer = (renderingContent == null ? RenderingContent.DEFAULT_INSTANCE : renderingContent).renderer;
        InPlayerLayoutRenderer layoutRenderer = (InPlayerLayoutRenderer) PlaybackUtils.readExtension(renderer == null ? ExtensionContainer.DEFAULT_INSTANCE : renderer, InPlayerLayoutExtensions.inPlayerLayout);
        // Both lookups fail with error code 117. Null rendering content or containers fall back to
        // default instances, so a missing extension shows up here as null rather than as an
        // exception earlier.
        if (layoutRenderer == null) {
            throw new ErrorCodeException2("Unable to fetch the in player ad layout renderer to build a layout.", 117);
        }
        ExtensionContainer layoutContent = layoutRenderer.renderingContent;
        SurveyDisplayConfig surveyDisplayConfig2 = (SurveyDisplayConfig) PlaybackUtils.readExtension(layoutContent == null ? ExtensionContainer.DEFAULT_INSTANCE : layoutContent, SurveyDisplayConfigExtensions.surveyDisplayConfig);
        if (surveyDisplayConfig2 == null) {
            throw new ErrorCodeException2("Unable to fetch the survey ad renderer to build a layout.", 117);
        }
        // mergeFrom lets fields set in the layout's config overwrite those of the argument and
        // appends its repeated fields, so the server layout wins on conflicts.
        GeneratedMessageLite.Builder builder = surveyDisplayConfig.toBuilder();
        builder.mergeFrom(surveyDisplayConfig2);
        return buildSlotFromRenderer((SurveyDisplayConfig) builder.build(), playerResponse, str, str2, i);
    }

    /**
     * Finds the first ad break item whose survey renderer has bit 0x800 set and whose surveyId
     * equals str. It merges the given config over that item, restores the item's tracking params,
     * and may swap in a page-cache extension merged from a matching slot layout. It then builds
     * the survey slot with str2 and str3. If no item matches, it throws code 117.
     */
    public static final SurveyAd buildMergedSurveySlot(List list, SurveyDisplayConfig surveyDisplayConfig, PlayerResponse playerResponse, String str, String str2, String str3, int i, Optional optional) throws ErrorCodeException2 {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            for (AdBreakItem adBreakItem : (Iterable<AdBreakItem>) ((AdBreakRenderer) iterator.next()).items) {
                SurveyDisplayConfig survey = adBreakItem.surveyRenderer;
                if (survey == null) {
                    survey = SurveyDisplayConfig.DEFAULT_INSTANCE;
                }
                // Items without bit 0x800 are skipped even if their surveyId happens to equal str.
                if ((survey.b & 0x800) != 0) {
                    SurveyDisplayConfig survey1 = adBreakItem.surveyRenderer;
                    if (survey1 == null) {
                        survey1 = SurveyDisplayConfig.DEFAULT_INSTANCE;
                    }
                    if (survey1.surveyId.equals(str)) {
                        LiteMessage existing = adBreakItem.surveyRenderer;
                        // The builder starts from the item's renderer and takes the caller's
                        // config on top, so the caller's set fields override the item's.
                        GeneratedMessageLite.Builder builder = (existing == null ? SurveyDisplayConfig.DEFAULT_INSTANCE : existing).toBuilder();
                        builder.mergeFrom(surveyDisplayConfig);
                        SurveyDisplayConfig survey2 = adBreakItem.surveyRenderer;
                        // When the item carried tracking params (bit 0x80), they are written back
                        // after the merge, so the item's value wins over the caller's even if the
                        // caller also set them.
                        if (((survey2 == null ? SurveyDisplayConfig.DEFAULT_INSTANCE : survey2).b & 0x80) != 0) {
                            LiteBytes trackingParams = (survey2 == null ? SurveyDisplayConfig.DEFAULT_INSTANCE : survey2).trackingParams;
                            BuilderAccess.copyOnWrite(builder);
                            SurveyDisplayConfig instance = (SurveyDisplayConfig) BuilderAccess.instance(builder);
                            trackingParams.getClass();
                            instance.b |= 0x80;
                            instance.trackingParams = trackingParams;
                        }
                        SurveyDisplayConfig survey3 = adBreakItem.surveyRenderer;
                        // The layout search runs only when the item has an extension renderer (bit
                        // 2). Its page-cache extension supplies the layoutId to look for.
                        if (((survey3 == null ? SurveyDisplayConfig.DEFAULT_INSTANCE : survey3).b & 2) != 0) {
                            GeneratedMessageLite.ExtendableMessage extensionRenderer = (survey3 == null ? SurveyDisplayConfig.DEFAULT_INSTANCE : survey3).extensionRenderer;
                            if (extensionRenderer == null) {
                                extensionRenderer = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PageCacheExtensions.pageCacheExtension);
                            ExtensionAccess.verifyExtensionContainingType(extensionRenderer, extension);
                            Object field = ExtensionAccess.getField(extensionRenderer, extension);
                            PageCacheExtension pageCacheExtension = (PageCacheExtension) (field == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field));
                            String layoutId = pageCacheExtension.layoutId;
                            Optional match;
                            // The labelled block stops at the first layout whose header layoutId
                            // equals the target. Top-level layouts of each slot renderer are
                            // checked before the grouped layouts nested inside that same renderer.
                            search: {
                                // With an AdPlaybackParcel present, only its PLAYER_BYTES slot
                                // renderers are searched. Without one, the response's slot
                                // renderer list is used instead. Both branches do the same search
                                // and differ only in source and in the filter and mapper objects
                                // used for nested groups.
                                if (optional.isPresent()) {
                                    Object response = optional.get();
                                    ImmutableList slotTypes = ImmutableList.of(SlotType.SLOT_TYPE_PLAYER_BYTES);
                                    List slotRenderers = ((AdPlaybackParcel) response).getSlotRenderers(slotTypes);
                                    int size = slotRenderers.size();
                                    for (int index = 0; index < size; index++) {
                                        RenderingContent content = ((SessionState) slotRenderers.get(index)).renderingContent;
                                        if (content == null) {
                                            content = RenderingContent.DEFAULT_INSTANCE;
                                        }
                                        ExtensionContainer renderer = content.renderer;
                                        if (renderer == null) {
                                            renderer = ExtensionContainer.DEFAULT_INSTANCE;
                                        }
                                        InPlayerSlotLayout slotLayout = (InPlayerSlotLayout) PlaybackUtils.readExtension(renderer, SlotLayoutExtensions.slotLayout);
                                        if (slotLayout != null) {
                                            ImageSource header = slotLayout.header;
                                            if (header == null) {
                                                header = ImageSource.DEFAULT_INSTANCE;
                                            }
                                            if (header.layoutId.equals(layoutId)) {
                                                match = Optional.of(slotLayout);
                                                break search;
                                            }
                                            ExtensionContainer nestedContent = slotLayout.renderingContent;
                                            if (nestedContent == null) {
                                                nestedContent = ExtensionContainer.DEFAULT_INSTANCE;
                                            }
                                            SlotLayoutGroup layoutGroup = (SlotLayoutGroup) PlaybackUtils.readExtension(nestedContent, SlotLayoutGroupExtensions.slotLayoutGroup);
                                            List nestedLayouts;
                                            if (layoutGroup != null) {
                                                // Nested candidates come from the layout group,
                                                // filtered and mapped into InPlayerSlotLayout
                                                // objects. A layout without a group contributes no
                                                // nested candidates.
                                                nestedLayouts = (ImmutableList) layoutGroup.layouts.stream().filter(new SlotPredicates(0))
                                                        .map(new SlotMappers(3)).collect(ImmutableList.toImmutableList());
                                            } else {
                                                nestedLayouts = ImmutableList.of();
                                            }
                                            int nestedSize = nestedLayouts.size();
                                            for (int nestedIndex = 0; nestedIndex < nestedSize; nestedIndex++) {
                                                InPlayerSlotLayout candidate = (InPlayerSlotLayout) nestedLayouts.get(nestedIndex);
                                                ImageSource candidateHeader = candidate.header;
                                                if (candidateHeader == null) {
                                                    candidateHeader = ImageSource.DEFAULT_INSTANCE;
                                                }
                                                if (candidateHeader.layoutId.equals(layoutId)) {
                                                    match = Optional.of(candidate);
                                                    break search;
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when no top-level or nested layout matched in
                                    // any renderer.
                                    match = Optional.empty();
                                } else {
                                    List slotRenderers = OffsetUtils.slotRenderers(playerResponse.getSlotRendererList());
                                    int size = slotRenderers.size();
                                    for (int index = 0; index < size; index++) {
                                        RenderingContent content = ((SessionState) slotRenderers.get(index)).renderingContent;
                                        if (content == null) {
                                            content = RenderingContent.DEFAULT_INSTANCE;
                                        }
                                        ExtensionContainer renderer = content.renderer;
                                        if (renderer == null) {
                                            renderer = ExtensionContainer.DEFAULT_INSTANCE;
                                        }
                                        InPlayerSlotLayout slotLayout = (InPlayerSlotLayout) PlaybackUtils.readExtension(renderer, SlotLayoutExtensions.slotLayout);
                                        if (slotLayout != null) {
                                            ImageSource header = slotLayout.header;
                                            if (header == null) {
                                                header = ImageSource.DEFAULT_INSTANCE;
                                            }
                                            if (header.layoutId.equals(layoutId)) {
                                                match = Optional.of(slotLayout);
                                                break search;
                                            }
                                            ExtensionContainer nestedContent = slotLayout.renderingContent;
                                            if (nestedContent == null) {
                                                nestedContent = ExtensionContainer.DEFAULT_INSTANCE;
                                            }
                                            SlotLayoutGroup layoutGroup = (SlotLayoutGroup) PlaybackUtils.readExtension(nestedContent, SlotLayoutGroupExtensions.slotLayoutGroup);
                                            List nestedLayouts;
                                            if (layoutGroup != null) {
                                                nestedLayouts = (ImmutableList) layoutGroup.layouts.stream().filter(new RendererPredicates(8))
                                                        .map(new RendererMappers(5)).collect(ImmutableList.toImmutableList());
                                            } else {
                                                nestedLayouts = ImmutableList.of();
                                            }
                                            int nestedSize = nestedLayouts.size();
                                            for (int nestedIndex = 0; nestedIndex < nestedSize; nestedIndex++) {
                                                InPlayerSlotLayout candidate = (InPlayerSlotLayout) nestedLayouts.get(nestedIndex);
                                                ImageSource candidateHeader = candidate.header;
                                                if (candidateHeader == null) {
                                                    candidateHeader = ImageSource.DEFAULT_INSTANCE;
                                                }
                                                if (candidateHeader.layoutId.equals(layoutId)) {
                                                    match = Optional.of(candidate);
                                                    break search;
                                                }
                                            }
                                        }
                                    }
                                    match = Optional.empty();
                                }
                            }
                            if (match.isPresent()) {
                                GeneratedMessageLite.Builder pageCacheBuilder = pageCacheExtension.toBuilder();
                                GeneratedMessageLite.ExtendableMessage matchContent = ((InPlayerSlotLayout) match.get()).renderingContent;
                                if (matchContent == null) {
                                    matchContent = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(PageCacheExtensions.pageCacheExtension);
                                ExtensionAccess.verifyExtensionContainingType(matchContent, extension2);
                                Object field2 = ExtensionAccess.getField(matchContent, extension2);
                                // The matched layout's page-cache extension is merged over the
                                // item's, so its set fields win.
                                pageCacheBuilder.mergeFrom((PageCacheExtension) (field2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, field2)));
                                PageCacheExtension mergedPageCache = (PageCacheExtension) pageCacheBuilder.build();
                                // The merged page cache is placed in a fresh container holding
                                // only that extension, and this container replaces the config's
                                // extension renderer, so any other extensions on it are not
                                // carried over.
                                GeneratedMessageLite.ExtendableBuilder containerBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
                                containerBuilder.setExtension(PageCacheExtensions.pageCacheExtension, mergedPageCache);
                                BuilderAccess.copyOnWrite(builder);
                                SurveyDisplayConfig instance = (SurveyDisplayConfig) BuilderAccess.instance(builder);
                                ExtensionContainer rendererContainer = (ExtensionContainer) containerBuilder.build();
                                rendererContainer.getClass();
                                instance.extensionRenderer = rendererContainer;
                                instance.b |= 2;
                            }
                        }
                        // str is used only for matching; str2 and str3 are the values handed to
                        // the built slot.
                        return buildSlotFromRenderer((SurveyDisplayConfig) builder.build(), playerResponse, str2, str3, i);
                    }
                }
            }
        }
        throw new ErrorCodeException2("Not able to create a merged survey ad.", 117);
    }

    /**
     * Returns null when the container is null or lacks bit 1. Otherwise it builds the thumbnail
     * from the config's thumbnail, using defaults for a missing config or thumbnail.
     */
    public static AdSlotCoordinator fromAdSlotProto(ProgressConfigContainer progressConfigContainer) {
        ProgressConfig progressConfig;
        ArtworkThumbnail artworkThumbnail;
        return progressConfigContainer != null && (progressConfigContainer.bitField0 & 1) != 0
                ? fromAdSlotProtoWithConfig(progressConfigContainer, new ThumbnailModel((artworkThumbnail = ((progressConfig = progressConfigContainer.config) == null ? ProgressConfig.DEFAULT_INSTANCE : progressConfig).thumbnail) == null ? ArtworkThumbnail.DEFAULT_INSTANCE : artworkThumbnail)) : null;
    }

    /**
     * Gives an instance built with the (String, String, ThumbnailModel, ProgressConfigContainer)
     * constructor, holding title in mainExecutor, subtitle in slotSource, the thumbnail in
     * container and the proto in adState. It returns null under the same conditions as
     * fromAdSlotProto.
     */
    public static AdSlotCoordinator fromAdSlotProtoWithConfig(ProgressConfigContainer progressConfigContainer, ThumbnailModel thumbnailModel) {
        AdSlotCoordinator coordinator;
        if (progressConfigContainer != null && (progressConfigContainer.bitField0 & 1) != 0) {
            ProgressConfig progressConfig = progressConfigContainer.config;
            if (progressConfig == null) {
                progressConfig = ProgressConfig.DEFAULT_INSTANCE;
            }
            String title = progressConfig.title;
            String subtitle = progressConfig.subtitle;
            NamedLabel namedLabel = progressConfig.label;
            String label = (namedLabel == null ? NamedLabel.DEFAULT_INSTANCE : namedLabel).text;
            boolean visible = progressConfig.visible;
            // The constructor null-checks title, so a config whose title is null makes this throw
            // rather than return null.
            coordinator = new AdSlotCoordinator(title, subtitle, thumbnailModel, progressConfigContainer);
        } else {
            coordinator = null;
        }
        return coordinator;
    }

    /**
     * Marks the key active or inactive before notifying, so a listener that reads the key sees the
     * new state. A key of kind 1 is reported as secondary, matching the second key that the
     * (PlaybackKeyListener, ...) constructor builds with kind 1.
     */
    public static void updatePlaybackKey(boolean active, PlaybackKey playbackKey, PlaybackKeyListener listener) {
        playbackKey.active = active;
        boolean secondary = 1 == playbackKey.kind;
        listener.onKeyStateChanged(playbackKey.timeMillis, secondary, active, playbackKey.enabled, playbackKey.primaryId, playbackKey.secondaryId);
    }

    /**
     * Hides, without dismissing, the fragment's dialog when the fragment is added or not being
     * removed. It returns true only when a dialog existed and was hidden; a null dialog gives
     * false.
     */
    public static final boolean hideDialog(ManagedDialogFragment fragment) {
        if (fragment.isAdded() || !fragment.isRemoving()) {
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.hide();
                return true;
            }
        }
        return false;
    }

    /**
     * Turns server slot protos into client companion or engagement slots for content id str. Only
     * states with bit 8 set are considered. A failure in one state is logged and skips just that
     * state, so the result may be shorter than the input. A null list yields an empty list.
     */
    public static final ImmutableList createSlotsFromAdRenderers(AdLayoutBuilder adLayoutBuilder, List list, String str) {
        ImmutableList.Builder slots = ImmutableList.builderWithExpectedSize(4);
        if (list == null) {
            return slots.build();
        }
        for (SessionState sessionState : (List<SessionState>) list) {
            if ((sessionState.bitField0 & 8) != 0) {
                try {
                    // The trigger helpers rethrow this checked exception without declaring it.
                    if (false) {
                        throw (TimelineException) null;
                    }
                    FieldMessage fulfillment = sessionState.fulfillmentTrigger;
                    if (fulfillment == null) {
                        fulfillment = FieldMessage.defaultInstance;
                    }
                    // The fulfillment trigger is parsed with the content id. A parse failure
                    // throws out to the per-state catch below, so no slot is made for that state.
                    SlotTrigger fulfillmentTrigger = TriggerParser.parseTrigger(fulfillment, Optional.of(str));
                    ConfigEntry slotInfo = sessionState.slotInfo;
                    if (slotInfo == null) {
                        slotInfo = ConfigEntry.defaultInstance;
                    }
                    // An unknown slot type number maps to UNSPECIFIED, which takes none of the
                    // layout branches and then fails the slot-type check below, so such a state
                    // yields no slot.
                    SlotType slotType = SlotType.forNumber(slotInfo.slotType);
                    if (slotType == null) {
                        slotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    int ordinal = slotType.ordinal();
                    AdOpportunity adOpportunity;
                    // Ordinal 11 builds a layout from ExtendedTaskMetadata: entry triggers from
                    // its items, a companion ad, and the metadata itself as children. A missing
                    // metadata extension or companion aborts this state with code 117.
                    if (ordinal == 11) {
                        RenderingContent content = sessionState.renderingContent;
                        if (content == null) {
                            content = RenderingContent.DEFAULT_INSTANCE;
                        }
                        ExtensionContainer renderer = content.renderer;
                        if (renderer == null) {
                            renderer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        ExtendedTaskMetadata extendedTaskMetadata = (ExtendedTaskMetadata) PlaybackUtils.readExtension(renderer, ExtendedTaskMetadataExtensions.EXTENSION);
                        if (extendedTaskMetadata == null) {
                            throw new ErrorCodeException2("Unable to fetch the below player ad layout renderer to build a below player layout.",
                                    117);
                        }
                        // A trigger parse failure here only logs a warning, and the layout keeps
                        // an empty list of entry triggers.
                        ImmutableList.Builder entryBuilder = ImmutableList.builderWithExpectedSize(4);
                        try {
                            if (false) {
                                throw (TimelineException) null;
                            }
                            entryBuilder.addAll(TriggerParser.parseTriggers(extendedTaskMetadata.items, Optional.empty()));
                        } catch (TimelineException e) {
                            AdFeatureFlags.logWarning(null,
                                    "Failed to create a client trigger. ".concat(String.valueOf(e.getMessage())));
                        }
                        ImmutableList entryTriggers = entryBuilder.build();
                        ImageSource header = extendedTaskMetadata.header;
                        if (header == null) {
                            header = ImageSource.DEFAULT_INSTANCE;
                        }
                        LayoutClientMetadata clientMetadata = adLayoutBuilder.buildClientMetadata(fulfillmentTrigger, sessionState, header);
                        List entries = new ArrayList<>();
                        ExtensionContainer payload = extendedTaskMetadata.payload;
                        if (payload == null) {
                            payload = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        ActionCompanionRenderer actionCompanion = (ActionCompanionRenderer) PlaybackUtils.readExtension(payload, AnimationExtensions.ANIMATION_EXTENSION);
                        com.google.common.base.Optional companion;
                        // An action companion wins over an image companion. Bit 0x20 or 0x40
                        // records which field the built CompanionAdRenderer carries.
                        if (actionCompanion != null) {
                            GeneratedMessageLite.Builder builder = CompanionAdRenderer.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder);
                            CompanionAdRenderer instance = (CompanionAdRenderer) BuilderAccess.instance(builder);
                            instance.actionCompanion = actionCompanion;
                            instance.bitField0 |= 0x20;
                            companion = com.google.common.base.Optional.of((CompanionAdRenderer) builder.build());
                        } else {
                            ExtensionContainer payload2 = extendedTaskMetadata.payload;
                            if (payload2 == null) {
                                payload2 = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            ImageCompanionRenderer imageCompanion = (ImageCompanionRenderer) PlaybackUtils.readExtension(payload2, ImageCompanionRenderer.rendererExtension);
                            if (imageCompanion != null) {
                                GeneratedMessageLite.Builder builder = CompanionAdRenderer.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(builder);
                                CompanionAdRenderer instance = (CompanionAdRenderer) BuilderAccess.instance(builder);
                                instance.imageCompanion = imageCompanion;
                                instance.bitField0 |= 0x40;
                                companion = com.google.common.base.Optional.of((CompanionAdRenderer) builder.build());
                            } else {
                                companion = com.google.common.base.Optional.absent();
                            }
                        }
                        if (!companion.isPresent()) {
                            throw new ErrorCodeException2("Unable to create a companion ad from the rendering content.", 117);
                        }
                        entries.add(new CompanionAdMetadata((CompanionAdRenderer) companion.get()));
                        entries.add(new ExtendedTaskMetadataEntry(extendedTaskMetadata));
                        AdOpportunityBuilder opportunityBuilder = AdOpportunity.builder();
                        // The layout takes its id, type, logging data and version 1 from the
                        // header, with an unknown layout type number mapped to UNSPECIFIED.
                        opportunityBuilder.setId(header.layoutId);
                        LayoutType layoutType = LayoutType.forNumber(header.layoutType);
                        if (layoutType == null) {
                            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                        }
                        opportunityBuilder.layoutType = layoutType;
                        opportunityBuilder.setVersion(1);
                        opportunityBuilder.setEnterTriggers(entryTriggers);
                        LoggingData loggingData = header.loggingData;
                        if (loggingData == null) {
                            loggingData = LoggingData.DEFAULT_INSTANCE;
                        }
                        opportunityBuilder.setExtras(loggingData);
                        opportunityBuilder.setClientMetadata(clientMetadata);
                        opportunityBuilder.children = SlotMetadata.fromList(entries);
                        adOpportunity = opportunityBuilder.build();
                    } else if (ordinal == 14) {
                        RenderingContent content = sessionState.renderingContent;
                        if (content == null) {
                            content = RenderingContent.DEFAULT_INSTANCE;
                        }
                        ExtensionContainer renderer = content.renderer;
                        if (renderer == null) {
                            renderer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        FullscreenEngagementLayout engagementLayout = (FullscreenEngagementLayout) PlaybackUtils.readExtension(renderer, EngagementLayoutExtensions.engagementLayout);
                        if (engagementLayout == null) {
                            throw new ErrorCodeException2("Unable to fetch the fullscreen engagement ad layout renderer to build a layout",
                                    117);
                        }
                        ExtensionContainer panelsContainer = engagementLayout.panelsContainer;
                        if (panelsContainer == null) {
                            panelsContainer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        EngagementPanels engagementPanels = (EngagementPanels) PlaybackUtils.readExtension(panelsContainer, EngagementPanelsExtensions.engagementPanels);
                        if (engagementPanels == null) {
                            throw new ErrorCodeException2("Unable to fetch the ad engagement panels from the fullscreen engagement ad layout renderer.",
                                    117);
                        }
                        ImmutableList entryTriggers = ImmutableList.of();
                        try {
                            if (false) {
                                throw (TimelineException) null;
                            }
                            entryTriggers = TriggerParser.parseTriggers(engagementLayout.triggers, Optional.empty());
                        } catch (TimelineException e) {
                            AdFeatureFlags.logWarning(null,
                                    "Failed to create a client trigger. ".concat(String.valueOf(e.getMessage())));
                        }
                        ImageSource header = engagementLayout.header;
                        if (header == null) {
                            header = ImageSource.DEFAULT_INSTANCE;
                        }
                        LoggingData loggingData;
                        // Logging data comes from the header when its bit 4 is set, else from the
                        // panels when their bit 4 is set. With neither set, no extras are given to
                        // the builder.
                        if ((header.bitField0 & 4) != 0) {
                            loggingData = header.loggingData;
                            if (loggingData == null) {
                                loggingData = LoggingData.DEFAULT_INSTANCE;
                            }
                        } else if ((engagementPanels.bitField0 & 4) != 0) {
                            loggingData = engagementPanels.loggingData;
                            if (loggingData == null) {
                                loggingData = LoggingData.DEFAULT_INSTANCE;
                            }
                        } else {
                            loggingData = null;
                        }
                        LayoutClientMetadata clientMetadata = adLayoutBuilder.buildClientMetadata(fulfillmentTrigger, sessionState, header);
                        List entries = new ArrayList<>();
                        entries.add(new FullscreenEngagementMetadata(engagementPanels));
                        AdOpportunityBuilder opportunityBuilder = AdOpportunity.builder();
                        opportunityBuilder.setId(header.layoutId);
                        LayoutType layoutType = LayoutType.forNumber(header.layoutType);
                        if (layoutType == null) {
                            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                        }
                        opportunityBuilder.layoutType = layoutType;
                        opportunityBuilder.setVersion(1);
                        opportunityBuilder.setEnterTriggers(entryTriggers);
                        opportunityBuilder.setClientMetadata(clientMetadata);
                        opportunityBuilder.children = SlotMetadata.fromList(entries);
                        if (loggingData != null) {
                            opportunityBuilder.setExtras(loggingData);
                        }
                        adOpportunity = opportunityBuilder.build();
                    } else if (ordinal == 18) {
                        RenderingContent content = sessionState.renderingContent;
                        if (content == null) {
                            content = RenderingContent.DEFAULT_INSTANCE;
                        }
                        ExtensionContainer renderer = content.renderer;
                        if (renderer == null) {
                            renderer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        ImmersiveLayoutRenderer immersiveLayout = (ImmersiveLayoutRenderer) PlaybackUtils.readExtension(renderer, ImmersiveLayoutExtensions.immersiveLayout);
                        if (immersiveLayout == null) {
                            throw new ErrorCodeException2("Unable to fetch the below player immersive ad layout renderer to build a layout.",
                                    117);
                        }
                        ExtensionContainer panelsContainer = immersiveLayout.panelsContainer;
                        if (panelsContainer == null) {
                            panelsContainer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        ListMessage listMessage = (ListMessage) PlaybackUtils.readExtension(panelsContainer, ListMessageExtensions.listMessageExtension);
                        if (listMessage == null) {
                            throw new ErrorCodeException2("Unable to fetch the ad engagement panels from the below player immersive layout renderer.",
                                    117);
                        }
                        List panels = listMessage.panels;
                        if (!panels.isEmpty()) {
                            ImageSource header = immersiveLayout.header;
                            if (header == null) {
                                header = ImageSource.DEFAULT_INSTANCE;
                            }
                            ConfigEntry slotInfo1 = sessionState.slotInfo;
                            if (slotInfo1 == null) {
                                slotInfo1 = ConfigEntry.defaultInstance;
                            }
                            // Panel ids are derived from the panels together with the slot's own
                            // id from slotInfo.
                            List panelIds = adLayoutBuilder.getPanelIds(panels, slotInfo1.slotId);
                            List entries = new ArrayList<>();
                            entries.add(new EngagementPanelsMetadata(panels));
                            entries.add(new PanelIdsMetadata(panelIds));
                            // Bit 4 adds the layout's command and an empty extra-command set as
                            // two more children.
                            if ((immersiveLayout.bitField0 & 4) != 0) {
                                CommandProto commandProto;
                                entries.add(new CommandMetadata(commandProto = (commandProto = immersiveLayout.command) == null ? CommandProto.DEFAULT_INSTANCE : commandProto));
                                entries.add(new ExtraCommandsMetadata(ImmutableSet.of()));
                            }
                            // Exit triggers are parsed only if entry parsing succeeded. If entry
                            // parsing fails, both lists stay empty. If only exit parsing fails,
                            // the parsed entry triggers are kept with empty exits. Either failure
                            // is logged as a warning.
                            ImmutableList exitTriggers = ImmutableList.of();
                            ImmutableList entryTriggers;
                            TimelineException triggerError = null;
                            try {
                                if (false) {
                                    throw (TimelineException) null;
                                }
                                entryTriggers = TriggerParser.parseTriggers(immersiveLayout.entryTriggers, Optional.empty());
                            } catch (TimelineException e) {
                                triggerError = e;
                                entryTriggers = exitTriggers;
                            }
                            if (triggerError == null) {
                                try {
                                    if (false) {
                                        throw (TimelineException) null;
                                    }
                                    exitTriggers = TriggerParser.parseTriggers(immersiveLayout.exitTriggers, Optional.empty());
                                } catch (TimelineException e) {
                                    triggerError = e;
                                }
                            }
                            if (triggerError != null) {
                                AdFeatureFlags.logWarning(null,
                                        "Failed to create a client trigger. ".concat(String.valueOf(triggerError.getMessage())));
                            }
                            LayoutClientMetadata clientMetadata = adLayoutBuilder.buildClientMetadata(fulfillmentTrigger, sessionState, header);
                            AdOpportunityBuilder opportunityBuilder = AdOpportunity.builder();
                            opportunityBuilder.setId(header.layoutId);
                            LayoutType layoutType = LayoutType.forNumber(header.layoutType);
                            if (layoutType == null) {
                                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                            }
                            opportunityBuilder.layoutType = layoutType;
                            opportunityBuilder.setVersion(1);
                            opportunityBuilder.setEnterTriggers(entryTriggers);
                            opportunityBuilder.setLeaveTriggers(exitTriggers);
                            opportunityBuilder.setClientMetadata(clientMetadata);
                            opportunityBuilder.children = SlotMetadata.fromList(entries);
                            if ((header.bitField0 & 4) != 0) {
                                LoggingData loggingData = header.loggingData;
                                if (loggingData == null) {
                                    loggingData = LoggingData.DEFAULT_INSTANCE;
                                }
                                opportunityBuilder.setExtras(loggingData);
                            }
                            adOpportunity = opportunityBuilder.build();
                        } else {
                            // No layout when the panel list is empty.
                            adOpportunity = null;
                        }
                    } else {
                        // Every other ordinal produces no layout.
                        adOpportunity = null;
                    }
                    // The layout may be null here; the Optional carries that into the slot's
                    // metadata and layout argument.
                    Optional layout = Optional.ofNullable(adOpportunity);
                    ConfigEntry slotInfo2 = sessionState.slotInfo;
                    if (slotInfo2 == null) {
                        slotInfo2 = ConfigEntry.defaultInstance;
                    }
                    SlotType slotType2 = SlotType.forNumber(slotInfo2.slotType);
                    if (slotType2 == null) {
                        slotType2 = SlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    AdSlot adSlot;
                    // Only the three below-player and engagement slot types become slots. Other
                    // types are dropped silently, even if a layout was built above.
                    if (slotType2 != SlotType.SLOT_TYPE_BELOW_PLAYER && slotType2 != SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE
                            && slotType2 != SlotType.SLOT_TYPE_FULLSCREEN_ENGAGEMENT) {
                        adSlot = null;
                    } else {
                        // Same pattern as the layout triggers: expiration parsing is skipped after
                        // an entry failure. Expiration triggers are parsed with the content id and
                        // entry triggers without it. Failures are logged as errors, and the slot
                        // is still created with whatever lists were parsed.
                        ImmutableList expirationTriggers = ImmutableList.of();
                        ImmutableList entryTriggers;
                        TimelineException triggerError = null;
                        try {
                            if (false) {
                                throw (TimelineException) null;
                            }
                            entryTriggers = TriggerParser.parseTriggers(sessionState.entryTriggers, Optional.empty());
                        } catch (TimelineException e) {
                            triggerError = e;
                            entryTriggers = expirationTriggers;
                        }
                        if (triggerError == null) {
                            try {
                                if (false) {
                                    throw (TimelineException) null;
                                }
                                expirationTriggers = TriggerParser.parseTriggers(sessionState.expirationTriggers, Optional.of(str));
                            } catch (TimelineException e) {
                                triggerError = e;
                            }
                        }
                        if (triggerError != null) {
                            AdFeatureFlags.logError(null,
                                    "Failed to create a client trigger. ".concat(String.valueOf(triggerError.getMessage())));
                        }
                        List entries = new ArrayList<>();
                        if (layout.isPresent()) {
                            entries.add(new AdOpportunityMetadata((AdOpportunity) layout.get()));
                        }
                        ConfigEntry slotInfo3 = sessionState.slotInfo;
                        String slotId = (slotInfo3 == null ? ConfigEntry.defaultInstance : slotInfo3).slotId;
                        SlotType slotType3 = SlotType.forNumber((slotInfo3 == null ? ConfigEntry.defaultInstance : slotInfo3).slotType);
                        if (slotType3 == null) {
                            slotType3 = SlotType.SLOT_TYPE_UNSPECIFIED;
                        }
                        if (slotInfo3 == null) {
                            slotInfo3 = ConfigEntry.defaultInstance;
                        }
                        // slotInfo3 is checked for null once more before its physical position is
                        // read, because the earlier reads used inline fallbacks and never
                        // reassigned it.
                        int slotPhysicalPosition = slotInfo3.slotPhysicalPosition;
                        ImmutableList fulfillmentTriggers = ImmutableList.of(fulfillmentTrigger);
                        SlotMetadata metadata = SlotMetadata.fromList(entries);
                        ConfigEntry slotInfo4 = sessionState.slotInfo;
                        if (slotInfo4 == null) {
                            slotInfo4 = ConfigEntry.defaultInstance;
                        }
                        BinaryPayload adMetadata = slotInfo4.adMetadata;
                        if (adMetadata == null) {
                            adMetadata = BinaryPayload.DEFAULT_INSTANCE;
                        }
                        // The fulfillment list always holds exactly the one trigger parsed at the
                        // start. The layout Optional is passed both inside the metadata and as its
                        // own argument.
                        adSlot = AdSlot.create(slotId, slotType3, slotPhysicalPosition, fulfillmentTriggers, entryTriggers, expirationTriggers, metadata, Optional.of(adMetadata), layout);
                    }
                    if (adSlot != null) {
                        slots.add(adSlot);
                    }
                } catch (ErrorCodeException2 | TimelineException e) {
                    AdFeatureFlags.logError(null,
                            "Failed to create a client companion or engagement panel slot. "
                            .concat(String.valueOf(e.getMessage())));
                }
            }
        }
        return slots.build();
    }

    /**
     * For a fatal error, records "pcmp"/"f" on the session logger and gives the fallback's first
     * request number to the request-number provider registered for the video. It then posts a
     * DispatchRunnable20 to the Handler in mainExecutor, so the error is delivered on that
     * Handler's thread.
     */
    private final void postQoeEvent(PlayerError playerError, FallbackConfig fallbackConfig, MediaPlaybackSession mediaPlaybackSession) {
        try {
            LogCategory category = LogCategory.ABR;
            playerError.getDescription();
            if (playerError.fatal) {
                mediaPlaybackSession.logger.record("pcmp", "f");
                String videoId = mediaPlaybackSession.videoId;
                PlaybackRequestNumberProvider provider;
                // The registry is a shared static LinkedHashMap guarded by the provider class's
                // monitor. The ":true" entry for the video is preferred, and ":false" is used only
                // when it is absent.
                synchronized (PlaybackRequestNumberProvider.class) {
                    LinkedHashMap registry = PlaybackRequestNumberProvider.REGISTRY;
                    provider = (PlaybackRequestNumberProvider) registry.get(videoId + ":true");
                    if (provider == null) {
                        provider = (PlaybackRequestNumberProvider) registry.get(videoId + ":false");
                    }
                }
                if (provider != null) {
                    provider.setFirstRequestNumber(fallbackConfig.getFirstRequestNumber());
                }
            }
            ((Handler) this.mainExecutor).post(new DispatchRunnable20(this, playerError, fallbackConfig, mediaPlaybackSession, 8, null));
        } catch (RuntimeException e) {
            // A RuntimeException raised while recording or posting goes to reportPlatypusError
            // instead of propagating to the player.
            reportPlatypusError(e, mediaPlaybackSession.eventSink);
        }
    }

    /**
     * Keeps header order and gives one Header5 per name/value pair, with the builder sized to the
     * header count.
     */
    private static ImmutableList convertOnesieHeaders(AsyncResponse asyncResponse) {
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(asyncResponse.headers.size());
        for (StringPairMessage header : (Iterable<StringPairMessage>) asyncResponse.headers) {
            builder.add(new Header5(header.name, header.value));
        }
        return builder.build();
    }

    /**
     * Returns the id map of the account currently reported by the AccountSource in container,
     * creating and storing an empty HashMap the first time an account is seen. Both callers run
     * inside the synchronized block on slotSource, which guards this unsynchronized HashMap.
     */
    private final Map getOrCreateIdMap() {
        String accountId = ((AccountSource) this.container).getIdentity().getId();
        Object idMaps = this.slotSource;
        Map map = (Map) ((Map) idMaps).get(accountId);
        if (map == null) {
            map = new HashMap<>();
            ((Map) idMaps).put(accountId, map);
        }
        return map;
    }

    /**
     * Needs the (AdEventBus, AbstractPlaybackModel, AdBreakPosition, PlayerResponse) constructor.
     * Each call publishes one signal carrying the event, the stored break position, response and
     * model, and the optional str.
     */
    private final void notifyAdEvent(AdPlaybackEvent adPlaybackEvent, String str) {
        AbstractPlaybackModel playbackModel = (AbstractPlaybackModel) this.mainExecutor;
        AdBreakPosition position = (AdBreakPosition) this.slotSource;
        AdPlaybackEventSignal signal = new AdPlaybackEventSignal(adPlaybackEvent, position, (PlayerResponse) this.container, playbackModel, str);
        ((AdEventBus) this.adState).publish(signal);
    }

    /**
     * Picks the fulfillment trigger for a slot by the ordinal of the break position. Ordinal 0
     * waits for slot str to be scheduled, 1 for content str2 to reach timeRange2, 2 for content
     * str2 to end, and 3 for media pause on str2 with no player modes. Any other ordinal throws.
     * Each trigger gets a fresh key from the AdIdGenerator in slotSource.
     */
    private final SlotTrigger createTriggerForSlot(String str, String str2, AdBreak adBreak, TimeRange2 timeRange2) {
        int ordinal = adBreak.getPosition().ordinal();
        SlotTrigger trigger;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Reached only for a position ordinal above 3. The exception has neither
                        // message nor cause.
                        throw new RuntimeException(null, null);
                    }
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED;
                    String key = ((AdIdGenerator) this.slotSource).generateKeyFor(triggerType);
                    trigger = new MediaPausedTrigger(key, triggerType, str2, ImmutableList.of(), false);
                } else {
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_CONTENT_VIDEO_ID_ENDED;
                    String key = ((AdIdGenerator) this.slotSource).generateKeyFor(triggerType);
                    trigger = new ContentEndedTrigger(key, triggerType, false, str2, false);
                }
            } else {
                TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                trigger = MediaTimeRangeTrigger.create(((AdIdGenerator) this.slotSource).generateKeyFor(triggerType), str2, timeRange2, false);
            }
        } else {
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
            String key = ((AdIdGenerator) this.slotSource).generateKeyFor(triggerType);
            trigger = new SlotScheduledTrigger(key, triggerType, false, str);
        }
        return trigger;
    }

    /**
     * Builds a slot-scheduled trigger with the fulfillment trigger's id and the slotId of the
     * first entry trigger. A state with no entry triggers makes get(0) throw. A first entry
     * trigger with a payload case other than 12 gives the default slotId.
     */
    private static final SlotScheduledTrigger buildSlotIdTrigger(SessionState sessionState) {
        FieldMessage fulfillment = sessionState.fulfillmentTrigger;
        String triggerId = (fulfillment == null ? FieldMessage.defaultInstance : fulfillment).triggerId;
        FieldMessage firstEntry = (FieldMessage) sessionState.entryTriggers.get(0);
        String slotId = (firstEntry.payloadCase == 12 ? (IdStringMessage) firstEntry.payload : IdStringMessage.DEFAULT_INSTANCE).slotId;
        return new SlotScheduledTrigger(triggerId, TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED, false, slotId);
    }

    /**
     * Needs the (RealTimeAttestation, AttestationGate, Executor) constructor. It either answers at
     * once with an EntryMessage coded 10, or optionally refreshes the attestation and then builds
     * the message through fetchAdsFromNetwork. i is passed through for the deferred-token path.
     */
    public final ListenableFuture fetchAdsWithTimeout(AttestationEvent attestationEvent, Map map, int i, boolean z) {
        ListenableFuture future;
        // The early answer happens only when the gate is off and the attestation is also not
        // ready. If either one holds, the normal path is taken.
        if (!((AttestationGate) this.adState).isEnabled() && !((RealTimeAttestation) this.mainExecutor).isReady()) {
            GeneratedMessageLite.Builder builder = EntryMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
            entryMessage.size = 10;
            entryMessage.b |= 0x10;
            future = Futures.immediateFuture((EntryMessage) builder.build());
        } else {
            RealTimeAttestation attestation = (RealTimeAttestation) this.mainExecutor;
            Clock5 clock = attestation.clock;
            int status = attestation.status;
            // A refresh starts only when the clock is past lastRequestTimeMs and the status is 2,
            // 3, 4 or 7. For example, status 3 with a later clock refreshes, while status 1 never
            // does.
            if (clock.getInstant().toEpochMilli() > attestation.lastRequestTimeMs && (status == 4 || status == 3 || status == 2 || status == 7)) {
                // With z set, the result waits for the refresh future and continues in an
                // AttestationCallback holding the same arguments, run on the Executor in
                // slotSource.
                if (z) {
                    return CommonUtils.transformAsync(attestation.refresh(), TraceWrapper.wrapAsync(new AttestationCallback(this, attestationEvent, map, i, 0)), (Executor) this.slotSource);
                }
                // Without z, the refresh is started and its future is not waited on, so the
                // message below is built from the token and status as they are now.
                attestation.refresh();
            }
            future = fetchAdsFromNetwork(attestationEvent, map, i);
        }
        return future;
    }

    /**
     * Builds the EntryMessage from the attestation's current token and status. The token goes into
     * label when non-empty. Status 3 may add a signed attestation or go through the deferred path.
     * Every other non-zero status may set a size code with bit 0x10.
     */
    public final ListenableFuture fetchAdsFromNetwork(AttestationEvent attestationEvent, Map map, int i) {
        GeneratedMessageLite.Builder builder = EntryMessage.DEFAULT_INSTANCE.newBuilderForType();
        RealTimeAttestation attestation = (RealTimeAttestation) this.mainExecutor;
        String token = attestation.token;
        int status = attestation.status;
        if (!token.isEmpty()) {
            BuilderAccess.copyOnWrite(builder);
            EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
            token.getClass();
            entryMessage.b |= 1;
            entryMessage.label = token;
        }
        // Size codes by status: 1 or 2 give 8, 4 gives 7, 5 gives 5, 7 gives 6. Status 6, and any
        // status above 7, leave the size unset. Status 0 throws a NullPointerException.
        if (status != 3) {
            int index = status - 1;
            if (status == 0) {
                throw null;
            }
            if (index != 0 && index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 6) {
                            BuilderAccess.copyOnWrite(builder);
                            EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                            entryMessage.size = 6;
                            entryMessage.b |= 0x10;
                        }
                    } else {
                        BuilderAccess.copyOnWrite(builder);
                        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                        entryMessage.size = 5;
                        entryMessage.b |= 0x10;
                    }
                } else {
                    BuilderAccess.copyOnWrite(builder);
                    EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                    entryMessage.size = 7;
                    entryMessage.b |= 0x10;
                }
            } else {
                BuilderAccess.copyOnWrite(builder);
                EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                entryMessage.size = 8;
                entryMessage.b |= 0x10;
            }
        } else {
            // A deferred token is sent off through a TaskCallable3 on the slotSource Executor,
            // with parameters "c" (token) and "e" (event name) plus the caller's map.
            if (SpanUtils.isDeferredToken(token)) {
                Map params = new HashMap<>();
                params.put("c", token);
                params.put("e", attestationEvent.name());
                // putAll runs after the two fixed entries, so caller keys "c" or "e" replace them.
                params.putAll(map);
                return FutureUtils.submit(TraceWrapper.wrapCallable(new TaskCallable3(this, token, i, params, builder, 0)), (Executor) this.slotSource);
            }
            // For a non-deferred token, key attestation is attempted only when the token's query
            // has c9a equal to "1". Any other value returns the message with just the label.
            UriQueryBuilder query = SpanUtils.parseQuery(token);
            if (SpanUtils.hasParam(query, "c9a")) {
                String value = query.getValue("c9a");
                value.getClass();
                if (value.equals("1")) {
                    // Each missing piece ends the method with its own size code: no key pair gives
                    // 12, a missing or empty "cpn" gives 13, a null signature gives 14, and an
                    // empty or null certificate chain gives 15.
                    if (((KeyAttestationManager) this.container).getKeyPair() == null) {
                        BuilderAccess.copyOnWrite(builder);
                        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                        entryMessage.size = 12;
                        entryMessage.b |= 0x10;
                        return Futures.immediateFuture((EntryMessage) builder.build());
                    }
                    if (!map.containsKey("cpn")) {
                        BuilderAccess.copyOnWrite(builder);
                        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                        entryMessage.size = 13;
                        entryMessage.b |= 0x10;
                        return Futures.immediateFuture((EntryMessage) builder.build());
                    }
                    String cpn = (String) map.get("cpn");
                    if (Strings.isNullOrEmpty(cpn)) {
                        BuilderAccess.copyOnWrite(builder);
                        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                        entryMessage.size = 13;
                        entryMessage.b |= 0x10;
                        return Futures.immediateFuture((EntryMessage) builder.build());
                    }
                    CharSequence[] sequences = {token, cpn};
                    // Signs the token and cpn joined by a comma. For token "abc" and cpn "xyz" the
                    // signed bytes are those of "abc,xyz", encoded with the platform default
                    // charset of String.getBytes().
                    LiteBytes signature = KeyAttestationManager.sign(new StringBuilder().append(sequences[0]).append((CharSequence) ",")
                            .append(sequences[1]).toString().getBytes());
                    if (signature == null) {
                        BuilderAccess.copyOnWrite(builder);
                        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                        entryMessage.size = 14;
                        entryMessage.b |= 0x10;
                        return Futures.immediateFuture((EntryMessage) builder.build());
                    }
                    List certificateChain = KeyAttestationManager.getCertificateChain();
                    if (certificateChain == null || certificateChain.isEmpty()) {
                        BuilderAccess.copyOnWrite(builder);
                        EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                        entryMessage.size = 15;
                        entryMessage.b |= 0x10;
                        return Futures.immediateFuture((EntryMessage) builder.build());
                    }
                    // The signature and every certificate go into a DetailContainer, which is
                    // attached as attestationData with bit 2.
                    GeneratedMessageLite.Builder detailBuilder = DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(detailBuilder);
                    DetailContainer detailContainer = (DetailContainer) BuilderAccess.instance(detailBuilder);
                    detailContainer.bitField0 |= 1;
                    detailContainer.signature = signature;
                    BuilderAccess.copyOnWrite(detailBuilder);
                    DetailContainer detailContainer2 = (DetailContainer) BuilderAccess.instance(detailBuilder);
                    ProtobufList certificates = detailContainer2.certificates;
                    // The certificate list may be the shared immutable empty list, so it is
                    // replaced by a mutable copy before anything is added.
                    if (!certificates.isModifiable()) {
                        detailContainer2.certificates = MessageAccess.mutableCopy(certificates);
                    }
                    MessageAccess.addAll(certificateChain, detailContainer2.certificates);
                    BuilderAccess.copyOnWrite(builder);
                    EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder);
                    DetailContainer builtDetail = (DetailContainer) detailBuilder.build();
                    builtDetail.getClass();
                    entryMessage.attestationData = builtDetail;
                    entryMessage.b |= 2;
                }
            }
        }
        // Reached for every non-status-3 case, and for status 3 tokens without c9a "1" or that
        // completed the signing. The future is already complete.
        return Futures.immediateFuture((EntryMessage) builder.build());
    }

    /**
     * Uses the attestation's TIMEOUT in whole milliseconds, cast to int, and always waits for any
     * refresh before fetching (z = true).
     */
    public final ListenableFuture fetchAdsDefault(AttestationEvent attestationEvent, Map map) {
        return fetchAdsWithTimeout(attestationEvent, map, (int) RealTimeAttestation.TIMEOUT.toMillis(), true);
    }

    /**
     * Needs the (ContainerProvider, CloseConfirmationHost, Executor) constructor. It builds an
     * EditRequest whose prompt holds the caller's prompt fields, an info block with list, a text
     * item with str and, when str3 is non-null, an extra. It sets videoId str2, sends the request,
     * and maps the response on the Executor in mainExecutor. Null list, str or str2 throw at once.
     */
    public final ListenableFuture sendAdBreakRequest(EditPrompt editPrompt, List list, String str, String str2, String str3) {
        list.getClass();
        str.getClass();
        str2.getClass();
        GeneratedMessageLite.Builder requestBuilder = EditRequest.DEFAULT_INSTANCE.newBuilderForType();
        requestBuilder.getClass();
        GeneratedMessageLite.Builder promptBuilder = PromptProto.DEFAULT_INSTANCE.newBuilderForType();
        promptBuilder.getClass();
        BuilderHolder promptDsl = new BuilderHolder(promptBuilder);
        // The caller's prompt settings are applied first. The fields set below then overwrite its
        // info and extra and append to its items.
        editPrompt.applyTo(promptDsl);
        GeneratedMessageLite.Builder infoBuilder = PromptInfo.DEFAULT_INSTANCE.newBuilderForType();
        infoBuilder.getClass();
        new DslListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((PromptInfo) BuilderAccess.instance(infoBuilder)).entries)));
        BuilderAccess.copyOnWrite(infoBuilder);
        PromptInfo promptInfo = (PromptInfo) BuilderAccess.instance(infoBuilder);
        ProtobufList entries = promptInfo.entries;
        // Protobuf-lite lists can be immutable in a fresh message, so a mutable copy is swapped in
        // before the entries are added.
        if (!entries.isModifiable()) {
            promptInfo.entries = MessageAccess.mutableCopy(entries);
        }
        MessageAccess.addAll(list, promptInfo.entries);
        GeneratedMessageLite builtInfo = infoBuilder.build();
        builtInfo.getClass();
        PromptInfo promptInfo2 = (PromptInfo) builtInfo;
        // Edits continue on the builder inside promptDsl, not on a new one, so whatever applyTo
        // placed there is kept.
        GeneratedMessageLite.Builder promptDslBuilder = (GeneratedMessageLite.Builder) promptDsl.builder;
        BuilderAccess.copyOnWrite(promptDslBuilder);
        PromptProto promptProto = (PromptProto) BuilderAccess.instance(promptDslBuilder);
        promptProto.info = promptInfo2;
        promptProto.tag |= 1;
        new DslListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(promptProto.items)));
        GeneratedMessageLite.Builder itemBuilder = PromptItem.DEFAULT_INSTANCE.newBuilderForType();
        itemBuilder.getClass();
        GeneratedMessageLite.Builder textBuilder = PromptText.DEFAULT_INSTANCE.newBuilderForType();
        textBuilder.getClass();
        BuilderAccess.copyOnWrite(textBuilder);
        PromptText promptText = (PromptText) BuilderAccess.instance(textBuilder);
        // Case 8 marks the text payload that carries str.
        promptText.kindCase = 8;
        promptText.value = str;
        GeneratedMessageLite builtText = textBuilder.build();
        builtText.getClass();
        PromptText promptText2 = (PromptText) builtText;
        BuilderAccess.copyOnWrite(itemBuilder);
        PromptItem promptItem = (PromptItem) BuilderAccess.instance(itemBuilder);
        promptItem.detail = promptText2;
        promptItem.state |= 1;
        GeneratedMessageLite builtItem = itemBuilder.build();
        builtItem.getClass();
        PromptItem promptItem2 = (PromptItem) builtItem;
        BuilderAccess.copyOnWrite(promptDslBuilder);
        PromptProto promptProto2 = (PromptProto) BuilderAccess.instance(promptDslBuilder);
        ProtobufList items = promptProto2.items;
        if (!items.isModifiable()) {
            promptProto2.items = MessageAccess.mutableCopy(items);
        }
        // The text item is appended after any items the caller's prompt added.
        promptProto2.items.add(promptItem2);
        // str3 is optional; when null, the prompt carries no extra and tag bit 4 stays clear.
        if (str3 != null) {
            GeneratedMessageLite.Builder extraBuilder = PromptExtra.DEFAULT_INSTANCE.newBuilderForType();
            extraBuilder.getClass();
            BuilderAccess.copyOnWrite(extraBuilder);
            PromptExtra promptExtra = (PromptExtra) BuilderAccess.instance(extraBuilder);
            promptExtra.code |= 1;
            promptExtra.text = str3;
            GeneratedMessageLite builtExtra = extraBuilder.build();
            builtExtra.getClass();
            PromptExtra promptExtra2 = (PromptExtra) builtExtra;
            BuilderAccess.copyOnWrite(promptDslBuilder);
            PromptProto promptProto3 = (PromptProto) BuilderAccess.instance(promptDslBuilder);
            promptProto3.extra = promptExtra2;
            promptProto3.tag |= 4;
        }
        Object client = this.container;
        GeneratedMessageLite builtPrompt = promptDslBuilder.build();
        builtPrompt.getClass();
        PromptProto promptProto4 = (PromptProto) builtPrompt;
        BuilderAccess.copyOnWrite(requestBuilder);
        EditRequest editRequest = (EditRequest) BuilderAccess.instance(requestBuilder);
        editRequest.prompt = promptProto4;
        editRequest.bitField0 |= 2;
        BuilderAccess.copyOnWrite(requestBuilder);
        EditRequest editRequest2 = (EditRequest) BuilderAccess.instance(requestBuilder);
        editRequest2.bitField0 |= 4;
        editRequest2.videoId = str2;
        GeneratedMessageLite builtRequest = requestBuilder.build();
        builtRequest.getClass();
        EditRequest editRequest3 = (EditRequest) builtRequest;
        // A direct handler, when present, sends the request itself. Otherwise the BaseClient call
        // is used with the response parser.
        DirectEditHandler directHandler = ((BlocksServiceClient) client).getDirectHandler();
        ListenableFuture future;
        if (directHandler != null) {
            future = directHandler.send(editRequest3);
        } else {
            EditResponse defaultResponse = EditResponse.DEFAULT_INSTANCE;
            Parser parser = EditResponse.DEFAULT_INSTANCE.getParserForType();
            future = ((BaseClient) client).e(97947547, editRequest3, parser);
        }
        // Both paths go through the same response transform, keyed by str.
        ControllerCallback callback = new ControllerCallback(str, 18);
        return CommonUtils.transform(future, new ResponseTransform(callback, 1), (Executor) this.mainExecutor);
    }

    /**
     * Publishes an ad-video-ended event with no extra string.
     */
    public final void notifyVideoEnded() {
        notifyAdEvent(AdPlaybackEvent.AD_VIDEO_ENDED, null);
    }

    /**
     * Ordinal 4 publishes play-requested and ordinal 5 publishes playing. Every other stage is
     * ignored.
     */
    public final void notifyVideoPlayState(PlaybackStage playbackState, String str) {
        int ordinal = playbackState.ordinal();
        if (ordinal != 4) {
            if (ordinal == 5) {
                notifyAdEvent(AdPlaybackEvent.AD_VIDEO_PLAYING, str);
            }
        } else {
            notifyAdEvent(AdPlaybackEvent.AD_VIDEO_PLAY_REQUESTED, str);
        }
    }

    /**
     * Uses the renderer's start time only when both flags are on. With either flag off, it uses
     * the default start from the flags holder in adState.
     */
    public final long getStartTimeMs(AdBreak adBreak) {
        AdsConfig config = (AdsConfig) this.container;
        return FeatureFlagReader.flags(config).useRendererStartTime && FeatureFlagReader.flags(config).useSlotStartTime
                ? adBreak.source.renderer.startMillis : ((AdFeatureFlagsHolder) this.adState).defaultStartMs;
    }

    /**
     * Builds three trigger lists for slot str on content str2: a fulfilled-non-empty trigger, a
     * media time range trigger over timeRange2, and exit triggers for slot exited, new playback,
     * and fulfilled-empty. Each trigger gets its own key from the AdIdGenerator.
     */
    public final SlotTriggerSet createSlotTriggers(String str, String str2, TimeRange2 timeRange2) {
        TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
        AdIdGenerator serviceHelper = (AdIdGenerator) this.slotSource;
        String generateKeyFor = serviceHelper.generateKeyFor(triggerType);
        ImmutableList fulfilledTriggers = ImmutableList.of(new SlotFulfilledNonEmptyTrigger(generateKeyFor, triggerType, str));
        // The two boolean options are passed as true then false, unlike the time range triggers
        // made elsewhere in this class.
        ImmutableList timeRangeTriggers = ImmutableList.of(MediaTimeRangeTrigger.createWithOptions(serviceHelper.generateKeyFor(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE), str2, timeRange2, true, false));
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String generateKeyFor2 = serviceHelper.generateKeyFor(exitedType);
        SlotExitedTrigger exitedTrigger = new SlotExitedTrigger(generateKeyFor2, exitedType, false, str);
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String generateKeyFor3 = serviceHelper.generateKeyFor(newPlaybackType);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(generateKeyFor3, newPlaybackType, false, str2, true);
        TriggerType emptyType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_EMPTY;
        String generateKeyFor4 = serviceHelper.generateKeyFor(emptyType);
        // Exit triggers are listed in the order exited, new playback, fulfilled-empty.
        ImmutableList exitTriggers = ImmutableList.of(exitedTrigger, newPlaybackTrigger, new SlotFulfilledEmptyTrigger(generateKeyFor4, emptyType, str));
        return new SlotTriggerSet(fulfilledTriggers, timeRangeTriggers, exitTriggers);
    }

    /**
     * Builds a FORECASTING slot with a fresh id. Fulfillment depends on the break position (see
     * createTriggerForSlot), entry waits for the slot to be entered, and exit is a new playback on
     * str or the slot being exited.
     */
    public final AdSlot createForecastingSlot(ForecastingRenderer forecastingRenderer, String str, CueSource cueSource, PlayerResponse playerResponse, AdBreak adBreak, Optional optional, TimeRange2 timeRange2, ForecastResult forecastResult) {
        SlotType slotType = SlotType.SLOT_TYPE_FORECASTING;
        AdIdGenerator serviceHelper = (AdIdGenerator) this.slotSource;
        String slotId = serviceHelper.generateSlotId();
        ImmutableList fulfillmentTriggers = ImmutableList.of(createTriggerForSlot(slotId, str, adBreak, timeRange2));
        TriggerType enteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String generateKeyFor = serviceHelper.generateKeyFor(enteredType);
        ImmutableList entryTriggers = ImmutableList.of(new SlotEnteredTrigger(generateKeyFor, enteredType, false, slotId));
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String generateKeyFor2 = serviceHelper.generateKeyFor(newPlaybackType);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(generateKeyFor2, newPlaybackType, false, str, false);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String generateKeyFor3 = serviceHelper.generateKeyFor(exitedType);
        ImmutableList exitTriggers = ImmutableList.of(newPlaybackTrigger, new SlotExitedTrigger(generateKeyFor3, exitedType, false, slotId));
        // A non-null forecastResult selects the result, content id, break and cue source.
        // Otherwise the renderer, break, content id, response and cue source are used.
        SlotMetadata metadata = forecastResult != null ? SlotMetadata.of(new ForecastResultMetadata(forecastResult), new ContentIdMetadata(str), new AdBreakMetadata(adBreak), new CueSourceKey(cueSource))
                : SlotMetadata.of(new ForecastingRendererMetadata(forecastingRenderer), new AdBreakMetadata(adBreak), new ContentIdMetadata(str), new PlayerResponseKey(playerResponse), new CueSourceKey(cueSource));
        // A present ResponseHolder is replaced by its adMetadata payload, or the default when that
        // is null. An empty Optional stays empty.
        if (true == optional.isPresent()) {
            BinaryPayload binaryPayload = ((ResponseHolder) optional.get()).data.adMetadata;
            optional = Optional.ofNullable(binaryPayload == null ? BinaryPayload.DEFAULT_INSTANCE : binaryPayload);
        }
        return AdSlot.create(slotId, slotType, fulfillmentTriggers, entryTriggers, exitTriggers, metadata, optional);
    }

    /**
     * Builds an AD_BREAK_REQUEST slot with a fresh id, holding the break, response, cue source and
     * content id str as metadata. It is fulfilled when the slot itself is fulfilled non-empty,
     * entered on a pause trigger, and exited on slot exit or a new playback.
     */
    public final AdSlot createAdBreakRequestSlot(AdBreak adBreak, PlayerResponse playerResponse, CueSource cueSource, String str) {
        SlotType slotType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST;
        AdIdGenerator serviceHelper = (AdIdGenerator) this.slotSource;
        String slotId = serviceHelper.generateSlotId();
        List list = new ArrayList<>();
        list.add(new AdBreakMetadata(adBreak));
        list.add(new PlayerResponseKey(playerResponse));
        list.add(new CueSourceKey(cueSource));
        list.add(new ContentIdMetadata(str));
        TriggerType fulfilledType = TriggerType.TRIGGER_TYPE_SLOT_ID_FULFILLED_NON_EMPTY;
        String generateKeyFor = serviceHelper.generateKeyFor(fulfilledType);
        SlotFulfilledNonEmptyTrigger fulfilledTrigger = new SlotFulfilledNonEmptyTrigger(generateKeyFor, fulfilledType, slotId);
        // The pause trigger applies to DEFAULT and FULLSCREEN player modes. Its last flag is read
        // from the pauseTriggerEnabled feature flag.
        ImmutableList.Builder playerModes = ImmutableList.builderWithExpectedSize(4);
        playerModes.add(PlayerMode.DEFAULT);
        playerModes.add(PlayerMode.FULLSCREEN);
        TriggerType pausedType = TriggerType.TRIGGER_TYPE_DURATION_AFTER_MEDIA_PAUSED;
        String generateKeyFor2 = serviceHelper.generateKeyFor(pausedType);
        ImmutableList modes = playerModes.build();
        boolean pauseTriggerEnabled = FeatureFlagReader.flags((AdsConfig) this.container).pauseTriggerEnabled;
        MediaPausedTrigger pausedTrigger = new MediaPausedTrigger(generateKeyFor2, pausedType, str, modes, pauseTriggerEnabled);
        ImmutableList.Builder exitTriggers = ImmutableList.builderWithExpectedSize(4);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String generateKeyFor3 = serviceHelper.generateKeyFor(exitedType);
        exitTriggers.add(new SlotExitedTrigger(generateKeyFor3, exitedType, false, slotId));
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String generateKeyFor4 = serviceHelper.generateKeyFor(newPlaybackType);
        exitTriggers.add(new NewPlaybackTrigger(generateKeyFor4, newPlaybackType, false, str, true));
        return AdSlot.create(slotId, slotType, ImmutableList.of(fulfilledTrigger), ImmutableList.of(pausedTrigger), exitTriggers.build(), SlotMetadata.fromList(list), toOptionalAdBreakMetadata(adBreak));
    }

    /**
     * Builds a slot from a server SessionState. Fulfillment is a time range when payload case 17
     * allows it, otherwise a slot-id or parsed trigger. Entry and expiration triggers are parsed
     * with content id str. Metadata comes from the trigger event position and the optional extras.
     * optional is the layout AdOpportunity, optional2 the AdPlaybackParcel, optional3 track info
     * and optional4 the player mode.
     */
    public final AdSlot createSlotFromTrigger(SessionState sessionState, String str, PlayerResponse playerResponse, CueSource cueSource, Optional optional, Optional optional2,
            Optional optional3, Optional optional4, AdExtras adExtras) {
        ImmutableList entryTriggers = ImmutableList.of();
        ImmutableList.Builder expirationBuilder = ImmutableList.builderWithExpectedSize(4);
        Object trigger = null;
        TimelineException triggerError = null;
        boolean useTimeRange = false;
        long contentEndMillis = 0L;
        long startMillis = 0L;
        try {
            // The trigger helpers rethrow this checked exception without declaring it.
            if (false) {
                throw (TimelineException) null;
            }
            FieldMessage fulfillment = sessionState.fulfillmentTrigger;
            if (fulfillment == null) {
                fulfillment = FieldMessage.defaultInstance;
            }
            // Payload case 17 is a time range trigger proto. Every other case is parsed by
            // TriggerParser.
            if (fulfillment.payloadCase == 17) {
                boolean midRollWithoutResponse = false;
                // The special path applies only when no AdPlaybackParcel was given and the slot
                // trigger event is 2, which the position mapping below turns into PRE_ROLL.
                if (optional2.isEmpty()) {
                    ConfigEntry slotInfo = sessionState.slotInfo;
                    if (slotInfo == null) {
                        slotInfo = ConfigEntry.defaultInstance;
                    }
                    int triggerEvent = CommonHelpers.slotTriggerEventFromNumber(slotInfo.slotTriggerEvent);
                    if (triggerEvent != 0 && triggerEvent == 2) {
                        midRollWithoutResponse = true;
                        Optional cueOffset = Optional.of(cueSource.getOffsetMillis());
                        Object config = this.container;
                        if (FeatureFlagReader.flags((AdsConfig) config).prerollTimeRangeEnabled) {
                            int ordinal = (optional4.isEmpty() ? PlayerMode.REMOTE
                                    : (PlayerMode) optional4.get()).ordinal();
                            // An absent mode counts as REMOTE. Ordinal 0 maps to 0, ordinal 2 maps
                            // to 2, and every other ordinal maps to -1.
                            int mode = ordinal != 0 ? ordinal != 2 ? -1 : 2 : 0;
                            int configuredMode = FeatureFlagReader.flags((AdsConfig) config).prerollTimeRangeMode;
                            // A configured mode of -1 accepts every player mode. Otherwise the
                            // derived mode must equal it: configured 2 with a mode of ordinal 2
                            // passes, configured 0 with that mode does not.
                            if (configuredMode == -1 || configuredMode == mode) {
                                contentEndMillis = Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis();
                                FieldMessage fulfillment1 = sessionState.fulfillmentTrigger;
                                if (fulfillment1 == null) {
                                    fulfillment1 = FieldMessage.defaultInstance;
                                }
                                // The range starts at the trigger's start offset plus the cue
                                // offset. For example, offset 0 and cue 12000 give 12000, and the
                                // range end is the content duration in ms.
                                long startOffset = (fulfillment1.payloadCase == 17 ? (TimeRangeTriggerProto) fulfillment1.payload : TimeRangeTriggerProto.DEFAULT_INSTANCE).startOffsetMillis;
                                cueOffset.isPresent();
                                startMillis = startOffset + (Long) cueOffset.get();
                                useTimeRange = true;
                            }
                        }
                        // With the flag off or the mode rejected, the slot is fulfilled by a
                        // slot-id trigger instead of a time range.
                        if (!useTimeRange) {
                            trigger = buildSlotIdTrigger(sessionState);
                        }
                    }
                }
                // Every other case-17 state, including every state that has a parcel, gets its
                // time range from buildMediaTimeRangeTrigger.
                if (!midRollWithoutResponse) {
                    trigger = buildMediaTimeRangeTrigger(optional2, str, playerResponse, sessionState);
                }
            } else {
                trigger = TriggerParser.parseTrigger(fulfillment, Optional.of(str));
            }
        } catch (TimelineException e) {
            triggerError = e;
        }
        // The time range is made from the start and duration computed above. A TimelineException
        // while making it falls back to a slot-id trigger.
        if (useTimeRange) {
            try {
                TimeRange2 range = (TimeRange2) createPlayerBytesTimeRange(startMillis, playerResponse, contentEndMillis).orElseThrow(new MissingValueSupplier(14));
                long rangeStart = range.startMillis;
                long rangeEnd = range.endMillis;
                // An inverted range throws code 116 and takes the same fallback.
                if (rangeStart > rangeEnd) {
                    throw new TimelineException("Invalid time range for the trigger.", 116);
                }
                FieldMessage fulfillment = sessionState.fulfillmentTrigger;
                if (fulfillment == null) {
                    fulfillment = FieldMessage.defaultInstance;
                }
                String triggerId = fulfillment.triggerId;
                TriggerType triggerType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
                boolean persistent = fulfillment.onlyOnce;
                TimeRange2 timeRange = new TimeRange2(rangeStart, rangeEnd);
                boolean exclusive = (fulfillment.payloadCase == 17 ? (TimeRangeTriggerProto) fulfillment.payload : TimeRangeTriggerProto.DEFAULT_INSTANCE).exclusive;
                TriggerBehavior behavior = TriggerBehavior.DEFAULT_INSTANCE;
                trigger = new MediaTimeRangeTrigger(triggerId, triggerType, persistent, str, timeRange, exclusive, false, behavior);
            } catch (TimelineException e) {
                try {
                    if (false) {
                        throw (TimelineException) null;
                    }
                    trigger = buildSlotIdTrigger(sessionState);
                } catch (TimelineException e1) {
                    triggerError = e1;
                }
            }
        }
        // After any fulfillment error the trigger is dropped and entry and expiration parsing is
        // skipped. The slot is still built, with empty lists apart from a possible
        // playback-destroyed trigger.
        if (triggerError != null) {
            trigger = null;
        } else {
            try {
                if (false) {
                    throw (TimelineException) null;
                }
                // If only the expiration parse fails, the fulfillment trigger and the parsed entry
                // triggers are kept, and the expiration list stays empty.
                entryTriggers = TriggerParser.parseTriggers(sessionState.entryTriggers, Optional.of(str));
                expirationBuilder.addAll(TriggerParser.parseTriggers(sessionState.expirationTriggers, Optional.of(str)));
            } catch (TimelineException e) {
                triggerError = e;
            }
        }
        if (triggerError != null) {
            AdFeatureFlags.logError(null, "Failed to create a client trigger. ".concat(String.valueOf(triggerError.getMessage())));
        }
        List list = new ArrayList<>();
        ConfigEntry slotInfo = sessionState.slotInfo;
        // Trigger event 0 is treated as 1, then the value is decremented. Event 2 becomes
        // PRE_ROLL, 3 becomes MID_ROLL and 4 becomes POST_ROLL. Events 0, 1 and 5 or more log an
        // error and give no position.
        int triggerEvent = CommonHelpers.slotTriggerEventFromNumber((slotInfo == null ? ConfigEntry.defaultInstance : slotInfo).slotTriggerEvent);
        if (triggerEvent == 0) {
            triggerEvent = 1;
        }
        Optional position;
        if (--triggerEvent != 1) {
            if (triggerEvent != 2) {
                if (triggerEvent != 3) {
                    AdFeatureFlags.logError(null, "Failed to parse the slot trigger event.");
                    position = Optional.empty();
                } else {
                    position = Optional.of(AdBreakPosition.POST_ROLL);
                }
            } else {
                position = Optional.of(AdBreakPosition.MID_ROLL);
            }
        } else {
            position = Optional.of(AdBreakPosition.PRE_ROLL);
        }
        // With a position, the list is replaced by the four common entries. Without one, it stays
        // empty before the optional entries below are added.
        if (position.isPresent()) {
            list = createCommonSlotRenderers(str, cueSource, playerResponse, (AdBreakPosition) position.get());
        }
        if (optional2.isPresent()) {
            AdPlaybackParcel adPlaybackParcel = (AdPlaybackParcel) optional2.get();
            list.add(new AdPlaybackParcelMetadata(adPlaybackParcel));
        }
        RenderingContent content = sessionState.renderingContent;
        ExtensionContainer renderer = (content == null ? RenderingContent.DEFAULT_INSTANCE : content).renderer;
        InPlayerSlotLayout slotLayout = (InPlayerSlotLayout) PlaybackUtils.readExtension(renderer == null ? ExtensionContainer.DEFAULT_INSTANCE : renderer, SlotLayoutExtensions.slotLayout);
        if (slotLayout != null) {
            list.add(new LayoutRendererMetadata(slotLayout));
        }
        if (optional.isPresent()) {
            AdOpportunity adOpportunity = (AdOpportunity) optional.get();
            list.add(new AdOpportunityMetadata(adOpportunity));
        }
        if (optional3.isPresent()) {
            MediaTrackInfo mediaTrackInfo = (MediaTrackInfo) optional3.get();
            list.add(new MediaTrackInfoMetadata(mediaTrackInfo));
        }
        // DAI responses always add the DAI flag. They add the skippable type only when the DAI
        // config has bit 0x1000, and an unknown type number becomes UNKNOWN.
        if (playerResponse.getWatchMetadata().isDai()) {
            list.add(new DaiEnabledMetadata(true));
            PlaybackConfig playbackConfig = playerResponse.getWatchMetadata().playbackConfig;
            DaiConfig daiConfig = playbackConfig.daiConfig;
            if (((daiConfig == null ? DaiConfig.DEFAULT_INSTANCE : daiConfig).bitField0 & 0x1000) != 0) {
                DaiConfig daiConfig2 = playbackConfig.daiConfig;
                DaiSkippableType skippableType = DaiSkippableType.forNumber((daiConfig2 == null ? DaiConfig.DEFAULT_INSTANCE : daiConfig2).skippableType);
                DaiSkippableType resolvedType = skippableType == null ? DaiSkippableType.DAI_SKIPPABLE_TYPE_UNKNOWN : skippableType;
                list.add(new DaiSkippableTypeMetadata(resolvedType));
            }
        }
        if (optional2.isPresent()) {
            LiteBytes trackingBytes = ((AdPlaybackParcel) optional2.get()).getTrackingBytes();
            if (trackingBytes != null) {
                list.add(new AdBreakBytesMetadata(trackingBytes));
            }
        }
        if (adExtras != null) {
            list.add(new AdExtrasMetadata(adExtras));
        }
        // The playback-destroyed trigger depends on inline, live and position flags, and is
        // appended after the parsed expiration triggers.
        if (playerResponse != null && position.isPresent()) {
            Object config = this.container;
            boolean inlinePlayback = playerResponse.isInlinePlayback();
            boolean live = playerResponse.isLive();
            boolean preRoll = position.get() == AdBreakPosition.PRE_ROLL;
            boolean midRoll = position.get() == AdBreakPosition.MID_ROLL;
            boolean postRoll = position.get() == AdBreakPosition.POST_ROLL;
            if (AdFeatureFlags.shouldListenForPlaybackDestroyed((AdsConfig) config, inlinePlayback, live, preRoll, midRoll, postRoll, false)) {
                TriggerType triggerType = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
                String key = ((AdIdGenerator) this.slotSource).generateKeyFor(triggerType);
                expirationBuilder.add(new PlaybackDestroyedTrigger(key, triggerType, false, str));
            }
        }
        ConfigEntry slotInfo1 = sessionState.slotInfo;
        String slotId = (slotInfo1 == null ? ConfigEntry.defaultInstance : slotInfo1).slotId;
        SlotType slotType = SlotType.forNumber((slotInfo1 == null ? ConfigEntry.defaultInstance : slotInfo1).slotType);
        SlotType resolvedSlotType = slotType == null ? SlotType.SLOT_TYPE_UNSPECIFIED : slotType;
        int slotPhysicalPosition = (slotInfo1 == null ? ConfigEntry.defaultInstance : slotInfo1).slotPhysicalPosition;
        // The fulfillment list holds at most one trigger, and it is empty when the fulfillment
        // steps failed.
        ImmutableList fulfillmentTriggers = trigger == null ? ImmutableList.of() : ImmutableList.of(trigger);
        ImmutableList expirationTriggers = expirationBuilder.build();
        SlotMetadata metadata = SlotMetadata.fromList(list);
        ConfigEntry slotInfo2 = sessionState.slotInfo;
        BinaryPayload adMetadata = (slotInfo2 == null ? ConfigEntry.defaultInstance : slotInfo2).adMetadata;
        // The layout optional is passed both as metadata, when present, and as the slot's own last
        // argument.
        return AdSlot.create(slotId, resolvedSlotType, slotPhysicalPosition, fulfillmentTriggers, entryTriggers, expirationTriggers, metadata, Optional.of(adMetadata == null ? BinaryPayload.DEFAULT_INSTANCE : adMetadata), optional);
    }

    /**
     * Builds a media time range trigger for content str. When the parcel is present it starts at
     * the renderer's start time, otherwise at the trigger proto's start offset. The end is clamped
     * to the content duration, and explicit proto offsets then override either end. Checked
     * exceptions escape undeclared through sneakyThrow.
     */
    public final SlotTrigger buildMediaTimeRangeTrigger(Optional optional, String str, PlayerResponse playerResponse, SessionState sessionState) {
        try {
            boolean allowsMissingResponse = AdFeatureFlags.allowsMissingAdBreakResponse((AdsConfig) this.container);
            // An empty parcel is allowed only when the missing-response flag is on. Otherwise this
            // throws code 116.
            if (optional.isEmpty() && !allowsMissingResponse) {
                throw new TimelineException("Empty ad break response for building the media time range trigger.", 116);
            }
            long contentEndMillis = Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis();
            AdBreakRenderer adBreakRenderer;
            // A null renderer from a present parcel takes the same offset path as an absent
            // parcel.
            if (allowsMissingResponse && optional.isEmpty()) {
                adBreakRenderer = null;
            } else {
                adBreakRenderer = ((AdPlaybackParcel) optional.get()).getAdBreakRenderer();
            }
            long startMillis;
            if (adBreakRenderer != null) {
                startMillis = adBreakRenderer.startMillis;
            } else {
                FieldMessage fulfillment = sessionState.fulfillmentTrigger;
                // Without a renderer, a fulfillment payload other than case 17 leaves no start
                // time, and the method throws code 116.
                if ((fulfillment == null ? FieldMessage.defaultInstance : fulfillment).payloadCase != 17) {
                    throw new TimelineException("Unable to get the offset start time range for constructing the trigger.", 116);
                }
                FieldMessage fulfillment1 = sessionState.fulfillmentTrigger;
                if (fulfillment1 == null) {
                    fulfillment1 = FieldMessage.defaultInstance;
                }
                startMillis = (fulfillment1.payloadCase == 17 ? (TimeRangeTriggerProto) fulfillment1.payload : TimeRangeTriggerProto.DEFAULT_INSTANCE).startOffsetMillis;
            }
            // A start after the content end makes the range empty, and the supplied missing-value
            // supplier is thrown.
            TimeRange2 range = (TimeRange2) createPlayerBytesTimeRange(startMillis, playerResponse, contentEndMillis).orElseThrow(new MissingValueSupplier(13));
            FieldMessage fulfillment = sessionState.fulfillmentTrigger;
            if (fulfillment == null) {
                fulfillment = FieldMessage.defaultInstance;
            }
            TimeRangeTriggerProto timeRangeTrigger = fulfillment.payloadCase == 17 ? (TimeRangeTriggerProto) fulfillment.payload : TimeRangeTriggerProto.DEFAULT_INSTANCE;
            // Bit 1 replaces the computed start with the proto's start offset. Bit 2 replaces the
            // end unless that end offset is -1. For example, start offset 5000 with bit 1 set and
            // end offset -1 with bit 2 set give [5000, computed end].
            long rangeStart = (timeRangeTrigger.bitField0 & 1) != 0 ? timeRangeTrigger.startOffsetMillis : range.startMillis;
            long rangeEnd;
            if ((timeRangeTrigger.bitField0 & 2) != 0) {
                if (timeRangeTrigger.endOffsetMillis != -1L) {
                    rangeEnd = timeRangeTrigger.endOffsetMillis;
                } else {
                    rangeEnd = range.endMillis;
                }
            } else {
                rangeEnd = range.endMillis;
            }
            TriggerBehavior behavior = timeRangeTrigger.behavior;
            return new MediaTimeRangeTrigger(fulfillment.triggerId, TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE, fulfillment.onlyOnce, str, new TimeRange2(rangeStart, rangeEnd),
                    timeRangeTrigger.exclusive, false,
                    behavior == null ? TriggerBehavior.DEFAULT_INSTANCE : behavior);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a PLAYER_BYTES slot for one ad break, or an empty Optional when no fulfillment
     * trigger can be made. optional holds MediaTrackInfo for track-based breaks. The trigger,
     * entry, exit triggers and metadata differ between live and non-live responses.
     */
    public final Optional createPlayerBytesAd(AdPlaybackParcel adPlaybackParcel, String str, PlayerResponse playerResponse, CueSource cueSource, AdBreak adBreak, Optional optional) {
        SlotType slotType = SlotType.SLOT_TYPE_PLAYER_BYTES;
        AdIdGenerator serviceHelper = (AdIdGenerator) this.slotSource;
        String slotId = serviceHelper.generateSlotId();
        Optional triggerOptional;
        if (optional.isPresent()) {
            // With track info, a live response waits for a live break start. A non-live one uses a
            // slot-scheduled trigger when scheduleBySlotId is on, and otherwise a time range over
            // the track.
            if (playerResponse.isLive()) {
                TriggerType triggerType = TriggerType.TRIGGER_TYPE_LIVE_STREAM_BREAK_STARTED;
                String key = serviceHelper.generateKeyFor(triggerType);
                triggerOptional = Optional.of(new LiveBreakStartedTrigger(key, triggerType, false));
            } else {
                AdsConfig config = (AdsConfig) this.container;
                if (FeatureFlagReader.flags(config).scheduleBySlotId) {
                    TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
                    String key = serviceHelper.generateKeyFor(triggerType);
                    triggerOptional = Optional.of(new SlotScheduledTrigger(key, triggerType, false, slotId));
                } else {
                    long start = ((MediaTrackInfo) optional.get()).getStartMillis();
                    Object track = optional.get();
                    long end;
                    // The range end is chosen in three ways. For extended-break videos it is the
                    // track start plus its duration plus the extension seconds. With
                    // sumAdDurations it is the track start plus the summed ad durations. Otherwise
                    // it is the track start plus its duration. For example, start 10000, duration
                    // 15000 and a 5-second extension give end 30000.
                    if (AdFeatureFlags.extendsLiveBreaks(config) && AdFeatureFlags.isExtendedBreakVideo(config, playerResponse.getVideoId())) {
                        MediaTrackInfo mediaTrackInfo = (MediaTrackInfo) track;
                        end = mediaTrackInfo.getStartMillis() + mediaTrackInfo.durationMillis + Duration.ofSeconds(AdFeatureFlags.breakExtensionSeconds(config)).toMillis();
                    } else if (FeatureFlagReader.flags(config).sumAdDurations) {
                        end = ((MediaTrackInfo) track).getStartMillis() + adPlaybackParcel.getAdDurations().stream().mapToInt(new IntMappers(7)).sum();
                    } else {
                        MediaTrackInfo mediaTrackInfo = (MediaTrackInfo) track;
                        end = mediaTrackInfo.getStartMillis() + mediaTrackInfo.durationMillis;
                    }
                    TimeRange2 timeRange2 = new TimeRange2(start, end);
                    // SSAP responses with the SSAP flag get a time range trigger with the option
                    // pair false/true. Other responses use the default create.
                    triggerOptional = FeatureFlagReader.flags(config).ssapTimeRangeEnabled && playerResponse.getWatchMetadata().isSsap()
                            ? Optional.of(MediaTimeRangeTrigger.createWithOptions(serviceHelper.generateKeyFor(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE), str, timeRange2, false, true))
                            : Optional.of(MediaTimeRangeTrigger.create(serviceHelper.generateKeyFor(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE), str, timeRange2, false));
                }
            }
        } else {
            // Without track info, the trigger comes from the parcel's ad break renderer. A null
            // renderer is logged and gives no slot.
            AdBreakRenderer adBreakRenderer = adPlaybackParcel.getAdBreakRenderer();
            if (adBreakRenderer == null) {
                AdFeatureFlags.logError(null, "Attempted to create an ad from a null ad break renderer.");
                triggerOptional = Optional.empty();
            } else {
                int breakType = adBreakRenderer.breakType;
                int adBreakType = CommonHelpers.adBreakTypeFromNumber(breakType);
                boolean unsupported = false;
                // Only break types 4 and 3 continue. Any other type, including an unknown type 0
                // that is reported as 1, is logged and gives no slot.
                if (adBreakType == 0 || adBreakType != 4) {
                    int adBreakType1 = CommonHelpers.adBreakTypeFromNumber(breakType);
                    if (adBreakType1 == 0 || adBreakType1 != 3) {
                        int adBreakType2 = CommonHelpers.adBreakTypeFromNumber(breakType);
                        AdFeatureFlags.logError(null,
                                "Attempted to create an ad from neither a midroll nor a postroll ad break request slot. Ad break type: "
                                .concat(AdBreakTypes.describe(adBreakType2 == 0 ? 1 : adBreakType2)));
                        unsupported = true;
                    }
                }
                if (unsupported) {
                    triggerOptional = Optional.empty();
                } else {
                    long contentEndMillis = Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis();
                    int adBreakType3 = CommonHelpers.adBreakTypeFromNumber(adBreakRenderer.breakType);
                    // Type 4 waits for the content to end. Type 3 uses a time range from the
                    // renderer's start, or gives no slot when that start is after the content end.
                    if (adBreakType3 != 0 && adBreakType3 == 4) {
                        TriggerType triggerType = TriggerType.TRIGGER_TYPE_CONTENT_VIDEO_ID_ENDED;
                        String key = serviceHelper.generateKeyFor(triggerType);
                        triggerOptional = Optional.of(new ContentEndedTrigger(key, triggerType, false, str, false));
                    } else {
                        TimeRange2 timeRange2 = (TimeRange2) createPlayerBytesTimeRange(adBreakRenderer.startMillis, playerResponse, contentEndMillis).orElse(null);
                        triggerOptional = timeRange2 == null ? Optional.empty()
                                : Optional.of(MediaTimeRangeTrigger.createWithOptions(serviceHelper.generateKeyFor(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE), str, timeRange2, false,
                                AdFeatureFlags.useStrictTimeRange((AdsConfig) this.container)));
                    }
                }
            }
        }
        SlotTrigger slotTrigger = (SlotTrigger) triggerOptional.orElse(null);
        // Returning here creates no slot id side effects beyond keys already drawn from the
        // generator.
        if (slotTrigger == null) {
            return Optional.empty();
        }
        Object entryTrigger;
        // Live slots enter when scheduled, non-live slots when entered.
        if (playerResponse.isLive()) {
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
            String key = serviceHelper.generateKeyFor(triggerType);
            entryTrigger = new SlotScheduledTrigger(key, triggerType, false, slotId);
        } else {
            TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
            String key = serviceHelper.generateKeyFor(triggerType);
            entryTrigger = new SlotEnteredTrigger(key, triggerType, false, slotId);
        }
        ImmutableList.Builder exitTriggers = ImmutableList.builderWithExpectedSize(4);
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String newPlaybackKey = serviceHelper.generateKeyFor(newPlaybackType);
        // Every slot exits on a new playback, with the trigger's last flag set only for non-live
        // responses. Non-live slots also exit on slot exit or a cancellation request.
        boolean notLive = !playerResponse.isLive();
        exitTriggers.add(new NewPlaybackTrigger(newPlaybackKey, newPlaybackType, false, str, notLive));
        if (!playerResponse.isLive()) {
            TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
            String exitedKey = serviceHelper.generateKeyFor(exitedType);
            exitTriggers.add(new SlotExitedTrigger(exitedKey, exitedType, false, slotId));
            TriggerType cancellationType = TriggerType.TRIGGER_TYPE_ON_SLOT_CANCELLATION_REQUESTED;
            String cancellationKey = serviceHelper.generateKeyFor(cancellationType);
            exitTriggers.add(new SlotCancellationTrigger(cancellationKey, cancellationType, false, slotId));
        }
        AdBreakRenderer adBreakRenderer = adPlaybackParcel.getAdBreakRenderer();
        // The position is derived from the parcel's renderer and drives both the
        // playback-destroyed check and the common metadata.
        AdBreakPosition position = AdBreak.positionOf(new ResponseHolder(adBreakRenderer));
        Object config = this.container;
        boolean inlinePlayback = playerResponse.isInlinePlayback();
        boolean live = playerResponse.isLive();
        boolean preRoll = position == AdBreakPosition.PRE_ROLL;
        boolean midRoll = position == AdBreakPosition.MID_ROLL;
        boolean postRoll = position == AdBreakPosition.POST_ROLL;
        if (AdFeatureFlags.shouldListenForPlaybackDestroyed((AdsConfig) config, inlinePlayback, live, preRoll, midRoll, postRoll, false)) {
            TriggerType destroyedType = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_DESTROYED;
            String destroyedKey = serviceHelper.generateKeyFor(destroyedType);
            exitTriggers.add(new PlaybackDestroyedTrigger(destroyedKey, destroyedType, false, str));
        }
        List list;
        // Live slots get a fixed metadata set without a position and always marked DAI. Non-live
        // slots get the common set with the derived position.
        if (playerResponse.isLive()) {
            list = new ArrayList<>();
            list.add(new ContentIdMetadata(str));
            list.add(new CueSourceKey(cueSource));
            list.add(new PlayerResponseKey(playerResponse));
            list.add(new DaiEnabledMetadata(true));
        } else {
            list = createCommonSlotRenderers(str, cueSource, playerResponse, position);
        }
        list.add(new AdPlaybackParcelMetadata(adPlaybackParcel));
        list.add(new AdBreakMetadata(adBreak));
        // Track-based slots also carry the track info and the break's index.
        if (optional.isPresent()) {
            MediaTrackInfo mediaTrackInfo = (MediaTrackInfo) optional.get();
            list.add(new MediaTrackInfoMetadata(mediaTrackInfo));
            int index = adBreak.index;
            list.add(new AdBreakIndexMetadata(index));
        }
        return Optional.of(AdSlot.create(slotId, slotType, ImmutableList.of(slotTrigger), ImmutableList.of(entryTrigger), exitTriggers.build(), SlotMetadata.fromList(list), toOptionalAdBreakMetadata(adBreak)));
    }

    /**
     * Builds a FORECASTING slot with only the cue source as metadata, and ad metadata taken from
     * the ResponseHolder. optional must be present, because get() throws NoSuchElementException
     * when it is empty.
     */
    public final AdSlot createForecastingSlotWithAd(String str, CueSource cueSource, AdBreak adBreak, Optional optional, TimeRange2 timeRange2) {
        SlotType slotType = SlotType.SLOT_TYPE_FORECASTING;
        AdIdGenerator serviceHelper = (AdIdGenerator) this.slotSource;
        String slotId = serviceHelper.generateSlotId();
        ImmutableList fulfillmentTriggers = ImmutableList.of(createTriggerForSlot(slotId, str, adBreak, timeRange2));
        TriggerType enteredType = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String generateKeyFor = serviceHelper.generateKeyFor(enteredType);
        ImmutableList entryTriggers = ImmutableList.of(new SlotEnteredTrigger(generateKeyFor, enteredType, false, slotId));
        TriggerType newPlaybackType = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String generateKeyFor2 = serviceHelper.generateKeyFor(newPlaybackType);
        NewPlaybackTrigger newPlaybackTrigger = new NewPlaybackTrigger(generateKeyFor2, newPlaybackType, false, str, false);
        TriggerType exitedType = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        String generateKeyFor3 = serviceHelper.generateKeyFor(exitedType);
        ImmutableList exitTriggers = ImmutableList.of(newPlaybackTrigger, new SlotExitedTrigger(generateKeyFor3, exitedType, false, slotId));
        SlotMetadata metadata = SlotMetadata.of(new CueSourceKey(cueSource));
        // The result of isPresent() is ignored; the get() below is what enforces presence.
        optional.isPresent();
        BinaryPayload binaryPayload = ((ResponseHolder) optional.get()).data.adMetadata;
        AdSlot slot = AdSlot.create(slotId, slotType, fulfillmentTriggers, entryTriggers, exitTriggers, metadata, Optional.ofNullable(binaryPayload == null ? BinaryPayload.DEFAULT_INSTANCE : binaryPayload));
        // The holder only wraps the slot, so the warning below can be tied to it.
        ActionConsumer4 slotHolder = new ActionConsumer4(slot, 17);
        optional.isPresent();
        Object response = optional.get();
        Object heldSlot = slotHolder.target;
        // A response whose data lacks bit 0x1000 is logged as a warning against the slot, but the
        // slot is returned either way.
        if ((((ResponseHolder) response).data.bitField0 & 0x1000) == 0) {
            AdFeatureFlags.logWarning((AdSlot) heldSlot, "Forecasting SASDE not found and no raw ei due to non-existent forecastAd");
        }
        return slot;
    }

    /**
     * Wraps the arguments in an AdVideoEnd, with the end-card flag read from the client config of
     * the AdsConfig in slotSource, or from the default config when none is set.
     */
    public final AdVideoEnd createSlotFromDescriptor(VideoEndRenderer videoEndRenderer, PlayerResponse playerResponse, String str, String str2, int i, AbstractPlaybackModel abstractPlaybackModel) {
        AdsClientConfig clientConfig;
        return new AdVideoEnd(videoEndRenderer, playerResponse, str, str2, i, abstractPlaybackModel, ((clientConfig = ((AdsConfig) this.slotSource).getConfigProto().adsClientConfig) == null ? AdsClientConfig.DEFAULT_INSTANCE : clientConfig).endCardEnabled);
    }

    /**
     * Builds a local video ad from an AdRenderer: it resolves the ad's own player response,
     * decides skippability and timestamps the ad with the Clock5 in adState. Must run on the main
     * thread, which is asserted first.
     */
    public final LocalVideoAd createLocalVideoAdSlot(AdRenderer adRenderer, PlayerResponse playerResponse, String str, String str2, int i, boolean z) {
        ThreadAssertions.assertMainThread();
        ModelContext modelContext = (ModelContext) ((Provider) this.container).get();
        MediaRequest mediaRequest = playerResponse.getWatchMetadata();
        PlayerOverrides overrides = adRenderer.overrides;
        PlayerResponse adResponse;
        resolve: {
            // Overrides are tried first. When they are absent, or their builder returns null, the
            // renderer's serialized player response bytes are parsed instead.
            if ((overrides == null ? PlayerOverrides.DEFAULT_INSTANCE : overrides).entries.size() != 0) {
                PlayerOverrides overrides1 = adRenderer.overrides;
                adResponse = StreamingDataBuilder.build(modelContext, overrides1 == null ? PlayerOverrides.DEFAULT_INSTANCE : overrides1, mediaRequest);
                if (adResponse != null) {
                    break resolve;
                }
            }
            byte[] responseBytes = adRenderer.playerResponseBytes.toByteArray();
            PlayerResponseProto defaultResponse = PlayerResponseProto.DEFAULT_INSTANCE;
            PlayerResponseProto responseProto = (PlayerResponseProto) ((InnerTubeManager) this.mainExecutor).parseResponse(responseBytes, defaultResponse);
            // Bytes that fail to parse are logged as a warning and replaced by the default
            // response, so an ad model is always produced.
            if (responseProto == null) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.ad, "AdBreakRenderer path ad playerResponse cannot be deserialized.");
                responseProto = defaultResponse;
            }
            adResponse = new PlaybackModel(responseProto, 0L, modelContext);
        }
        int skippable;
        // Skippability needs z, renderer bit 4 and i equal to 0. The ad is then skippable (1) only
        // when its duration is strictly longer than the minimum skip duration. For example, a
        // 30-second ad against a 5000 ms minimum gives 1, and i stays 0 in both cases.
        if (z) {
            Duration minimumDuration = Duration.ofMillis(AdFeatureFlags.minimumSkipDurationMillis((AdsConfig) this.slotSource));
            int skipBit = adRenderer.bitField0 & 4;
            Duration adDuration = Duration.ofSeconds(adResponse.getDurationSeconds());
            if (skipBit != 0 && i == 0) {
                if (adDuration.compareTo(minimumDuration) > 0) {
                    i = 0;
                    skippable = 1;
                } else {
                    i = 0;
                    skippable = 0;
                }
            } else {
                skippable = 0;
            }
        } else {
            skippable = 0;
        }
        // The creation time comes from the clock, and the local-timing flag comes from the
        // AdsConfig in slotSource.
        return new LocalVideoAd(playerResponse, playerResponse.getPlaybackId(), str, str2, ((Clock5) this.adState).getInstant().toEpochMilli(), adRenderer, adResponse, i, AdFeatureFlags.useLocalAdTiming((AdsConfig) this.slotSource),
                skippable);
    }

    /**
     * Finds the first ad break item whose video renderer has bit 0x800000 set and whose adVideoId
     * equals str. It merges the given renderer over that item and returns a non-skippable ad that
     * uses playerResponse2 as the ad's response. If nothing matches, it throws code 117.
     */
    public final LocalVideoAd mergeLocalVideoAd(List list, AdRenderer adRenderer, PlayerResponse playerResponse, PlayerResponse playerResponse2, String str, String str2, String str3, int i) throws ErrorCodeException2 {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            for (AdBreakItem adBreakItem : (Iterable<AdBreakItem>) ((AdBreakRenderer) iterator.next()).items) {
                AdRenderer videoRenderer = adBreakItem.videoRenderer;
                if (videoRenderer == null) {
                    videoRenderer = AdRenderer.DEFAULT_INSTANCE;
                }
                if ((videoRenderer.bitField0 & 0x800000) != 0) {
                    AdRenderer videoRenderer1 = adBreakItem.videoRenderer;
                    if (videoRenderer1 == null) {
                        videoRenderer1 = AdRenderer.DEFAULT_INSTANCE;
                    }
                    if (videoRenderer1.adVideoId.equals(str)) {
                        LiteMessage existing = adBreakItem.videoRenderer;
                        GeneratedMessageLite.Builder builder = (existing == null ? AdRenderer.DEFAULT_INSTANCE : existing).toBuilder();
                        // Fields set in the given renderer override the item's, and repeated
                        // fields are appended.
                        builder.mergeFrom(adRenderer);
                        AdRenderer mergedRenderer = (AdRenderer) builder.build();
                        return new LocalVideoAd(playerResponse, playerResponse.getPlaybackId(), str2, str3, ((Clock5) this.adState).getInstant().toEpochMilli(), mergedRenderer, playerResponse2, i,
                                AdFeatureFlags.useLocalAdTiming((AdsConfig) this.slotSource), 0);
                    }
                }
            }
        }
        throw new ErrorCodeException2("Not able to create a merged local video ad.", 117);
    }

    /**
     * Needs the (ExperimentFlags2, AssetItemSelectionPresenter, ClientErrorListener) constructor.
     * It starts a composition message with a sequence number and the request, and adds effect
     * details when the effect is a color-correction layer or the effect pipeline is disabled.
     */
    public final ServiceHelper createCompositionRequest(RequestWrapper requestWrapper, AppliedEffectInfo appliedEffectInfo, XenoEffect xenoEffect) {
        GeneratedMessageLite.Builder builder = auna.DEFAULT_INSTANCE.newBuilderForType();
        // getAndIncrement returns the current value and then adds one. With the counter starting
        // at 1, the first request gets time 1, the next 2, and so on, even across threads.
        long andIncrement = ((AtomicLong) this.container).getAndIncrement();
        BuilderAccess.copyOnWrite(builder);
        auna composition = (auna) BuilderAccess.instance(builder);
        composition.status |= 4;
        composition.time = andIncrement;
        BuilderAccess.copyOnWrite(builder);
        auna composition1 = (auna) BuilderAccess.instance(builder);
        requestWrapper.getClass();
        composition1.source = requestWrapper;
        composition1.status |= 1;
        RenderingLayer colorCorrection = RenderingLayer.XENO_EFFECT_RENDERING_LAYER_COLOR_CORRECTION;
        EffectRenderer effectRenderer = SpanUtils.effectRendererOf(appliedEffectInfo);
        // && binds tighter than ||, so the details are added either for a non-null
        // color-correction renderer or, whatever the renderer, when the pipeline flag is off.
        if (effectRenderer != null && SpanUtils.renderingLayerOf(effectRenderer) == colorCorrection || !((ExperimentFlags2) this.slotSource).isEffectPipelineEnabled()) {
            GeneratedMessageLite.Builder detailBuilder = aunb.DEFAULT_INSTANCE.newBuilderForType();
            aubd xenoEffectProto = appliedEffectInfo.xenoEffectProto;
            BuilderAccess.copyOnWrite(detailBuilder);
            aunb detail = (aunb) BuilderAccess.instance(detailBuilder);
            xenoEffectProto.getClass();
            detail.range = xenoEffectProto;
            detail.code |= 1;
            ajpe assetRuntimeData = appliedEffectInfo.assetRuntimeData;
            // A missing asset runtime data falls back to the default instance, so field info is
            // always set when details are added.
            if (assetRuntimeData == null) {
                assetRuntimeData = ajpe.DEFAULT_INSTANCE;
                assetRuntimeData.getClass();
            }
            BuilderAccess.copyOnWrite(detailBuilder);
            aunb detail1 = (aunb) BuilderAccess.instance(detailBuilder);
            assetRuntimeData.getClass();
            detail1.info = assetRuntimeData;
            detail1.code |= 2;
            BuilderAccess.copyOnWrite(builder);
            auna composition2 = (auna) BuilderAccess.instance(builder);
            aunb builtDetail = (aunb) detailBuilder.build();
            builtDetail.getClass();
            composition2.detail = builtDetail;
            composition2.mode = 2;
        }
        // The asset id comes from the request when its value case is 4, and from the default asset
        // otherwise. A null id throws here.
        String assetId = (requestWrapper.valueCase == 4 ? (EffectAsset) requestWrapper.value : EffectAsset.DEFAULT_INSTANCE).assetId;
        assetId.getClass();
        // The composition builder is returned unbuilt, as primary, with the asset id as secondary
        // and the effect as tertiary, so updateMediaCompositionEffect can keep editing it.
        return new ServiceHelper((Object) builder, (Object) assetId, (Object) xenoEffect, (char[]) null);
    }

    public final Optional getAllImagesLoaded() {
        Bundle extras = ((Notification) this.container).extras;
        return !extras.containsKey("EXTRA_ALL_IMAGES_LOADED") ? Optional.empty()
                : Optional.of(Boolean.valueOf(extras.getBoolean("EXTRA_ALL_IMAGES_LOADED")));
    }

    /**
     * Completes the composition from createCompositionRequest. When the presenter in mainExecutor
     * knows the asset id, its selection command is attached as an extra with level 1000. Otherwise
     * an error is sent to the ClientErrorListener in adState, and the composition is built without
     * the extra.
     */
    public final EffectPair updateMediaCompositionEffect(ServiceHelper serviceHelper) {
        String assetId = (String) serviceHelper.secondary;
        AssetSelectionCommand selectionCommand = ((AssetItemSelectionPresenter) this.mainExecutor).getEntity(assetId);
        Object compositionBuilder = serviceHelper.primary;
        if (selectionCommand != null) {
            GeneratedMessageLite.Builder wrapperBuilder = aunc.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            commandBuilder.setExtension(AssetSelectionCommand.groupExtension, selectionCommand);
            BuilderAccess.copyOnWrite(wrapperBuilder);
            aunc wrapper = (aunc) BuilderAccess.instance(wrapperBuilder);
            CommandProto commandProto = (CommandProto) commandBuilder.build();
            commandProto.getClass();
            wrapper.ref = commandProto;
            wrapper.index |= 1;
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) compositionBuilder;
            BuilderAccess.copyOnWrite(builder);
            auna composition = (auna) BuilderAccess.instance(builder);
            aunc builtWrapper = (aunc) wrapperBuilder.build();
            builtWrapper.getClass();
            composition.extra = builtWrapper;
            // level 1000 is set together with the extra. In the error branch neither is set.
            composition.level = 1000;
        } else {
            Object errorListener = this.adState;
            ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder.category = 40;
            errorBuilder.setMessage("[ShortsCreation][Android][Edit] Updating MediaComposition effect without the selection command for asset ID: "
                    .concat(assetId));
            ((ClientErrorListener) errorListener).onLoggable(errorBuilder.build());
        }
        // The build happens in both branches, so a missing selection command still yields a
        // composition.
        auna composition = (auna) ((GeneratedMessageLite.Builder) compositionBuilder).build();
        Object effect = serviceHelper.tertiary;
        return new EffectPair(composition, (Effect2) effect);
    }

    /**
     * Last-resort reporting for failures inside error handling. It logs a client error through the
     * legacy or the current logger path, writes a log line, and posts a fatal player error built
     * from "player.fatalexception" to the session's event sink through the Handler. Any
     * RuntimeException raised here is only logged, so this method never throws.
     */
    public final void reportPlatypusError(RuntimeException runtimeException, PlaybackEventSink playbackEventSink) {
        try {
            Object logger = this.container;
            // The legacy path creates a lazy event, stamps it with its dispatcher's creation time
            // and registers it as a listener. The other path logs the event directly.
            if (((AbstractEventLogger) logger).legacyEnabled) {
                ClientErrorBuilder clientError = GlUtil.buildClientError(runtimeException, 6, ErrorLevel.ERROR_LEVEL_ERROR, "Platypus ErrorHandler error");
                EventKind eventKind = EventKind.CLIENT_ERROR;
                AbstractLazyItem event = ((AbstractEventLogger) logger).createEvent(clientError, eventKind);
                DelayedEventHandle dispatcher = event.policy.dispatcher;
                event.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(event);
            } else {
                ClientErrorEvent clientErrorEvent = GlUtil.buildClientErrorWrapper(runtimeException, 6, ErrorLevel.ERROR_LEVEL_ERROR, "Platypus ErrorHandler error");
                ((AbstractEventLogger) logger).logEvent(clientErrorEvent);
            }
            CategoryLogger.log(LogCategory.PLATYPUS, CommonHelpers.withPrefix(runtimeException, "Error when failing to handle error: "));
            FailureDetailsBuilder detailsBuilder = new FailureDetailsBuilder("player.fatalexception");
            detailsBuilder.details = "c.error_when_handling_errorhandler_error";
            detailsBuilder.finalizeOnBuild = true;
            PlayerError playerError = detailsBuilder.build();
            Object handler = this.mainExecutor;
            // The error reaches the sink later, on the Handler's thread, not during this call.
            ActionRunnable6 runnable = new ActionRunnable6(playbackEventSink, playerError, 10, null);
            ((Handler) handler).post(runnable);
        } catch (RuntimeException e) {
            CategoryLogger.log(LogCategory.PLATYPUS, "All attempts to disable Platypus failed: ".concat(e.toString()));
        }
    }

    /**
     * Hands the throwable and message to PlaybackUtils together with the event logger in
     * container.
     */
    public final void logThrowable(Throwable th, String str) {
        PlaybackUtils.reportThrowable((AbstractEventLogger) this.container, th, str);
    }

    /**
     * Sends the error with a default FallbackConfig. Any RuntimeException is routed to
     * reportPlatypusError.
     */
    public final void loadWithDefaultFallback(PlayerError playerError, MediaPlaybackSession mediaPlaybackSession) {
        try {
            postQoeEvent(playerError, new FallbackConfig(100000, false, false, false), mediaPlaybackSession);
        } catch (RuntimeException e) {
            reportPlatypusError(e, mediaPlaybackSession.eventSink);
        }
    }

    /**
     * Needs the (DataStore, PlayerConfigSource, Handler, AbstractEventLogger) layout. Error code 3
     * is stored for the video instead of reported when deferral is on. Every other case becomes a
     * named player error posted through postQoeEvent.
     */
    public final void handlePlaybackError(SegmentErrorException segmentErrorException, MediaPlaybackSession mediaPlaybackSession) {
        try {
            if (((ConfigHolder) this.slotSource).deferSegmentErrors() && segmentErrorException.errorCode == 3) {
                ((DataStore) this.adState).put(mediaPlaybackSession.videoId, segmentErrorException);
            } else {
                long nowMillis = ((DataStore) this.adState).getNowMillis();
                int errorCode = segmentErrorException.errorCode;
                int index = errorCode - 1;
                String noDetails = null;
                // Code 0 throws a NullPointerException and codes above 6 throw a RuntimeException.
                // Both are caught below and go to reportPlatypusError.
                if (errorCode == 0) {
                    throw null;
                }
                String errorName;
                // Names by code: 1 and 2 give "fmt.unplayable", 3 gives "fmt.unparseable", 4 and 5
                // give "player.fatalexception", and 6 gives "buffer.mismatch".
                if (index != 0 && index != 1) {
                    if (index != 2) {
                        if (index != 3 && index != 4) {
                            if (index != 5) {
                                throw new RuntimeException(null, null);
                            }
                            errorName = "buffer.mismatch";
                        } else {
                            errorName = "player.fatalexception";
                        }
                    } else {
                        errorName = "fmt.unparseable";
                    }
                } else {
                    errorName = "fmt.unplayable";
                }
                Checks.verify(errorName);
                FailureDetailsBuilder detailsBuilder = new FailureDetailsBuilder(errorName);
                detailsBuilder.setDurationMillis(nowMillis);
                detailsBuilder.finalizeOnBuild = true;
                ImmutableList errors = segmentErrorException.errors;
                // Segment errors are joined with ";", for example ["a", "b"] gives "a;b". An empty
                // list leaves the details null.
                detailsBuilder.details = !errors.isEmpty() ? new TextJoiner(";").join(errors) : noDetails;
                detailsBuilder.throwable = segmentErrorException;
                postQoeEvent(detailsBuilder.build(), new FallbackConfig(100000, false, false, false), mediaPlaybackSession);
            }
        } catch (RuntimeException e) {
            reportPlatypusError(e, mediaPlaybackSession.eventSink);
        }
    }

    /**
     * Wraps the QoE error with the default FallbackConfig. Failures go to reportPlatypusError.
     */
    public final void handleQoeError(QoeError qoeError, MediaPlaybackSession mediaPlaybackSession) {
        try {
            handleQoeErrorWithConfig(qoeError, new FallbackConfig(100000, false, false, false), mediaPlaybackSession);
        } catch (RuntimeException e) {
            reportPlatypusError(e, mediaPlaybackSession.eventSink);
        }
    }

    /**
     * Converts the QoE error to a PlayerError with the conversion flag true and posts it through
     * postQoeEvent.
     */
    public final void handleQoeErrorWithConfig(QoeError qoeError, FallbackConfig fallbackConfig, MediaPlaybackSession mediaPlaybackSession) {
        try {
            postQoeEvent(PlayerError.fromQoeError(qoeError, true), fallbackConfig, mediaPlaybackSession);
        } catch (RuntimeException e) {
            reportPlatypusError(e, mediaPlaybackSession.eventSink);
        }
    }

    /**
     * Turns a Onesie response into ExecutionOptions with status 200, the body bytes and the
     * converted headers. A bad proxy or HTTP status is reported to the OfflineNotifier in
     * container and then thrown as an IOException, even though none is declared.
     */
    public final ExecutionOptions parseOnesieResponse(AsyncResponse asyncResponse) {
        try {
            int proxyStatus = asyncResponse.proxyStatus;
            int status = ProxyStatusCodes.fromNumber(proxyStatus);
            // Only proxy status 2 is accepted, and an unknown status 0 is rejected.
            if (status == 0 || status != 2) {
                int status1 = ProxyStatusCodes.fromNumber(proxyStatus);
                // The message shows the mapped status minus one, with 0 treated as 1. For example,
                // mapped status 3 prints 2, and an unknown status prints 0.
                IOException e = new IOException("Non-OK Onesie proxy status received: "
                        + ((status1 == 0 ? 1 : status1) - 1));
                ((OfflineNotifier) this.container).report("response.badproxystatus", e);
                throw e;
            }
            int httpStatus = asyncResponse.httpStatus;
            // Any HTTP status other than 200 is rejected, including other 2xx codes.
            if (httpStatus != 200) {
                IOException e = new IOException(CommonHelpers.withCodePrefix(httpStatus, "Non-200 Apiary response: "));
                ((OfflineNotifier) this.container).report("response.badstatus", e);
                throw e;
            }
            return new ExecutionOptions(200, asyncResponse.body.toByteArray(), false, convertOnesieHeaders(asyncResponse));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a Onesie response from one buffer using the generated extension registry. It never
     * throws for a parse failure: both a null result and a LiteParseException are reported under
     * "response.parse" and returned as an error result.
     */
    public final OnesieResult parseOnesieBytes(ByteBuffer byteBuffer) {
        FutureResult result;
        try {
            // The parser rethrows this checked exception without declaring it.
            if (false) {
                throw (LiteParseException) null;
            }
            LiteInputStream input = LiteInputStream.fromBuffers(ImmutableList.of(byteBuffer));
            Object innerTubeManager = this.mainExecutor;
            MessageLite defaultResponse = AsyncResponse.DEFAULT_INSTANCE;
            defaultResponse.getClass();
            // The parse is logged for the current account right after parsing, whether or not the
            // result is usable.
            Object parsed = defaultResponse.getParserForType().f(input, ExtensionAccess.generatedRegistry());
            ((ParseLogger) ((Provider) ((InnerTubeManager) innerTubeManager).loggerProvider).get()).logParse(((AccountSource) ((InnerTubeManager) innerTubeManager).accountSource).getIdentity(), ResponseParseEvent.DEFAULT_INSTANCE);
            AsyncResponse asyncResponse = (AsyncResponse) parsed;
            if (asyncResponse == null) {
                IllegalArgumentException e = new IllegalArgumentException("Invalid OnesieInnertubeResponse");
                ((OfflineNotifier) this.container).report("response.parse", e);
                result = new InnertubeResponseError(e);
            } else {
                result = new InnertubeResponseSuccess(asyncResponse);
            }
        } catch (LiteParseException e) {
            ((OfflineNotifier) this.container).report("response.parse", e);
            result = new InnertubeResponseError(e);
        }
        return result;
    }

    /**
     * Makes the same proxy and HTTP status checks as parseOnesieResponse, but returns failed
     * futures instead of throwing. On success it notifies the listener, then prepares the options
     * and continues through EffectFutureCallbacks, all on the direct executor.
     */
    public final ListenableFuture handleOnesieResponseAsync(AsyncResponse asyncResponse) {
        int status = ProxyStatusCodes.fromNumber(asyncResponse.proxyStatus);
        ListenableFuture future;
        if (status != 0 && status == 2) {
            if (asyncResponse.httpStatus != 200) {
                LogCategory abr = LogCategory.ABR;
                int httpStatus = asyncResponse.httpStatus;
                IOException e = new IOException("Non-200 Apiary response: " + httpStatus);
                ((OfflineNotifier) this.container).report("response.badstatus", e);
                future = Futures.immediateFailedFuture(e);
            } else {
                // The listener is told about the response before preparation starts, so it fires
                // even if preparation later fails.
                ExecutionOptions executionOptions = new ExecutionOptions(200, asyncResponse.body.toByteArray(), false, convertOnesieHeaders(asyncResponse));
                ((EventListener3) this.slotSource).onResponseReceived();
                future = FluentFuture.from(((OnesiePreparer) this.adState).prepare(MoreExecutors.directExecutor(), executionOptions))
                        .transformAsync(new EffectFutureCallbacks(this, 20), MoreExecutors.directExecutor());
            }
        } else {
            LogCategory abr = LogCategory.ABR;
            int status1 = ProxyStatusCodes.fromNumber(asyncResponse.proxyStatus);
            IOException e = new IOException("Non-OK Onesie proxy status received: " + ((status1 == 0 ? 1 : status1) - 1));
            ((OfflineNotifier) this.container).report("response.badproxystatus", e);
            future = Futures.immediateFailedFuture(e);
        }
        return future;
    }

    /**
     * Needs the four-Provider constructor that null-checks every provider. The context, playback
     * components and player config providers are each resolved and null-checked before the monitor
     * is built, and the slotSource provider is passed on unresolved.
     */
    public final NetworkStateMonitor createAdEngine(DrmLicenseClient drmLicenseClient) {
        Context context = (Context) ((Provider) this.mainExecutor).get();
        context.getClass();
        ((PlaybackComponents) ((Provider) this.container).get()).getClass();
        ((PlayerConfigSource) ((Provider) this.adState).get()).getClass();
        drmLicenseClient.getClass();
        Object provider = this.slotSource;
        return new NetworkStateMonitor(context, (Provider) provider, drmLicenseClient);
    }

    /**
     * Logs a visual element pair for the two elements, using the logger, visibility state and
     * event context from the (InteractionLogger3, VeContainer, VisibilityState2, EventContext)
     * constructor.
     */
    public final void notifyAdStateChange(ElementInfo elementInfo, ElementInfo elementInfo2) {
        Object eventContext = this.mainExecutor;
        VisualElement visualElement = elementInfo.getVisualElement();
        VisualElement visualElement2 = elementInfo2.getVisualElement();
        EventContext context = (EventContext) eventContext;
        VisibilityState2 visibilityState = (VisibilityState2) this.slotSource;
        ((InteractionLogger3) this.adState).logVisualElementPair(visibilityState, visualElement, visualElement2, context);
    }

    /**
     * Logs the element as shown with no parent and no extra data, using the stored visibility
     * state and event context.
     */
    public final void reportAdCompletion(ElementInfo elementInfo, InteractionLoggingGestureType gestureType) {
        Optional parent = Optional.ofNullable(null);
        Optional extra = Optional.empty();
        EventContext eventContext = (EventContext) this.mainExecutor;
        VisibilityState2 visibilityState = (VisibilityState2) this.slotSource;
        ((VeContainer) this.container).logShown(elementInfo, parent, extra, gestureType, visibilityState, eventContext);
    }

    /**
     * Logs the element as hidden with no parent, using the stored visibility state and event
     * context.
     */
    public final void reportAdStatus(ElementInfo elementInfo, InteractionLoggingGestureType gestureType) {
        Object eventContext = this.mainExecutor;
        Optional parent = Optional.ofNullable(null);
        EventContext context = (EventContext) eventContext;
        VisibilityState2 visibilityState = (VisibilityState2) this.slotSource;
        ((VeContainer) this.container).logHidden(elementInfo, parent, gestureType, visibilityState, context);
    }

    /**
     * Logs a click of the given type on the element's visual element, with no extra data.
     */
    public final void sendAdPing(InteractionType interactionType, ElementInfo elementInfo) {
        VisualElement visualElement = elementInfo.getVisualElement();
        ((InteractionLogger3) this.adState).logClick((VisibilityState2) this.slotSource, interactionType, visualElement, null, (EventContext) this.mainExecutor);
    }

    /**
     * Logs a client experiment event at most once per interval for each event type. It needs the
     * (Provider, Clock5, Provider) constructor, whose slotSource is a ConcurrentHashMap of
     * last-logged times keyed by event type.
     */
    public final void logExperimentOnce(ClientExperimentEventType clientExperimentEventType) {
        long intervalSeconds = ((ExperimentFlags) ((Provider) this.mainExecutor).get()).getLongFlag(12, 45427744L, 0L);
        // A positive flag value is read as seconds, so 60 gives 60000 ms. Zero or a negative value
        // falls back to 300000 ms.
        long interval = intervalSeconds > 0L ? intervalSeconds * 1000L : 300000L;
        Object clock = this.adState;
        Object lastLogged = this.slotSource;
        long now = ((Clock5) clock).getMillis();
        // An event type never logged reads as 0 and always passes the check below.
        long longValue = (Long) ((ConcurrentMap) lastLogged).getOrDefault(clientExperimentEventType, 0L);
        // A later call logs only after strictly more than the interval has passed. With a 300000
        // ms interval, a call exactly 300000 ms after the last one is skipped, while one at 300001
        // ms logs.
        if (longValue <= 0L || now - longValue > interval) {
            // The time is stored before the event is built, so a failure while logging still
            // blocks repeats until the interval passes.
            Long nowValue = now;
            ((ConcurrentHashMap) lastLogged).put(clientExperimentEventType, nowValue);
            GeneratedMessageLite.Builder builder = ExperimentEventProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ExperimentEventProto experimentEvent = (ExperimentEventProto) BuilderAccess.instance(builder);
            experimentEvent.eventType = clientExperimentEventType.value;
            experimentEvent.bitField0 |= 1;
            AbstractEventLogger eventLogger = (AbstractEventLogger) ((Provider) this.container).get();
            // The legacy logger gets a lazy event with the builder itself. The other path wraps
            // the built event in a ClientErrorEvent in case 423.
            if (eventLogger.legacyEnabled) {
                AbstractLazyItem event = eventLogger.createEvent(builder, EventKind.GENERIC_CLIENT_EXPERIMENT_EVENT);
                DelayedEventHandle dispatcher = event.policy.dispatcher;
                event.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(event);
            } else {
                ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                ExperimentEventProto builtEvent = (ExperimentEventProto) builder.build();
                builtEvent.getClass();
                clientErrorEvent.d = builtEvent;
                clientErrorEvent.b = 423;
                eventLogger.logEvent((ClientErrorEvent) eventBuilder.build());
            }
        }
    }

    /**
     * Drops every request queue under this instance's monitor, which the other queue methods also
     * hold.
     */
    public final synchronized void clearCache() {
        ((Map) this.container).clear();
    }

    /**
     * Adds a timestamped request entry to its queue. Above-chat requests share one fixed queue id,
     * and every other request uses its own queueId. Needs the (Clock5, AdSlotCoordinatorHolder)
     * constructor, where container is the queue map.
     */
    public final synchronized void enqueueAdRequest(AdRequestContextHolder adRequestContextHolder) {
        AdRequestHolder adRequestHolder = SpanUtils.requestOf(adRequestContextHolder);
        InteractivityWidgetActions widgetActions = adRequestHolder.widgetActions;
        String queueId;
        if (SpanUtils.isAboveChatPlacement(widgetActions == null ? InteractivityWidgetActions.defaultInstance : widgetActions)) {
            queueId = "_queue_id_above_chat_placement";
        } else {
            queueId = adRequestHolder.queueId;
        }
        Object queues = this.container;
        if (!((Map) queues).containsKey(queueId)) {
            // Before adding an eleventh queue, entries matching the predicate are removed. If none
            // match, the map still grows beyond ten.
            if (((Map) queues).size() >= 10) {
                (((Map) queues).entrySet()).removeIf(new SlotPredicates(6));
            }
            ((Map) queues).put(queueId, new ObjectHolder3(null, null, null, null));
        }
        // The holder is read back after the possible insert, so the entry lands in the existing or
        // new queue.
        ObjectHolder3 queueHolder = (ObjectHolder3) ((Map) queues).get(queueId);
        if (queueHolder != null) {
            Object clock = this.mainExecutor;
            // Each entry records its owning holder, the request and the clock time, and pollNextAd
            // later uses the owner to remove it.
            CacheKey8 cacheKey = new CacheKey8(queueHolder, adRequestContextHolder, ((Clock5) clock).getMillis());
            ((Queue) queueHolder.delegate).add(cacheKey);
        }
    }

    /**
     * Runs the consumer built with str over every queue holder while holding the monitor.
     */
    public final synchronized void removeAdsForKey(String str) {
        (((Map) this.container).values()).forEach(new ActionConsumer6(str, 12));
    }

    /**
     * An empty map counts as empty. Otherwise every holder must match the predicate.
     */
    public final boolean isQueueEmpty() {
        boolean empty;
        synchronized (this) {
            Object queues = this.container;
            if (((Map) queues).isEmpty()) {
                empty = true;
            } else {
                empty = (((Map) queues).values()).stream().allMatch(new SlotPredicates(7));
            }
        }
        return empty;
    }

    /**
     * Returns and removes the smallest request that passes the predicate across all queues,
     * ordered by the comparator held in slotSource's delegate. It first takes each queue's
     * smallest match, then the smallest of those, which gives the same result as one global
     * minimum.
     */
    public final synchronized Optional pollNextAd(SwitchPredicate2 switchPredicate2) {
        Collection queues = ((Map) this.container).values();
        ArrayList candidates = new ArrayList<>();
        Iterator iterator = queues.iterator();
        Object order = this.slotSource;
        while (iterator.hasNext()) {
            Optional min = ((Collection) ((ObjectHolder3) iterator.next()).delegate).stream().filter(new RequestFilter(switchPredicate2, 2))
                    .min((Comparator) ((ObjectHolder3) order).delegate);
            MutationConsumer collector = new MutationConsumer(candidates, 9);
            if (true == min.isPresent()) {
                Object value = min.get();
                ((List) collector.target).add((CacheKey8) value);
            }
        }
        Optional next = candidates.stream().min((Comparator) ((ObjectHolder3) order).delegate);
        if (true == next.isPresent()) {
            CacheKey8 cacheKey = (CacheKey8) next.get();
            ObjectHolder3 owner = cacheKey.owner;
            // The entry is removed from its owner queue and its owner is cleared. An entry whose
            // owner is already null is still returned, but nothing is removed.
            if (owner != null) {
                ((Queue) owner.delegate).remove(cacheKey);
                cacheKey.owner = null;
            }
        }
        // A chosen entry whose entity is null yields an empty Optional, the same as finding no
        // entry.
        return true == next.isPresent() ? Optional.ofNullable(((CacheKey8) next.get()).entity) : next;
    }

    /**
     * Used by getAllImagesLoaded, which reads the Notification's extras from container.
     */
    public AdSlotCoordinator(Notification notification, NotificationImageLoader notificationImageLoader, Provider provider3, AdsConfig adsConfig) {
        this.container = notification;
        this.mainExecutor = notificationImageLoader;
        this.slotSource = provider3;
        this.adState = adsConfig;
    }

    /**
     * Stores the providers in container and slotSource, the clock in mainExecutor and the flags in
     * adState, without null checks.
     */
    public AdSlotCoordinator(Provider provider3, Provider provider32, Clock5 clock5, ExperimentFlags experimentFlags) {
        this.container = provider3;
        this.slotSource = provider32;
        this.mainExecutor = clock5;
        this.adState = experimentFlags;
    }

    /**
     * Stores the edit session in container and the string in slotSource, without null checks.
     */
    public AdSlotCoordinator(Provider provider3, Clock5 clock5, EditSession editSession, String str) {
        this.adState = provider3;
        this.mainExecutor = clock5;
        this.container = editSession;
        this.slotSource = str;
    }

    /**
     * Stores the task in mainExecutor, flags in container, helper in adState and journal in
     * slotSource, without null checks.
     */
    public AdSlotCoordinator(ScheduledTask scheduledTask, ExperimentFlags featureFlagAccessor, ServiceHelper2 serviceHelper2, PlaybackJournal playbackJournal) {
        this.mainExecutor = scheduledTask;
        this.container = featureFlagAccessor;
        this.adState = serviceHelper2;
        this.slotSource = playbackJournal;
    }

    /**
     * Used by the Onesie methods: the InnerTubeManager parses, the OfflineNotifier receives
     * failure reports, the listener hears successful responses, and the preparer builds the
     * follow-up future.
     */
    public AdSlotCoordinator(InnerTubeManager innerTubeManager, OfflineNotifier offlineNotifier, EventListener3 eventListener3, OnesiePreparer onesiePreparer) {
        this.mainExecutor = innerTubeManager;
        this.container = offlineNotifier;
        this.slotSource = eventListener3;
        this.adState = onesiePreparer;
    }

    /**
     * Used by the four interaction logging methods.
     */
    public AdSlotCoordinator(InteractionLogger3 interactionLogger3, VeContainer veContainer, VisibilityState2 visibilityState2, EventContext eventContext) {
        this.adState = interactionLogger3;
        this.container = veContainer;
        this.slotSource = visibilityState2;
        this.mainExecutor = eventContext;
    }

    /**
     * Used by the error-handling methods: the DataStore holds deferred segment errors and the
     * clock, the Handler posts errors, and the event logger records client errors.
     */
    public AdSlotCoordinator(DataStore dataStore, PlayerConfigSource playerConfigSource, Handler handler, AbstractEventLogger abstractEventLogger) {
        this.adState = dataStore;
        this.mainExecutor = handler;
        this.container = abstractEventLogger;
        this.slotSource = playerConfigSource;
    }

    /**
     * Null-checks all four providers. createAdEngine relies on this layout: context in
     * mainExecutor, components in container, the passed-through provider in slotSource, and player
     * config in adState.
     */
    public AdSlotCoordinator(Provider provider3, Provider provider32, Provider provider33, Provider provider34) {
        provider3.getClass();
        this.mainExecutor = provider3;
        provider32.getClass();
        this.container = provider32;
        provider33.getClass();
        this.slotSource = provider33;
        provider34.getClass();
        this.adState = provider34;
    }

    /**
     * Null-checks only the title. Used by fromAdSlotProtoWithConfig.
     */
    public AdSlotCoordinator(String str, String str2, ThumbnailModel thumbnailModel, ProgressConfigContainer progressConfigContainer) {
        str.getClass();
        this.mainExecutor = str;
        this.slotSource = str2;
        this.container = thumbnailModel;
        this.adState = progressConfigContainer;
    }

    /**
     * Null-checks the break position and response but not the bus or model. Used by the notify
     * methods.
     */
    public AdSlotCoordinator(AdEventBus adEventBus, AbstractPlaybackModel abstractPlaybackModel, AdBreakPosition adBreakPosition, PlayerResponse playerResponse) {
        this.adState = adEventBus;
        this.mainExecutor = abstractPlaybackModel;
        adBreakPosition.getClass();
        this.slotSource = adBreakPosition;
        playerResponse.getClass();
        this.container = playerResponse;
    }

    /**
     * Builds two PlaybackKeys that share z. The slotSource key has kind 0, time j and the
     * session's nonce and video id. The adState key has kind 1, time j2 and str and str2.
     * mainExecutor holds the session's callback.
     */
    public AdSlotCoordinator(PlaybackKeyListener playbackKeyListener, String str, String str2, long j, long j2, PlaybackSessionInfo playbackSessionInfo, boolean z) {
        this.container = playbackKeyListener;
        PlaybackSessionState sessionState = playbackSessionInfo.sessionState;
        this.mainExecutor = sessionState.callback;
        this.slotSource = new PlaybackKey(j, z, 0, sessionState.clientPlaybackNonce, sessionState.videoInfo.videoId);
        this.adState = new PlaybackKey(j2, z, 1, str, str2);
    }

    /**
     * Starts the composition counter at 1, so createCompositionRequest hands out 1, 2, 3 and so
     * on.
     */
    public AdSlotCoordinator(ExperimentFlags2 experimentFlags2, AssetItemSelectionPresenter assetItemSelectionPresenter, ClientErrorListener clientErrorListener) {
        experimentFlags2.getClass();
        assetItemSelectionPresenter.getClass();
        clientErrorListener.getClass();
        this.container = new AtomicLong(1L);
        this.slotSource = experimentFlags2;
        this.mainExecutor = assetItemSelectionPresenter;
        this.adState = clientErrorListener;
    }

    /**
     * Stores the layout state, both lists and the options as given.
     */
    public AdSlotCoordinator(AdLayoutState adLayoutState, List list, List list2, LayoutOptions layoutOptions) {
        this.mainExecutor = adLayoutState;
        this.adState = list;
        this.slotSource = list2;
        this.container = layoutOptions;
    }

    /**
     * Stores the context in slotSource, the executor in mainExecutor, the flags in container and
     * the cache config in adState.
     */
    public AdSlotCoordinator(Context context, Executor executor, ExperimentFlags2 experimentFlags2, ImageCacheConfig imageCacheConfig) {
        new ConcurrentHashMap<>();
        this.slotSource = context;
        this.mainExecutor = executor;
        this.container = experimentFlags2;
        this.adState = imageCacheConfig;
    }

    /**
     * Null-checks every argument except the state store, which may be null.
     */
    public AdSlotCoordinator(LifecycleOwner backgroundExecutor, TimelineController timelineController, PlaybackStateStore playbackStateStore, AccountSource accountSource) {
        backgroundExecutor.getClass();
        timelineController.getClass();
        accountSource.getClass();
        this.mainExecutor = backgroundExecutor;
        this.container = timelineController;
        this.slotSource = playbackStateStore;
        this.adState = accountSource;
    }

    /**
     * Null-checks all four arguments before storing them.
     */
    public AdSlotCoordinator(RetryPolicy retryPolicy, UploadRequestFactory uploadRequestFactory, FormatSelector formatSelector, TransferTracker transferTracker) {
        retryPolicy.getClass();
        uploadRequestFactory.getClass();
        formatSelector.getClass();
        transferTracker.getClass();
        this.slotSource = retryPolicy;
        this.adState = uploadRequestFactory;
        this.container = formatSelector;
        this.mainExecutor = transferTracker;
    }

    /**
     * Keeps the two coordinators and the listener, and gives each instance its own
     * ConcurrentHashMap in container.
     */
    public AdSlotCoordinator(AdSlotCoordinator first, AdSlotCoordinator second, CoordinatorListener coordinatorListener) {
        coordinatorListener.getClass();
        this.mainExecutor = first;
        this.slotSource = second;
        this.adState = coordinatorListener;
        this.container = new ConcurrentHashMap<>();
    }

    /**
     * Used by the attestation fetches. Each instance creates its own KeyAttestationManager, whose
     * key pair is checked before signing.
     */
    public AdSlotCoordinator(RealTimeAttestation realTimeAttestation, AttestationGate attestationGate, Executor executor) {
        this.mainExecutor = realTimeAttestation;
        this.adState = attestationGate;
        this.slotSource = executor;
        this.container = new KeyAttestationManager();
    }

    /**
     * Used by registerAdIdentifier. The new HashMap in slotSource is both the per-account id store
     * and the lock.
     */
    public AdSlotCoordinator(Optional optional, AccountSource accountSource, NetworkCacheHelper networkCacheHelper) {
        this.slotSource = new HashMap<>();
        this.mainExecutor = optional;
        this.container = accountSource;
        this.adState = networkCacheHelper;
    }

    /**
     * The byte array only separates this overload from the other four-Provider constructor and is
     * not stored. Unlike that one, it does not null-check the fourth provider.
     */
    public AdSlotCoordinator(Provider provider3, Provider provider32, Provider provider33, Provider provider34, byte[] bArr) {
        provider3.getClass();
        this.mainExecutor = provider3;
        provider32.getClass();
        this.slotSource = provider32;
        provider33.getClass();
        this.adState = provider33;
        this.container = provider34;
    }

    /**
     * Stores the context and both view groups, and starts container as an empty ArrayList.
     */
    public AdSlotCoordinator(Context context, ViewGroup viewGroup, ViewGroup viewGroup2) {
        this.slotSource = viewGroup;
        this.adState = viewGroup2;
        this.mainExecutor = context;
        this.container = new ArrayList<>();
    }

    /**
     * Used by the queue methods. container starts as an empty queue map, and the new holder in
     * slotSource supplies the comparator that pollNextAd reads.
     */
    public AdSlotCoordinator(Clock5 clock5, AdSlotCoordinatorHolder adSlotCoordinatorHolder) {
        this.mainExecutor = clock5;
        this.adState = adSlotCoordinatorHolder;
        this.container = new HashMap<>();
        this.slotSource = new ObjectHolder3(null, null, null);
    }

    /**
     * Used by logExperimentOnce. slotSource starts as an empty ConcurrentHashMap of last-logged
     * times.
     */
    public AdSlotCoordinator(Provider provider3, Clock5 clock5, Provider provider32) {
        this.container = provider3;
        this.adState = clock5;
        this.mainExecutor = provider32;
        this.slotSource = new ConcurrentHashMap<>();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so "throw sneakyThrow(e)" compiles
        // without a throws clause while the original throwable propagates unchanged. The method
        // never returns normally.
        throw (T) thrown;
    }
}
