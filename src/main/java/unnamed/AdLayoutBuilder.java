/*
 * Builds AdOpportunity layouts for ad slots: each builder method reads or generates a layout id,
 * gathers child conditions describing the ads, collects enter, leave and skip TriggerLists, and
 * finishes through AdOpportunity.builder(). The nine Object fields hold different collaborators
 * per constructor, and each method casts them to the types it needs, so a method works only on an
 * instance from a matching constructor. buildAdLayout and buildCompositeLayout expand several
 * player ads into sub-layouts, each pairing an ad with its counts and position. Other members
 * drive a dialog's buttons and footer, launch a wallet intent and log its events, or hand the
 * stored collaborators to factories.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import androidx.appcompat.app.AlertDialog;
import com.google.common.base.MoreObjects;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

// The fields hold different collaborators depending on which constructor created the instance.
public final class AdLayoutBuilder {
    /**
     * Holds an AccountHelper for the layout methods and launchWallet, which call
     * buildPlaybackRequest and findAccountFor on it; other constructors store a CommandRouter, an
     * AdEventBus or an InstanceProvider here. Every method casts each field it reads, so calling a
     * method on an instance from a non-matching constructor fails with ClassCastException.
     */
    public final Object layoutFactory;
    /**
     * A Context in the dialog constructor, ExperimentFlags read by launchWallet, a ConfigProvider
     * passed on by toBundle, or an InstanceProvider in the provider constructors; the layout
     * methods call the static AdFeatureFlags helpers instead of reading this field.
     */
    public final Object flags;
    /**
     * An AdSlotScheduler whose getName supplies the throttled layout id in buildAdLayout;
     * launchWallet reads it as a Context, which the FragmentActivity stored by the wallet
     * constructor is, and toBundle reads it as an AuthTokenFetcher.
     */
    public final Object host;
    /**
     * An AdSlotCoordinator that creates local video ads, endcaps and merged ads for the layout
     * methods, a ResultLauncher that launchWallet starts its intent with, or a
     * DefaultSignInController for toBundle.
     */
    public final Object activityLauncher;
    /**
     * A SessionController whose store and backing supply the dialog button text, an
     * AccountSettingsStore for toBundle, or a provider or PlaybackTriggerUtil in the other
     * constructors.
     */
    public final Object renderer;
    /**
     * The AlertDialog built by the dialog constructor, whose positive button the button methods
     * change; an AbstractEventLogger that logEvent writes to; or an IdentityStore for toBundle.
     */
    public final Object dialog;
    /**
     * An AdIdGenerator that makes layout ids, trigger ids and session ids in the layout methods,
     * the footer-toggle view in the dialog constructor, or a WalletIntentHelper in the wallet
     * constructor.
     */
    public final Object helper;
    /**
     * A CachedEntityStore that the layout methods query for feature switches and the ads client
     * config; the wallet constructor stores a new empty HashSet here instead.
     */
    public final Object config;
    /**
     * A SharedStateHolder that builds trigger metadata for media layouts, the TrackAdapter in the
     * dialog constructor, or the ResultSource3 that supplies the account key in launchWallet.
     */
    public final Object adapter;

    /**
     * Sets up a dialog around a custom view: the view is created first, wrapped in a cancelable
     * AlertDialog with negative and positive buttons, and given show, cancel and dismiss
     * listeners; a TrackAdapter built from headerDrawable is stored with an observer on it.
     * optionEnabled and offlineManager reach only the show listener, which also gets the context.
     */
    public AdLayoutBuilder(Context context, CommandRouter setSelectedAudioCallback, SessionController sessionController, HostDelegate convoHelper, HeaderDrawable headerDrawable, OfflineManager offlineManager, boolean optionEnabled, FeatureFlags featureFlags, TypographyStyler podcastWelcomeController) {
        this.flags = context;
        this.layoutFactory = setSelectedAudioCallback;
        this.renderer = sessionController;
        this.host = convoHelper;
        this.config = featureFlags;
        this.activityLauncher = podcastWelcomeController;
        // The view must exist before the dialog is built, because the builder takes it as the
        // dialog content and its footerToggle receives the check listener.
        this.helper = new SubtitleDialogView(context);
        SwitchCheckListener switchCheckListener = new SwitchCheckListener(this, 7, null);
        SubtitleDialogView subtitleDialog = (SubtitleDialogView) this.helper;
        // Any change of the footer toggle's checked state runs this listener, including the
        // uncheck done by resetUi when the toggle was checked.
        subtitleDialog.footerToggle.setOnCheckedChangeListener(switchCheckListener);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // A back press cancels the dialog, which runs the cancel listener set below and then the
        // dismiss listener.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView((View) this.helper);
        dialogBuilder.setNegativeButton(2132017613, new CancelClickHandler(4));
        // The positive handler receives this builder; setPositiveEnabled and setButtonText later
        // change this same button through getButton.
        dialogBuilder.setPositiveButton(2132018926, new DialogClickHandler(this, 9));
        // create() builds the dialog without showing it; AlertDialog.getButton returns null until
        // the dialog has been shown, so the button methods need a shown dialog.
        this.dialog = dialogBuilder.create();
        // The show listener gets this builder plus optionEnabled, context and offlineManager; it
        // runs once the dialog's buttons exist, which is the earliest point where the button
        // methods can work.
        final DialogShowListener showListener = new DialogShowListener(this, optionEnabled, context, offlineManager);
        AlertDialog initDialog = (AlertDialog) this.dialog;
        initDialog.setOnShowListener(showListener);
        final DialogCancelListener cancelListener = new DialogCancelListener();
        AlertDialog cancelDialog = (AlertDialog) this.dialog;
        cancelDialog.setOnCancelListener(cancelListener);
        final DialogDismissHandler dismissListener = new DialogDismissHandler(this, 4);
        AlertDialog dismissDialog = (AlertDialog) this.dialog;
        dismissDialog.setOnDismissListener(dismissListener);
        final TrackAdapter trackAdapter = new TrackAdapter(context, headerDrawable);
        this.adapter = trackAdapter;
        // The observer receives this builder, so data-set changes reported by the adapter reach
        // this instance; it is registered after the adapter is stored in the field.
        final DataChangeObserver observer = new DataChangeObserver(this);
        trackAdapter.registerDataSetObserver(observer);
    }

    /**
     * Reports whether the renderer's extension container carries the given extension. When bit 0x2
     * of flags is clear it returns false without reading rendererExtension; a null container is
     * replaced by the default instance before the lookup, so hasField always has a container to
     * check.
     */
    private static boolean hasExtension(final AdLayoutRenderer layoutRenderer, final GeneratedExtension extensionKey) {
        if ((layoutRenderer.flags & 0x2) != 0x0) {
            ExtensionContainer extension = layoutRenderer.rendererExtension;
            if (extension == null) {
                extension = ExtensionContainer.DEFAULT_INSTANCE;
            }
            // The same check, verify and read sequence is used for every extension lookup in this
            // class, always on a container already defaulted when null.
            final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extensionKey);
            ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
            return ExtensionAccess.hasField(extension, checkIsLite);
        }
        return false;
    }

    /**
     * Builds an engagement-panel layout, or returns null when panels is empty. Children hold the
     * raw panel list and the ids kept by filterPanelIds, plus the command and map when both are
     * given. Enter triggers always include entry into a different media layout and a next-slot
     * request for the immersive below-player slot; playback, survey and exit-for-reason triggers
     * depend on the slot, the held ad and adCountMetadata. buildLegacyLayout and
     * buildImmersiveLayout delegate here.
     */
    private final AdOpportunity buildLayoutWithTriggers(final AdSlot adSlot, final String layoutId, final LayoutType layoutType, final com.google.common.base.Optional metadata, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final List panels, final CommandProto commandProto, final Map map, final String exitLayoutId, final AdCountMetadata adCountMetadata) {
        AdOpportunity build;
        if (panels.size() != 0) {
            // The panel ids are filtered while the raw panels list is kept as its own child, so
            // both the full list and the usable ids reach the layout.
            final List panelIds = this.filterPanelIds(panels, adSlot.slotId);
            final List children = new ArrayList<>();
            children.add(new PanelListCondition(panels));
            children.add(new PanelIdsCondition(panelIds));
            // Command and map are added as a pair: if either is null, neither child is added.
            if (commandProto != null && map != null) {
                children.add(new CommandCondition(commandProto));
                children.add(new MapCondition(map));
            }
            final TriggerListBuilder triggers = new TriggerListBuilder(4);
            final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
            final TriggerType enteredType = TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
            // Every layout built here starts with this trigger, keyed to mediaLayoutId in the
            // player-bytes slot with media layout type; each trigger's id comes from
            // generateKeyFor its own trigger type.
            triggers.add(new PlayerBytesTrigger(idGenerator.generateKeyFor(enteredType), enteredType, false, mediaLayoutId, SlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA));
            int hasPlaybackId;
            // hasPlaybackId becomes 1 only when the slot has the playback flag component, its
            // value is true and a playback id component exists; unboxing a null flag value would
            // throw NullPointerException.
            if (adSlot.hasComponent(PlaybackFlagComponent.class) && (Boolean) adSlot.get(PlaybackFlagComponent.class) && adSlot.hasComponent(PlaybackIdCondition.class)) {
                hasPlaybackId = 1;
            }
            else {
                hasPlaybackId = 0;
            }
            if (hasPlaybackId != 0) {
                final TriggerType resumedType = TriggerType.TRIGGER_TYPE_MEDIA_RESUMED;
                // The resumed trigger and both fullscreen triggers target the slot's playback id,
                // so they are added only in this branch; the two fullscreen triggers are further
                // gated by separate config switches, each read on its own check.
                triggers.add(new MediaResumedTrigger(idGenerator.generateKeyFor(resumedType), resumedType, false, false, (String) adSlot.get(PlaybackIdCondition.class)));
                final CachedEntityStore store = (CachedEntityStore) this.config;
                if (ConfigEntryHelper.getConfigOrDefault(store).fullscreenEnteredTriggerEnabled) {
                    final TriggerType fullscreenType = TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED;
                    triggers.add(new FullscreenEnteredTrigger(idGenerator.generateKeyFor(fullscreenType), fullscreenType, false, (String) adSlot.get(PlaybackIdCondition.class)));
                }
                if (ConfigEntryHelper.getConfigOrDefault(store).fullscreenExitedTriggerEnabled) {
                    final TriggerType fullscreenType = TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED;
                    triggers.add(new FullscreenExitedTrigger(idGenerator.generateKeyFor(fullscreenType), fullscreenType, false, (String) adSlot.get(PlaybackIdCondition.class)));
                }
            }
            final TriggerType nextSlotType = TriggerType.TRIGGER_TYPE_ON_NEXT_SLOT_ENTER_REQUESTED;
            // Added for every non-empty panel list, after any playback triggers, and limited to
            // the immersive below-player slot type.
            triggers.add(new OnNextSlotEnterRequestedTrigger(idGenerator.generateKeyFor(nextSlotType), nextSlotType, false, TriggerList.of(SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE)));
            // adSlotHolder already has this declared type, so the instanceof test only rules out
            // null; a null holder skips the survey triggers.
            if (adSlotHolder instanceof AdSlotHolder) {
                final AbstractPlaybackModel ad = adSlotHolder.ad;
                if (ad instanceof LocalVideoAd) {
                    final LocalVideoAd localVideoAd = (LocalVideoAd) ad;
                    // Any of the three survey conditions adds the submitted trigger; a dismissible
                    // survey satisfies both checks and so gets the submitted and the dismissed
                    // trigger, both tied to layoutId.
                    if (localVideoAd.hasSubmittableSurvey() || localVideoAd.hasSurveyRenderer() || localVideoAd.isDismissibleSurvey()) {
                        final TriggerType submittedType = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
                        triggers.add(new SurveySubmittedTrigger(idGenerator.generateKeyFor(submittedType), submittedType, false, layoutId));
                    }
                    if (localVideoAd.isDismissibleSurvey()) {
                        final TriggerType dismissedType = TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED;
                        triggers.add(new SurveyDismissedTrigger(idGenerator.generateKeyFor(dismissedType), dismissedType, false, layoutId));
                    }
                }
            }
            // Needs more than one skippable ad, the layout-exit feature not disabled and no
            // playback id; for example skippableAdCount 2 without a playback id adds the trigger,
            // while a slot with a playback id or a count of 1 does not get it here.
            if (adCountMetadata.skippableAdCount > 1 && !AdFeatureFlags.isLayoutExitDisabled((CachedEntityStore) this.config) && hasPlaybackId == 0) {
                triggers.add(LayoutExitedForReasonTrigger.create(idGenerator.generateKeyFor(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON), exitLayoutId, 0));
            }
            // orNull() passes null when metadata is absent, so the post-click log is then built
            // without metadata.
            final PostClickEventLog postClickLog = ((AccountHelper) this.layoutFactory).buildPlaybackRequest(adSlot, layoutId, layoutType, (MetadataProto) metadata.orNull());
            final AdOpportunityBuilder builder = AdOpportunity.builder();
            builder.setId(layoutId);
            builder.layoutType = layoutType;
            builder.setVersion(1);
            builder.setEnterTriggers(triggers.build());
            builder.setPostClickLog(postClickLog);
            builder.children = SlotMetadata.fromList(children);
            // Extras are set only when metadata is present; otherwise the builder keeps its own
            // default.
            if (metadata.isPresent()) {
                builder.setExtras((MetadataProto) metadata.get());
            }
            build = builder.build();
        }
        else {
            build = null;
        }
        return build;
    }

    /**
     * Builds the enter triggers for a below-player companion layout: always the
     * different-layout-entered trigger for mediaLayoutId, survey triggers tied to layoutId when
     * the held ad is a LocalVideoAd with a survey, an after-timeout exit on exitLayoutId when
     * config enables it, and then one of two exit kinds chosen from config and the ad's auto-exit
     * setting. buildBelowPlayerLayout calls it for both of its layout shapes.
     */
    private final TriggerList buildTriggers(final String layoutId, final String exitLayoutId, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final AdCountMetadata adCountMetadata) {
        final TriggerListBuilder triggers = new TriggerListBuilder(4);
        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
        final TriggerType enteredType = TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
        triggers.add(new PlayerBytesTrigger(idGenerator.generateKeyFor(enteredType), enteredType, false, mediaLayoutId, SlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA));
        // instanceof against the declared type is false only for null, so hasHolder guards both
        // reads of the holder's ad below.
        final boolean hasHolder = adSlotHolder instanceof AdSlotHolder;
        if (hasHolder) {
            final AbstractPlaybackModel ad = adSlotHolder.ad;
            if (ad instanceof LocalVideoAd) {
                final LocalVideoAd localVideoAd = (LocalVideoAd) ad;
                if (localVideoAd.hasSubmittableSurvey() || localVideoAd.hasSurveyRenderer() || localVideoAd.isDismissibleSurvey()) {
                    final TriggerType submittedType = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
                    triggers.add(new SurveySubmittedTrigger(idGenerator.generateKeyFor(submittedType), submittedType, false, layoutId));
                }
                if (localVideoAd.isDismissibleSurvey()) {
                    final TriggerType dismissedType = TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED;
                    triggers.add(new SurveyDismissedTrigger(idGenerator.generateKeyFor(dismissedType), dismissedType, false, layoutId));
                }
            }
        }
        final CachedEntityStore store = (CachedEntityStore) this.config;
        // The after-timeout exit does not depend on the exit choice further down, so both kinds of
        // exit trigger can end up in the same list.
        if (ConfigEntryHelper.getConfigOrDefault(store).layoutExitAfterTimeoutEnabled) {
            final TriggerType timeoutType = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_AFTER_TIMEOUT;
            triggers.add(new LayoutExitedAfterTimeoutTrigger(idGenerator.generateKeyFor(timeoutType), timeoutType, exitLayoutId));
        }
        boolean autoExit = false;
        if (hasHolder) {
            final AbstractPlaybackModel ad = adSlotHolder.ad;
            if (ad instanceof LocalVideoAd) {
                final VideoRenderer videoRenderer = ((LocalVideoAd) ad).videoRenderer;
                // The autoExit field counts only when bit 0x4000000 of the renderer's bits is also
                // set; with the bit clear the ad is treated as not auto-exiting whatever the field
                // says.
                autoExit = (videoRenderer.bits & 0x4000000) != 0x0 && videoRenderer.autoExit;
            }
        }
        // When config enables the layout-id exit or the ad auto-exits, a layout-id-exited trigger
        // on exitLayoutId is added; otherwise exit-for-reason is added only for more than one
        // skippable ad, so with skippableAdCount 1 neither exit trigger is added here.
        if (!ConfigEntryHelper.getConfigOrDefault(store).layoutIdExitTriggerEnabled && !autoExit) {
            if (adCountMetadata.skippableAdCount > 1) {
                triggers.add(LayoutExitedForReasonTrigger.create(idGenerator.generateKeyFor(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON), exitLayoutId, 0));
            }
        }
        else {
            final TriggerType exitedType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED;
            triggers.add(new LayoutIdExitedTrigger(idGenerator.generateKeyFor(exitedType), exitedType, false, exitLayoutId));
        }
        return triggers.build();
    }

    /**
     * Builds the counts for a lone local video ad: position 1 of 1, with its duration in
     * milliseconds as the remaining duration; a 30-second ad gives 30000. buildAdLayout and
     * buildSingleMediaLayout use it for single-ad layouts.
     */
    private static final AdCountMetadata buildPlaybackStats(final LocalVideoAd localVideoAd) {
        // The product is computed in int arithmetic, so a duration above 2,147,483 seconds wraps.
        final int durationMs = localVideoAd.getDurationSeconds() * 1000;
        // Null tracking info becomes an absent Optional; token info is unwrapped from its Optional
        // with orElse(null) and rewrapped with fromNullable, so an empty one stays absent.
        final com.google.common.base.Optional trackingInfo = com.google.common.base.Optional.ofNullable(localVideoAd.getTrackingInfo());
        final com.google.common.base.Optional tokenInfo = com.google.common.base.Optional.fromNullable((TokenInfo) localVideoAd.getTokenInfo().orElse(null));
        return new AdCountMetadata(1, 1, durationMs, false, trackingInfo, tokenInfo, AbsentMaybe.INSTANCE);
    }

    /**
     * Looks up the slot entry for layoutId in the ad break renderer when optional holds one,
     * otherwise in the player response's offset config. Callers treat an empty result as no
     * matching slot and then build merged ads from getAdSlots instead of slot-based ones.
     */
    private static final Optional findMatchingEntry(final PlayerResponse playerResponse, final Optional optional, final String layoutId) {
        Optional optional2;
        if (optional.isPresent()) {
            optional2 = ((AdBreakRenderer) optional.get()).findSlotInPlayer(layoutId);
        }
        else {
            optional2 = OffsetUtils.findEntryById(playerResponse.getOffsetConfig(), layoutId);
        }
        return optional2;
    }

    /**
     * Returns the slot data to merge from: a one-element list with the ad break's data when
     * optional holds a renderer with non-null data, an empty list when that renderer has no data,
     * or the player response's comment renderers when optional is empty.
     */
    private static final List getAdSlots(final PlayerResponse playerResponse, final Optional optional) {
        List list = new ArrayList<>();
        if (optional.isPresent()) {
            final RendererData adBreakData = ((AdBreakRenderer) optional.get()).getAdBreakData();
            if (adBreakData != null) {
                list = TriggerList.of(adBreakData);
            }
        }
        else {
            list = playerResponse.getCommentRenderers();
        }
        return list;
    }

    /**
     * Wraps the renderer data in a ResponseHolder inside a TextEntry and appends it; the layout
     * builders call it with the items of a ChildListWrapper built around their children list.
     */
    public static void addTextEntry(final List list, final RendererData rendererData) {
        list.add(new TextEntry(new ResponseHolder(rendererData)));
    }

    /**
     * Returns null for a null ad or when the ad has no metadata renderer; when the renderer is
     * present but its metadata field is null, returns MetadataProto.DEFAULT_INSTANCE instead of
     * null.
     */
    public static final MetadataProto getPlaybackMetadata(final MediaAd mediaAd) {
        MetadataProto defaultInstance = null;
        if (mediaAd != null) {
            Optional optional = mediaAd.getMetadataOptional();
            if (true == optional.isPresent()) {
                final MetadataProto metadataProto = ((MediaAdRenderer) optional.get()).metadata;
                optional = Optional.ofNullable(metadataProto == null ? MetadataProto.DEFAULT_INSTANCE : metadataProto);
            }
            defaultInstance = (MetadataProto) optional.orElse(null);
        }
        return defaultInstance;
    }

    /**
     * Builds a layout from server task metadata: the id, layout type and extras come from the
     * metadata header, with defaults when the header is absent, and the children are the holder,
     * the player response, a fresh DetailHolder carrying the payload's detail container, and the
     * metadata itself. The caller supplies all three trigger lists and the post-click log.
     */
    public static final AdOpportunity buildSlotLayout(final ExtendedTaskMetadata taskMetadata, final AdSlotHolder adSlotHolder, final PlayerResponse playerResponse, final TriggerList enterTriggers, final TriggerList leaveTriggers, final TriggerList skipTriggers, final PostClickEventLog postClickLog) {
        final List children = new ArrayList<>();
        children.add(new AdHolderCondition(adSlotHolder));
        children.add(new PlayerResponseCondition(playerResponse));
        // A new DetailHolder is built instead of reusing one, so this child carries only the
        // detail container taken from the task payload.
        final GeneratedMessageLite.Builder builder = DetailHolder.defaultInstance.newBuilderForType();
        ExtendableProto extension = taskMetadata.payload;
        // A null payload is replaced by the default instance so the extension read below always
        // has a container.
        if (extension == null) {
            extension = ExtendableProto.DEFAULT_INSTANCE;
        }
        final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(DetailContainerExtensions.detailContainerExtension);
        ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
        final Object value = ExtensionAccess.getField(extension, checkIsLite);
        // When the payload lacks the extension, the extension's default value is used instead.
        final DetailContainer detailContainer = (DetailContainer) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
        BuilderAccess.copyOnWrite(builder);
        final DetailHolder detailHolder = (DetailHolder) BuilderAccess.instance(builder);
        // getClass() throws NullPointerException if the container is null, before any field of the
        // holder is written.
        detailContainer.getClass();
        detailHolder.detailContainer = detailContainer;
        detailHolder.bitField |= 0x20;
        children.add(new RendererCondition((DetailHolder) builder.build()));
        children.add(new MetadataCondition(taskMetadata));
        final ImageSource header = taskMetadata.header;
        final String id = (header == null ? ImageSource.DEFAULT_INSTANCE : header).id;
        final ImageSource typeHeader = taskMetadata.header;
        // forNumber returns null for a number with no matching LayoutType, which is mapped to
        // UNSPECIFIED; the same fallback is applied wherever a layout or slot type number is read
        // from a proto in this class.
        final LayoutType forNumber = LayoutType.forNumber((typeHeader == null ? ImageSource.DEFAULT_INSTANCE : typeHeader).layoutTypeValue);
        final LayoutType layoutType = forNumber == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : forNumber;
        final AdOpportunityBuilder setId = AdOpportunity.builder();
        setId.setId(id);
        setId.layoutType = layoutType;
        setId.setVersion(1);
        setId.setEnterTriggers(enterTriggers);
        setId.setLeaveTriggers(leaveTriggers);
        setId.setSkipTriggers(skipTriggers);
        final ImageSource metadataHeader = taskMetadata.header;
        final MetadataProto metadata = (metadataHeader == null ? ImageSource.DEFAULT_INSTANCE : metadataHeader).metadata;
        // Extras are always set here, using the default metadata when the header has none.
        setId.setExtras(metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata);
        setId.setPostClickLog(postClickLog);
        setId.children = SlotMetadata.fromList(children);
        return setId.build();
    }

    /**
     * Extracts the panel id from a container whose kind equals the constant checked here; only
     * such a container has its payload read as a ToolbarEntityProto, and any other kind yields
     * null. filterPanelIds calls this for each container and drops null or empty results.
     */
    public static final String getPanelId(final PanelContainer panelContainer) {
        final int kind = panelContainer.kind;
        ToolbarEntityProto toolbarEntityProto;
        if (kind == 138681066) {
            if (kind == 138681066) {
                toolbarEntityProto = (ToolbarEntityProto) panelContainer.payload;
            }
            else {
                toolbarEntityProto = ToolbarEntityProto.DEFAULT_INSTANCE;
            }
        }
        else {
            toolbarEntityProto = null;
        }
        if (toolbarEntityProto != null) {
            final int caseValue = toolbarEntityProto.caseValue;
            String panelId;
            // Only caseValue 1 carries a panel id; a present but empty id is returned as is, and
            // filterPanelIds then drops it as missing.
            if (caseValue == 1) {
                if (caseValue == 1) {
                    panelId = (String) toolbarEntityProto.panelId;
                }
                else {
                    panelId = "";
                }
            }
            else {
                panelId = null;
            }
            if (panelId != null) {
                return panelId;
            }
            // The warning fires only for a toolbar payload without a panel id; a container of
            // another kind returns null without logging.
            AdFeatureFlags.logWarning(null, "Ad engagement panel has no panel ID.");
        }
        return null;
    }

    /**
     * Passes the nine stored collaborators to AdSlotFactory in the same order as the parameters of
     * the constructor that takes an IdentityStore first, so it needs an instance built by that
     * constructor.
     */
    public final AdSlotFactory toBundle() {
        final AdEventBus eventBus = (AdEventBus) this.layoutFactory;
        final DefaultSignInController accountCache = (DefaultSignInController) this.activityLauncher;
        final AccountHelper accountHelper = (AccountHelper) this.adapter;
        final AccountSettingsStore accountSettingsStore = (AccountSettingsStore) this.renderer;
        final AuthTokenFetcher authTokenFetcher = (AuthTokenFetcher) this.host;
        return new AdSlotFactory((IdentityStore) this.dialog, (IdentityStateListener) this.helper, authTokenFetcher, accountSettingsStore, accountHelper, accountCache, (InstanceProvider) this.config, eventBus, (ConfigProvider) this.flags);
    }

    /**
     * Creates an EndpointBinder for the view, pulling one instance from each of the nine providers
     * at call time, two of them cast to AdLayoutBuilder. Arguments are evaluated left to right, so
     * every provider is queried before requireNonNull rejects a null view.
     */
    public final EndpointBinder createViewHolder(final View view) {
        return new EndpointBinder((EndpointCommandHandler) ((InstanceProvider) this.layoutFactory).get(), (EndpointCommandHandler) ((InstanceProvider) this.helper).get(), (EndpointLogger) ((InstanceProvider) this.activityLauncher).get(), (AdLayoutBuilder) ((InstanceProvider) this.flags).get(), (EndpointLogger) ((InstanceProvider) this.adapter).get(), (ServiceHelper) ((InstanceProvider) this.config).get(), (EndpointThemeHelper) ((InstanceProvider) this.renderer).get(), (ServiceHelper) ((InstanceProvider) this.host).get(), (AdLayoutBuilder) ((InstanceProvider) this.dialog).get(), Objects.requireNonNull(view));
    }

    /**
     * Hides the footer divider, toggle and subtitle with View.GONE (8) and unchecks the toggle;
     * unchecking happens before hiding, and runs the constructor's toggle listener when the toggle
     * was checked.
     */
    public final void resetUi() {
        final SubtitleDialogView dialogView = (SubtitleDialogView) this.helper;
        dialogView.footerDivider.setVisibility(8);
        final CompoundButton footerToggle = dialogView.footerToggle;
        footerToggle.setChecked(false);
        footerToggle.setVisibility(8);
        dialogView.footerSubtitle.setVisibility(8);
    }

    /**
     * Restores the dialog's initial button and footer state: text from config first, then the
     * positive button disabled, then the footer hidden. setPositiveEnabled dereferences getButton,
     * which is null before the dialog is shown, so reset must run after show.
     */
    public final void reset() {
        this.updateButtonFromConfig();
        this.setPositiveEnabled(false);
        this.resetUi();
    }

    /**
     * Does nothing for a null request. Otherwise the positive button (getButton(-1),
     * DialogInterface.BUTTON_POSITIVE) gets text formatted from the request's config list when bit
     * 0x40 of requestFlags is set, or from null when that bit is clear.
     */
    public final void setButtonText(final LargeRendererRequest request) {
        if (request != null) {
            final Button button = ((AlertDialog) this.dialog).getButton(-1);
            MetadataItemList metadataItemList;
            if ((request.requestFlags & 0x40) != 0x0) {
                metadataItemList = request.requestConfig;
                if (metadataItemList == null) {
                    metadataItemList = MetadataItemList.DEFAULT_INSTANCE;
                }
            }
            else {
                metadataItemList = null;
            }
            button.setText(TextFormatter.format(null, metadataItemList, null, false));
        }
    }

    /**
     * getButton(-1) is the positive button; it is null before the dialog has been shown, so this
     * must run after show.
     */
    public final void setPositiveEnabled(final boolean enabled) {
        ((AlertDialog) this.dialog).getButton(-1).setEnabled(enabled);
    }

    /**
     * Picks the button text request: the one in the session store's largeRenderer when its bit 0x1
     * is set, else the one in the backing ItemBundle's trailer when its bit 0x1 is set, else null,
     * which leaves the button text unchanged. A holder whose bit is set but whose renderer is null
     * yields LargeRendererRequest.DEFAULT_INSTANCE, so the trailer is not consulted in that case.
     */
    public final void updateButtonFromConfig() {
        final SessionController sessionController = (SessionController) this.renderer;
        final LocaleSettings localeSettings = (LocaleSettings) sessionController.store;
        final LargeRendererHolder largeRenderer = localeSettings.largeRenderer;
        final int hasRenderer = (largeRenderer == null ? LargeRendererHolder.DEFAULT_INSTANCE : largeRenderer).bits & 0x1;
        LargeRendererRequest fallbackRequest = null;
        LargeRendererRequest primaryRequest;
        if (hasRenderer != 0) {
            final LargeRendererHolder largeRenderer2 = localeSettings.largeRenderer;
            primaryRequest = (largeRenderer2 == null ? LargeRendererHolder.DEFAULT_INSTANCE : largeRenderer2).renderer;
            if (primaryRequest == null) {
                primaryRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        }
        else {
            primaryRequest = null;
        }
        final LargeRendererHolder trailer = ((ItemBundle) sessionController.backing).trailer;
        if (((trailer == null ? LargeRendererHolder.DEFAULT_INSTANCE : trailer).bits & 0x1) != 0x0) {
            fallbackRequest = (trailer == null ? LargeRendererHolder.DEFAULT_INSTANCE : trailer).renderer;
            if (fallbackRequest == null) {
                fallbackRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        }
        this.setButtonText(primaryRequest != null ? primaryRequest : fallbackRequest);
    }

    /**
     * Builds a wallet intent from the environment, params, the current account, a dark-mode theme
     * and details, logs event type 2 with eventData, and launches the intent with a handler
     * holding this builder and eventData. It relies on the fields as set by the constructor that
     * takes a FragmentActivity.
     */
    public final void launchWallet(final Environment environment, final byte[] params, final byte[] eventData) {
        // Environment.PRODUCTION maps to 1 and every other environment to 0.
        final int environmentValue = environment != Environment.PRODUCTION ? 0 : 1;
        final Object helper = this.helper;
        final WalletIntentBuilder walletIntentBuilder = (WalletIntentBuilder) helper;
        walletIntentBuilder.setEnvironment(environmentValue);
        ((WalletIntentHelper) helper).intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS", params);
        // The account key comes from the adapter and is resolved to an account through
        // layoutFactory before being set on the intent.
        final AccountKey accountKey = ((ResultSource3) this.adapter).getEmpty();
        walletIntentBuilder.setAccount(((AccountHelper) this.layoutFactory).findAccountFor(accountKey));
        final Context context = (Context) this.host;
        final ExperimentFlags featureFlags = (ExperimentFlags) this.flags;
        // The theme is resolved from the host context and the experiment flags together.
        walletIntentBuilder.setTheme(ElementsUtils.resolveDarkModeFromFlags(context, featureFlags));
        final WalletParams details = new WalletParams();
        details.setDefaults();
        // enableExtra is applied to the details only when this experiment flag is on; the defaults
        // are always applied first.
        if (featureFlags.getBooleanFlagFromProvider(19, 45878437L)) {
            details.enableExtra();
        }
        walletIntentBuilder.setDetails(details);
        final Intent build = walletIntentBuilder.build();
        // The event is logged before the intent is launched; event type 2 is stored by logEvent as
        // index 1.
        this.logEvent(eventData, 2);
        // The handler receives this builder and the same eventData, so the result path works with
        // the same event payload and instance.
        final WalletResultHandler resultHandler = new WalletResultHandler(this, eventData);
        ((ResultLauncher) this.activityLauncher).launch(build, 1900, resultHandler);
    }

    /**
     * Builds an IdRangeMessage holding a copy of array as data and eventType - 1 as eventIndex, so
     * event type 2 becomes index 1 and 0 becomes -1. The message then goes either through the
     * logger's legacy pending-action path or, when that is off, wrapped in a ClientErrorEvent.
     */
    public final void logEvent(final byte[] array, final int eventType) {
        final GeneratedMessageLite.Builder builder = IdRangeMessage.DEFAULT_INSTANCE.newBuilderForType();
        // ByteString.copyFrom copies the array, so later changes by the caller do not reach the
        // message; a null array throws NullPointerException.
        final ByteString copyFrom = ByteString.copyFrom(array);
        BuilderAccess.copyOnWrite(builder);
        final IdRangeMessage idRangeMessage = (IdRangeMessage) BuilderAccess.instance(builder);
        copyFrom.getClass();
        idRangeMessage.bits |= 0x2;
        idRangeMessage.data = copyFrom;
        BuilderAccess.copyOnWrite(builder);
        final IdRangeMessage idRangeMessage2 = (IdRangeMessage) BuilderAccess.instance(builder);
        idRangeMessage2.eventIndex = eventType - 1;
        idRangeMessage2.bits |= 0x1;
        final AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.dialog;
        // In the legacy path the pending action's start time is taken from its dispatcher's
        // creation time before the action is added to that dispatcher as a listener.
        if (abstractEventLogger.legacyEnabled) {
            final PendingAction pendingAction = abstractEventLogger.createEvent(builder, EventKind.FIX_FOP_FLOW);
            final DelayedEventHandle dispatcher = pendingAction.policy.dispatcher;
            pendingAction.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(pendingAction);
        }
        else {
            // Otherwise the built message becomes field d of a ClientErrorEvent with c set to 159,
            // sent to logEvent on the same logger.
            final ClientErrorEventBuilder builder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            final ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder2);
            final IdRangeMessage idRangeMessage3 = (IdRangeMessage) builder.build();
            idRangeMessage3.getClass();
            clientErrorEvent.d = idRangeMessage3;
            clientErrorEvent.c = 159;
            abstractEventLogger.logEvent((ClientErrorEvent) builder2.build());
        }
    }

    /**
     * Builds a forecasting layout whose only trigger is an enter trigger for a self-exit request
     * on its own id. The id is generated the same way whether or not forecastingAd is null; only
     * the children differ, with the ad condition added when the ad is present and the ad break
     * condition when adBreak is non-null, so the children can be empty apart from any text entry.
     */
    public final AdOpportunity buildForecastingLayout(final String slotId, final AdBreak adBreak, final Optional optional, final ForecastingAd forecastingAd) {
        final List list = new ArrayList<>();
        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
        String layoutId;
        if (forecastingAd == null) {
            layoutId = idGenerator.generateKey(LayoutType.LAYOUT_TYPE_FORECASTING, slotId);
        }
        else {
            layoutId = idGenerator.generateKey(LayoutType.LAYOUT_TYPE_FORECASTING, slotId);
            list.add(new ForecastingCondition(forecastingAd));
        }
        if (adBreak != null) {
            list.add(new AdBreakCondition(adBreak));
        }
        final ChildListWrapper wrapper = new ChildListWrapper(list, 14);
        if (true == optional.isPresent()) {
            addTextEntry((List) wrapper.items, (RendererData) optional.get());
        }
        final AdOpportunityBuilder setId = AdOpportunity.builder();
        setId.setId(layoutId);
        setId.layoutType = LayoutType.LAYOUT_TYPE_FORECASTING;
        setId.setVersion(1);
        final TriggerType exitType = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
        setId.setEnterTriggers(TriggerList.of(new OnLayoutSelfExitTrigger(((AdIdGenerator) this.helper).generateKeyFor(exitType), exitType, false, layoutId)));
        setId.children = SlotMetadata.fromList(list);
        return setId.build();
    }

    /**
     * Turns the player ads of one slot into a layout. A single MediaBreakAd or MediaAd gets its
     * own layout; otherwise a first ForecastingAd or ThrottledAd alone decides the layout; any
     * other list becomes a composite player-bytes layout over buildSubLayouts. The result is null
     * only for an empty list.
     */
    public final AdOpportunity buildAdLayout(final String slotId, final AdBreak adBreak, final Optional optional, final List list) {
        if (list.size() == 1) {
            final AbstractPlaybackModel abstractPlaybackModel = (AbstractPlaybackModel) list.get(0);
            if (abstractPlaybackModel instanceof MediaBreakAd) {
                final MediaBreakAd mediaBreakAd = (MediaBreakAd) abstractPlaybackModel;
                final LayoutType layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK;
                final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                final String generateKey = idGenerator.generateKey(layoutType, slotId);
                // ta holds enter, ta2 leave and ta3 skip triggers; a media-break layout gets the
                // same self-exit trigger as both enter and leave trigger, and no skip trigger.
                final TriggerListBuilder ta = new TriggerListBuilder(4);
                final TriggerListBuilder ta2 = new TriggerListBuilder(4);
                final TriggerListBuilder ta3 = new TriggerListBuilder(4);
                final TriggerType exitType = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
                ta2.add(new OnLayoutSelfExitTrigger(idGenerator.generateKeyFor(exitType), exitType, false, generateKey));
                ta.add(new OnLayoutSelfExitTrigger(idGenerator.generateKeyFor(exitType), exitType, false, generateKey));
                final List list3 = new ArrayList<>();
                list3.add(new AdBreakCondition(adBreak));
                list3.add(new MediaBreakAdCondition(mediaBreakAd));
                // A media-break layout carries empty counts, unlike the media case, which derives
                // them from the ad.
                list3.add(new AdCountCondition(AdCountMetadata.EMPTY));
                list3.add(new TimestampCondition(Long.valueOf(mediaBreakAd.timestampMillis)));
                final ChildListWrapper rhl = new ChildListWrapper(list3, 13);
                if (true == optional.isPresent()) {
                    addTextEntry((List) rhl.items, (RendererData) optional.get());
                }
                final AdOpportunityBuilder setId = AdOpportunity.builder();
                setId.setId(generateKey);
                setId.layoutType = layoutType;
                setId.setVersion(1);
                setId.setEnterTriggers(ta.build());
                setId.setLeaveTriggers(ta2.build());
                setId.setSkipTriggers(ta3.build());
                setId.children = SlotMetadata.fromList(list3);
                final MetadataProto metadata = mediaBreakAd.getMetadata();
                if (metadata != null) {
                    setId.setExtras(metadata);
                }
                return setId.build();
            }
            if (abstractPlaybackModel instanceof MediaAd) {
                final MediaAd mediaAd = (MediaAd) abstractPlaybackModel;
                // An intro can appear only inside a composite layout; a single intro fails here
                // with IllegalStateException.
                if (mediaAd instanceof AdIntro) {
                    throw new IllegalStateException("Unexpected mediaAd type: Ad intro should never be a single media ad.");
                }
                final LayoutType layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
                final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                final String generateKey2 = idGenerator.generateKey(layoutType, slotId);
                final TriggerListBuilder ta4 = new TriggerListBuilder(4);
                final TriggerListBuilder ta5 = new TriggerListBuilder(4);
                final TriggerListBuilder ta6 = new TriggerListBuilder(4);
                AdCountMetadata adCountMetadata = AdCountMetadata.EMPTY;
                // A skippable ad gets a skip-requested trigger in the leave list; a LocalVideoAd
                // also gets one in the skip list whether or not it is skippable.
                if (mediaAd.isSkippable()) {
                    final TriggerType skipType = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED;
                    ta5.add(new SkipRequestedTrigger(idGenerator.generateKeyFor(skipType), skipType, false, generateKey2));
                }
                if (mediaAd instanceof LocalVideoAd) {
                    final LocalVideoAd localVideoAd = (LocalVideoAd) mediaAd;
                    // For example, a 20-second local video ad yields position 1 of 1 with 20000 as
                    // its remaining duration.
                    adCountMetadata = buildPlaybackStats(localVideoAd);
                    final TriggerType skipType = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED;
                    ta6.add(new SkipRequestedTrigger(idGenerator.generateKeyFor(skipType), skipType, false, generateKey2));
                    // As in buildPanelLayout, a survey renderer alone does not add the submitted
                    // trigger here; only a submittable or dismissible survey does.
                    if (localVideoAd.hasSubmittableSurvey() || localVideoAd.isDismissibleSurvey()) {
                        final TriggerType submittedType = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
                        ta5.add(new SurveySubmittedTrigger(idGenerator.generateKeyFor(submittedType), submittedType, false, generateKey2));
                    }
                    if (localVideoAd.isDismissibleSurvey()) {
                        final TriggerType dismissedType = TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED;
                        ta5.add(new SurveyDismissedTrigger(idGenerator.generateKeyFor(dismissedType), dismissedType, false, generateKey2));
                    }
                    // The exit-for-reason trigger targets this layout's own id with 1 as its last
                    // argument, where the panel builders pass the exit layout id and 0.
                    if (localVideoAd.isExitReasonRequired()) {
                        ta5.add(LayoutExitedForReasonTrigger.create(idGenerator.generateKeyFor(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON), generateKey2, 1));
                    }
                }
                else if (mediaAd instanceof RemoteVideoAd) {
                    final com.google.common.base.Optional trackingInfo = com.google.common.base.Optional.ofNullable(((RemoteVideoAd) mediaAd).getTrackingInfo());
                    adCountMetadata = new AdCountMetadata(0, 0, 0, false, trackingInfo, AbsentMaybe.INSTANCE, AbsentMaybe.INSTANCE);
                }
                final TriggerType exitType = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
                ta4.add(new OnLayoutSelfExitTrigger(idGenerator.generateKeyFor(exitType), exitType, false, generateKey2));
                final List list4 = new ArrayList<>();
                list4.add(new AdBreakCondition(adBreak));
                list4.add(new MediaAdCondition(mediaAd));
                list4.add(new AdCountCondition(adCountMetadata));
                list4.add(new TimestampCondition(Long.valueOf(mediaAd.timestampMillis)));
                final ChildListWrapper rhl2 = new ChildListWrapper(list4, 12);
                if (true == optional.isPresent()) {
                    addTextEntry((List) rhl2.items, (RendererData) optional.get());
                }
                // The media layout names its own id as a child, which the media-break layout does
                // not.
                list4.add(new LayoutIdCondition(generateKey2));
                final AdOpportunityBuilder setId2 = AdOpportunity.builder();
                setId2.setId(generateKey2);
                setId2.layoutType = layoutType;
                setId2.setVersion(1);
                setId2.setEnterTriggers(ta4.build());
                setId2.setLeaveTriggers(ta5.build());
                setId2.setSkipTriggers(ta6.build());
                // Trigger metadata is built from the ad and this layout's id.
                setId2.triggerMetadata = ((SharedStateHolder) this.adapter).buildTriggerMetadata(mediaAd, generateKey2);
                setId2.children = SlotMetadata.fromList(list4);
                final MetadataProto metadata2 = mediaAd.getMetadata();
                if (metadata2 != null) {
                    setId2.setExtras(metadata2);
                }
                return setId2.build();
            }
        }
        // Only the first ad decides between the forecasting and throttled layouts; further ads in
        // the list are not read in those cases.
        if (!list.isEmpty()) {
            if (list.get(0) instanceof ForecastingAd) {
                return this.buildForecastingLayout(slotId, adBreak, optional, (ForecastingAd) list.get(0));
            }
            if (list.get(0) instanceof ThrottledAd) {
                final ThrottledAd throttledAd = (ThrottledAd) list.get(0);
                final List list5 = new ArrayList<>();
                list5.add(new ThrottledAdCondition(throttledAd));
                final ChildListWrapper rhl3 = new ChildListWrapper(list5, 15);
                if (true == optional.isPresent()) {
                    addTextEntry((List) rhl3.items, (RendererData) optional.get());
                }
                final AdOpportunityBuilder setId3 = AdOpportunity.builder();
                // The throttled layout takes its id from the scheduler's name instead of
                // generating one, and gets no triggers.
                setId3.setId(((AdSlotScheduler) this.host).getName());
                setId3.layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                setId3.setVersion(1);
                setId3.children = SlotMetadata.fromList(list5);
                return setId3.build();
            }
        }
        // The id list is built index for index with the ads, because buildSubLayouts reads the id
        // for list.get(i) from list6.get(i); an ad of any other type throws before any sub-layout
        // is built.
        final List list6 = new ArrayList<>();
        for (final AbstractPlaybackModel abstractPlaybackModel2 : (List<AbstractPlaybackModel>) list) {
            if (abstractPlaybackModel2 instanceof MediaAd) {
                list6.add(((AdIdGenerator) this.helper).generateKey(LayoutType.LAYOUT_TYPE_MEDIA, slotId));
                continue;
            }
            if (!(abstractPlaybackModel2 instanceof MediaBreakAd)) {
                throw new IllegalStateException("Unexpected playerAd type: ".concat(String.valueOf(String.valueOf(abstractPlaybackModel2))));
            }
            list6.add(((AdIdGenerator) this.helper).generateKey(LayoutType.LAYOUT_TYPE_MEDIA_BREAK, slotId));
        }
        final AdIdGenerator tmz = (AdIdGenerator) this.helper;
        final LayoutType ajej = LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES;
        // The composite id is generated after all sub-layout ids; ta7 collects enter, ta8 leave
        // and ta9 skip triggers below.
        final String generateKey3 = tmz.generateKey(ajej, slotId);
        final List subLayouts = this.buildSubLayouts(adBreak, list, list6, generateKey3);
        AdOpportunity result;
        // Every ad reaching this point yields one sub-layout or throws, so an empty result means
        // the ad list itself was empty.
        if (!subLayouts.isEmpty()) {
            final TriggerListBuilder ta7 = new TriggerListBuilder(4);
            final TriggerListBuilder ta8 = new TriggerListBuilder(4);
            final TriggerListBuilder ta9 = new TriggerListBuilder(4);
            for (final AdOpportunity adOpportunity : (List<AdOpportunity>) subLayouts) {
                if (adOpportunity.hasComponent(MediaAdCondition.class)) {
                    final MediaAd mediaAd2 = (MediaAd) adOpportunity.getComponent(MediaAdCondition.class);
                    // A skippable media ad whose count is not reported positive by isPositive gets
                    // a skip trigger on its own sub-layout id in the composite's leave list.
                    if (mediaAd2.isSkippable() && !AbstractPlaybackModel.isPositive(mediaAd2.getCount())) {
                        final TriggerType skipType = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED;
                        ta8.add(new SkipRequestedTrigger(tmz.generateKeyFor(skipType), skipType, false, adOpportunity.layoutId));
                    }
                    if (mediaAd2 instanceof LocalVideoAd) {
                        final LocalVideoAd localVideoAd2 = (LocalVideoAd) mediaAd2;
                        final TriggerType skipType = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED;
                        ta9.add(new SkipRequestedTrigger(tmz.generateKeyFor(skipType), skipType, false, adOpportunity.layoutId));
                        // Survey triggers here target the composite id, while the skip and
                        // exit-for-reason triggers target the sub-layout's id.
                        if (localVideoAd2.hasSubmittableSurvey() || localVideoAd2.isDismissibleSurvey()) {
                            final TriggerType submittedType = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
                            ta8.add(new SurveySubmittedTrigger(tmz.generateKeyFor(submittedType), submittedType, false, generateKey3));
                        }
                        if (localVideoAd2.isDismissibleSurvey()) {
                            final TriggerType dismissedType = TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED;
                            ta8.add(new SurveyDismissedTrigger(tmz.generateKeyFor(dismissedType), dismissedType, false, generateKey3));
                        }
                        if (localVideoAd2.isExitReasonRequired()) {
                            ta8.add(LayoutExitedForReasonTrigger.create(tmz.generateKeyFor(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON), adOpportunity.layoutId, 1));
                        }
                    }
                    continue;
                }
                // A media-break sub-layout whose count is not positive adds a self-exit trigger on
                // its own id to the composite's leave list.
                if (adOpportunity.hasComponent(MediaBreakAdCondition.class) && !AbstractPlaybackModel.isPositive(((MediaBreakAd) adOpportunity.getComponent(MediaBreakAdCondition.class)).getCount())) {
                    final TriggerType exitType = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
                    ta8.add(new OnLayoutSelfExitTrigger(tmz.generateKeyFor(exitType), exitType, false, adOpportunity.layoutId));
                }
            }
            final TriggerType exitType = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
            // The composite's only enter trigger is a self-exit request on its own id.
            ta7.add(new OnLayoutSelfExitTrigger(tmz.generateKeyFor(exitType), exitType, false, generateKey3));
            final List list7 = new ArrayList<>();
            list7.add(new AdBreakCondition(adBreak));
            list7.add(new SubLayoutsCondition(subLayouts));
            final ChildListWrapper rhl4 = new ChildListWrapper(list7, 11);
            if (true == optional.isPresent()) {
                addTextEntry((List) rhl4.items, (RendererData) optional.get());
            }
            final AdOpportunityBuilder setId4 = AdOpportunity.builder();
            setId4.setId(generateKey3);
            setId4.layoutType = ajej;
            setId4.setVersion(1);
            setId4.setEnterTriggers(ta7.build());
            setId4.setLeaveTriggers(ta8.build());
            setId4.setSkipTriggers(ta9.build());
            setId4.children = SlotMetadata.fromList(list7);
            result = setId4.build();
        }
        else {
            result = null;
        }
        return result;
    }

    /**
     * Builds a second-screen overlay or controls-bar layout for the slot type, entered when
     * exitLayoutId is exited, with no children and a post-click log without metadata. The switch
     * uses the enum's ordinal, so reordering SlotType constants changes which slot types reach
     * each case; ordinals other than 12, 16 and 17 throw IllegalArgumentException naming the slot
     * type.
     */
    public final AdOpportunity buildMdxLayout(final AdSlot adSlot, final SlotType slotType, final String exitLayoutId) {
        LayoutType layoutType = null;
        switch (slotType.ordinal()) {
            default: {
                throw new IllegalArgumentException("Illegal slot type for building mdx layout: ".concat(String.valueOf(slotType.name())));
            }
            case 12: {
                // Ordinal 12 becomes the info overlay only when the slot has the info overlay
                // component and it is true; otherwise the lightweight player overlay.
                if (adSlot.hasComponent(InfoOverlayComponent.class) && (Boolean) adSlot.get(InfoOverlayComponent.class)) {
                    layoutType = LayoutType.LAYOUT_TYPE_AD_INFO_OVERLAY;
                    break;
                }
                layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY_LIGHTWEIGHT;
                break;
            }
            case 16: {
                layoutType = LayoutType.LAYOUT_TYPE_AD_MEDIA_CONTROLS_BAR;
                break;
            }
            case 17: {
                layoutType = LayoutType.LAYOUT_TYPE_AD_MEDIA_CONTROLS_BAR_EXPANDABLE;
                break;
            }
        }
        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
        final String generateKey = idGenerator.generateKey(layoutType, adSlot.slotId);
        final PostClickEventLog buildPlaybackRequest = ((AccountHelper) this.layoutFactory).buildPlaybackRequest(adSlot, generateKey, layoutType, null);
        final AdOpportunityBuilder setId = AdOpportunity.builder();
        setId.setId(generateKey);
        setId.layoutType = layoutType;
        setId.setVersion(1);
        final TriggerType exitedType = TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED;
        setId.setEnterTriggers(TriggerList.of(new LayoutIdExitedTrigger(idGenerator.generateKeyFor(exitedType), exitedType, false, exitLayoutId)));
        setId.setPostClickLog(buildPlaybackRequest);
        setId.children = SlotMetadata.of();
        return setId.build();
    }

    /**
     * Builds a layout for an ad-break request: children carry the player response, the ad break
     * renderer and the playback id, plus the slot's ad break, media track and position components
     * when present; its only enter trigger fires when an ad-break-service-response opportunity
     * arrives for this slot id.
     */
    public final AdOpportunity buildAdBreakLayout(final AdSlot adSlot, final LayoutType layoutType, final PlayerResponse playerResponse, final AdBreakRenderer adBreakRenderer, final String playbackId) {
        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
        final String slotId = adSlot.slotId;
        final String generateKey = idGenerator.generateKey(layoutType, slotId);
        final PostClickEventLog buildPlaybackRequest = ((AccountHelper) this.layoutFactory).buildPlaybackRequest(adSlot, generateKey, layoutType, null);
        final List list = new ArrayList<>();
        list.add(new PlayerResponseCondition(playerResponse));
        list.add(new AdPlaybackCondition(adBreakRenderer));
        list.add(new PlaybackIdCondition(playbackId));
        if (adSlot.hasComponent(AdBreakCondition.class)) {
            list.add(new AdBreakCondition((AdBreak) adSlot.get(AdBreakCondition.class)));
        }
        if (adSlot.hasComponent(MediaTrackCondition.class)) {
            list.add(new MediaTrackCondition((MediaTrackInfo) adSlot.get(MediaTrackCondition.class)));
        }
        if (adSlot.hasComponent(PositionCondition.class)) {
            // The position component is unboxed, so a null value would throw NullPointerException.
            list.add(new PositionCondition(((Integer) adSlot.get(PositionCondition.class)).intValue()));
        }
        final AdOpportunityBuilder setId = AdOpportunity.builder();
        setId.setId(generateKey);
        setId.layoutType = layoutType;
        setId.setVersion(1);
        final TriggerType receivedType = TriggerType.TRIGGER_TYPE_ON_OPPORTUNITY_TYPE_RECEIVED;
        setId.setEnterTriggers(TriggerList.of(new OpportunityTypeReceivedTrigger(idGenerator.generateKeyFor(receivedType), receivedType, OpportunityType.OPPORTUNITY_TYPE_AD_BREAK_SERVICE_RESPONSE_RECEIVED, slotId)));
        setId.setPostClickLog(buildPlaybackRequest);
        setId.children = SlotMetadata.fromList(list);
        return setId.build();
    }

    /**
     * Expands a sequential layout renderer into a composite layout in two passes. The first turns
     * each sub-layout renderer into player ads: status messages into AdIntro, videos into
     * LocalVideoAd plus an AdVideoEnd when it has an endcap, endcaps into the end ad of the
     * preceding video, survey configs into survey ads, page caches into SurveyInterstitialAd. The
     * second builds one sub-layout per ad with counts and positions; the parent gets server
     * triggers plus self-exit and time-range triggers.
     */
    public final AdOpportunity buildCompositeLayout(final AdLayoutRenderer layoutRenderer, final PlayerResponse playerResponse, final String slotId, final Optional optional, final boolean companionEnabled) {
        try {
            final ExtensionContainer rendererExtension = layoutRenderer.rendererExtension;
            // A renderer without the sequential extension fails with AdLayoutException; every
            // AdLayoutException in this class carries the code 117.
            final SequentialLayoutRenderer sequentialLayoutRenderer = (SequentialLayoutRenderer) PlaybackUtils.readExtension(rendererExtension == null ? ExtensionContainer.DEFAULT_INSTANCE : rendererExtension, SequentialLayoutExtensions.sequentialLayoutExtension);
            if (sequentialLayoutRenderer == null) {
                throw new AdLayoutException("Unable to create a composite layout due to missing the sequential layout renderer.", 117);
            }
            final List list = new ArrayList<>();
            // Copied into a new ArrayList so iterator.remove below changes only this copy, which
            // the second pass indexes into.
            final List parsedSubLayouts = new ArrayList<>(sequentialLayoutRenderer.subLayouts);
            final Iterator iterator = parsedSubLayouts.iterator();
            // Remembers the most recent LocalVideoAd so a following endcap can attach to it; it is
            // not cleared after an endcap, so two endcaps after one video both attach to that
            // video.
            LocalVideoAd endVideoAd = null;
            // playerAdCount is the index given to the next counted player ad and nextCount the
            // value it takes after this sub-layout; for sub-layouts [video, survey, video] without
            // endcaps the indexes are 0, 1 and 2, ending at 3.
            int playerAdCount = 0;
            while (iterator.hasNext()) {
                final AdLayoutRenderer subRenderer = (AdLayoutRenderer) PlaybackUtils.readExtension((GeneratedMessageLite.ExtendableMessage) iterator.next(), SubLayoutExtensions.subLayoutExtension);
                if (subRenderer == null) {
                    throw new AdLayoutException("Unable to parse the sub-layout renderer from the parent sequential layout renderer.", 117);
                }
                int nextCount;
                if (hasExtension(subRenderer, StatusMessageExtensions.statusMessageExtension)) {
                    ExtensionContainer extension = subRenderer.rendererExtension;
                    if (extension == null) {
                        extension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(StatusMessageExtensions.statusMessageExtension);
                    ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
                    final Object value = ExtensionAccess.getField(extension, checkIsLite);
                    final StatusMessage statusMessage = (StatusMessage) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
                    final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                    final String sessionId = idGenerator.getSessionId();
                    final String sessionId2 = idGenerator.getSessionId();
                    final long timestampMs = playerResponse.getTimestampMs();
                    // Only a status message of kind 1 carries a serialized response; any other
                    // kind, or a parse that returns null, makes orElseThrow throw the exception
                    // from ObjectFactory.
                    final PlayerResponse introResponse = (PlayerResponse) (statusMessage.kind == 1 ? Optional.ofNullable(WatchResponseModel.parseModel(((ByteString) statusMessage.payload).toByteArray(), timestampMs)) : Optional.empty()).orElseThrow(new ObjectFactory(12));
                    final String title = playerResponse.getTitle();
                    final String videoId = playerResponse.getVideoId();
                    final byte[] serializedBytes = playerResponse.getSerializedBytes();
                    final boolean liveStream = playerResponse.isLiveStream();
                    // The intro is added without advancing the player ad count.
                    list.add(new AdIntro(videoId, serializedBytes, title, sessionId, liveStream, sessionId2, Long.MAX_VALUE, introResponse));
                    nextCount = playerAdCount;
                }
                else if (hasExtension(subRenderer, VideoRendererExtensions.videoRendererExtension)) {
                    final Object coordinator = this.activityLauncher;
                    ExtensionContainer extension = subRenderer.rendererExtension;
                    if (extension == null) {
                        extension = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(VideoRendererExtensions.videoRendererExtension);
                    ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
                    final Object value = ExtensionAccess.getField(extension, checkIsLite);
                    final VideoRenderer videoRenderer = (VideoRenderer) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
                    final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                    final String sessionId = idGenerator.getSessionId();
                    final String sessionId2 = idGenerator.getSessionId();
                    final CachedEntityStore store = (CachedEntityStore) this.config;
                    final boolean playerAdEnabled = AdFeatureFlags.isPlayerAdEnabled(store);
                    final AdSlotCoordinator slotCoordinator = (AdSlotCoordinator) coordinator;
                    nextCount = playerAdCount + 1;
                    // The video takes the current count as its index; with count 2 it gets index 2
                    // and the next ad starts at 3.
                    endVideoAd = slotCoordinator.createLocalVideoAd(videoRenderer, playerResponse, sessionId, sessionId2, playerAdCount, playerAdEnabled);
                    list.add(endVideoAd);
                    if (endVideoAd.hasEndcap()) {
                        // With the skip-ad layout flag off, the end ad has no index of its own and
                        // the count is unchanged; with it on, the end ad takes the next index,
                        // e.g. video at 2, end ad at 3 and the next ad at 4.
                        if (!AdFeatureFlags.isSkipAdLayoutEnabled(store)) {
                            final String endId = idGenerator.getSessionId();
                            AdsClientConfig adsConfig = ((CachedEntityStore) slotCoordinator.config).getEntity().adsConfig;
                            if (adsConfig == null) {
                                adsConfig = AdsClientConfig.DEFAULT_INSTANCE;
                            }
                            final boolean skipAdsEnabled = adsConfig.skipAdsEnabled;
                            list.add(new AdVideoEnd(endVideoAd, endId, skipAdsEnabled));
                        }
                        else {
                            // endCapture is applied to the video before its end ad is created in
                            // this branch.
                            endVideoAd.endCapture();
                            final String endId = idGenerator.getSessionId();
                            playerAdCount += 2;
                            AdsClientConfig adsConfig = ((CachedEntityStore) slotCoordinator.config).getEntity().adsConfig;
                            if (adsConfig == null) {
                                adsConfig = AdsClientConfig.DEFAULT_INSTANCE;
                            }
                            final boolean skipAdsEnabled = adsConfig.skipAdsEnabled;
                            list.add(new AdVideoEnd(endVideoAd, endId, nextCount));
                            nextCount = playerAdCount;
                        }
                    }
                }
                else if (hasExtension(subRenderer, EndcapExtensions.endcapExtension)) {
                    // An endcap attaches to the latest video ad; when none came before, it is
                    // dropped and its renderer removed from the copy, keeping parsedSubLayouts in
                    // step with the ads list, which got no entry for it.
                    if (endVideoAd != null) {
                        AdVideoEnd adMediaSlot;
                        // With the flag on, the endcap takes the current index and advances the
                        // count by one; with it off, it is created with index 0 and the count
                        // stays.
                        if (AdFeatureFlags.isSkipAdLayoutEnabled((CachedEntityStore) this.config)) {
                            endVideoAd.endCapture();
                            final Object coordinator = this.activityLauncher;
                            ExtensionContainer extension = subRenderer.rendererExtension;
                            if (extension == null) {
                                extension = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(EndcapExtensions.endcapExtension);
                            ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
                            final Object value = ExtensionAccess.getField(extension, checkIsLite);
                            nextCount = playerAdCount + 1;
                            final ExtendedTaskMetadataEndcap endcapRenderer = (ExtendedTaskMetadataEndcap) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
                            final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                            final String sessionId = idGenerator.getSessionId();
                            final String sessionId2 = idGenerator.getSessionId();
                            adMediaSlot = ((AdSlotCoordinator) coordinator).createEndcap(endcapRenderer, playerResponse, sessionId, sessionId2, playerAdCount, endVideoAd);
                        }
                        else {
                            nextCount = playerAdCount;
                            final Object coordinator = this.activityLauncher;
                            ExtensionContainer extension = subRenderer.rendererExtension;
                            if (extension == null) {
                                extension = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(EndcapExtensions.endcapExtension);
                            ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
                            final Object value = ExtensionAccess.getField(extension, checkIsLite);
                            final ExtendedTaskMetadataEndcap endcapRenderer = (ExtendedTaskMetadataEndcap) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
                            final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                            final String sessionId = idGenerator.getSessionId();
                            final String sessionId2 = idGenerator.getSessionId();
                            adMediaSlot = ((AdSlotCoordinator) coordinator).createEndcap(endcapRenderer, playerResponse, sessionId, sessionId2, 0, endVideoAd);
                        }
                        list.add(adMediaSlot);
                        // The video is marked endcapped in both branches, after its endcap is
                        // added to the list.
                        endVideoAd.isEndcapped = true;
                    }
                    else {
                        AdFeatureFlags.logWarning(null, "No media ad found before the endcap.");
                        nextCount = playerAdCount;
                        iterator.remove();
                    }
                }
                else {
                    nextCount = playerAdCount;
                    // A sub-layout that is neither a survey nor a page cache is rejected; a page
                    // cache becomes a SurveyInterstitialAd without advancing the count.
                    if (!hasExtension(subRenderer, SurveyDisplayConfigExtensions.surveyDisplayConfig)) {
                        if (!hasExtension(subRenderer, PageCacheExtensions.pageCacheExtension)) {
                            throw new AdLayoutException("Unable to create a player ad due to the unsupported rendering content.", 117);
                        }
                        ExtensionContainer extension = subRenderer.rendererExtension;
                        if (extension == null) {
                            extension = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(PageCacheExtensions.pageCacheExtension);
                        ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
                        final Object value = ExtensionAccess.getField(extension, checkIsLite);
                        final PageCacheRenderer pageCacheRenderer = (PageCacheRenderer) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
                        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                        final String sessionId = idGenerator.getSessionId();
                        final String sessionId2 = idGenerator.getSessionId();
                        final String title = playerResponse.getTitle();
                        final String videoId = playerResponse.getVideoId();
                        final byte[] serializedBytes = playerResponse.getSerializedBytes();
                        final boolean liveStream = playerResponse.isLiveStream();
                        final MediaRequest mediaRequest = playerResponse.getWatchMetadata();
                        list.add(new SurveyInterstitialAd(videoId, serializedBytes, title, sessionId, liveStream, mediaRequest, sessionId2, pageCacheRenderer));
                    }
                    else {
                        ExtensionContainer extension = subRenderer.rendererExtension;
                        if (extension == null) {
                            extension = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(SurveyDisplayConfigExtensions.surveyDisplayConfig);
                        ExtensionAccess.verifyExtensionContainingType(extension, checkIsLite);
                        final Object value = ExtensionAccess.getField(extension, checkIsLite);
                        // The survey takes the current index and the count moves up by one; with
                        // count 1 the survey gets index 1 and the next ad 2.
                        playerAdCount = nextCount + 1;
                        final SurveyDisplayConfig surveyDisplayConfig = (SurveyDisplayConfig) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
                        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
                        list.add(AdSlotCoordinator.buildSurveyAd(surveyDisplayConfig, playerResponse, idGenerator.getSessionId(), idGenerator.getSessionId(), nextCount));
                        nextCount = playerAdCount;
                    }
                }
                // Commits this sub-layout's count so the next iteration starts from it.
                playerAdCount = nextCount;
            }
            // Counts local video ads and sums their durations in milliseconds before any
            // sub-layout is built; for 15-second and 30-second ads that gives 2 ads and 45000.
            boolean firstAdUnskippable = false;
            int localVideoAdCount = 0;
            int remainingDurationMs = 0;
            for (final AbstractPlaybackModel abstractPlaybackModel : (List<AbstractPlaybackModel>) list) {
                if (abstractPlaybackModel instanceof LocalVideoAd) {
                    final LocalVideoAd localVideoAd = (LocalVideoAd) abstractPlaybackModel;
                    ++localVideoAdCount;
                    remainingDurationMs += localVideoAd.getDurationSeconds() * 1000;
                    // Set only when the first LocalVideoAd in the list is not skippable; an
                    // unskippable later ad does not set it.
                    if (localVideoAdCount == 1 && !abstractPlaybackModel.isSkippable()) {
                        firstAdUnskippable = true;
                    }
                }
            }
            // The parent's id, taken from the sequential renderer's source, also goes into every
            // media sub-layout's layout id condition.
            final ImageSource source = layoutRenderer.source;
            final String id = (source == null ? ImageSource.DEFAULT_INSTANCE : source).id;
            final List list2 = new ArrayList<>();
            int subLayoutIndex = 0;
            int localVideoAdPosition = 0;
            // subLayoutIndex walks parsedSubLayouts alongside list. Every
            // MediaBreakAd or MediaAd takes the next entry, except a non-primary AdVideoEnd, which
            // takes none. The two must line up in this order, or get() reads the wrong entry or
            // throws IndexOutOfBoundsException.
            for (final AbstractPlaybackModel abstractPlaybackModel2 : (List<AbstractPlaybackModel>) list) {
                // A non-primary end ad gets a generated media-break id and only three children,
                // with no playback context and no server-provided extras defaults.
                if (abstractPlaybackModel2 instanceof AdVideoEnd && !((AdVideoEnd) abstractPlaybackModel2).isPrimary) {
                    final AdOpportunityBuilder setId = AdOpportunity.builder();
                    final LayoutType layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK;
                    setId.setId(((AdIdGenerator) this.helper).generateKey(layoutType, slotId));
                    setId.layoutType = layoutType;
                    setId.setVersion(2);
                    final LayoutChild[] children = new LayoutChild[3];
                    children[0] = new MediaBreakAdCondition((MediaBreakAd) abstractPlaybackModel2);
                    children[1] = new AdCountCondition(AdCountMetadata.EMPTY);
                    children[2] = new TimestampCondition(Long.valueOf(abstractPlaybackModel2.timestampMillis));
                    setId.children = SlotMetadata.of(children);
                    final MetadataProto metadata = abstractPlaybackModel2.getMetadata();
                    if (metadata != null) {
                        setId.setExtras(metadata);
                    }
                    list2.add(setId.build());
                }
                else if (abstractPlaybackModel2 instanceof MediaBreakAd) {
                    final MediaBreakAd mediaBreakAd = (MediaBreakAd) abstractPlaybackModel2;
                    final int nextSubLayoutIndex = subLayoutIndex + 1;
                    // Reads the sub-layout renderer at the current index again, this time for its
                    // id, layout type and metadata.
                    final GeneratedMessageLite.ExtendableMessage subLayout = (GeneratedMessageLite.ExtendableMessage) parsedSubLayouts.get(subLayoutIndex);
                    final GeneratedMessageLite.GeneratedExtension lite = ExtensionAccess.checkIsLite(SubLayoutExtensions.subLayoutExtension);
                    ExtensionAccess.verifyExtensionContainingType(subLayout, lite);
                    final Object k = ExtensionAccess.getField(subLayout, lite);
                    final AdLayoutRenderer subRenderer = (AdLayoutRenderer) (k == null ? lite.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite, k));
                    final List list3 = new ArrayList<>();
                    ImageSource source2 = subRenderer.source;
                    if (source2 == null) {
                        source2 = ImageSource.DEFAULT_INSTANCE;
                    }
                    final String id2 = source2.id;
                    // A matching slot entry adds a session state child and, for surveys, supplies
                    // the survey data; without one, survey data is merged from the ad slots.
                    final Optional matchingEntry = findMatchingEntry(playerResponse, optional, id2);
                    final ChildListWrapper rhl = new ChildListWrapper(list3, 16);
                    if (true == matchingEntry.isPresent()) {
                        final Object entry = matchingEntry.get();
                        final Object items = rhl.items;
                        final StatusMessageSession session = (StatusMessageSession) entry;
                        ((List) items).add(new SessionStateCondition(session));
                    }
                    AdPlaybackContext playbackContext;
                    if (mediaBreakAd instanceof SurveyAd) {
                        playbackContext = NewAdContext.forSurvey((SurveyAd) mediaBreakAd);
                        ExtensionContainer extension = subRenderer.rendererExtension;
                        if (extension == null) {
                            extension = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        final GeneratedMessageLite.GeneratedExtension surveyLite = ExtensionAccess.checkIsLite(SurveyDisplayConfigExtensions.surveyDisplayConfig);
                        ExtensionAccess.verifyExtensionContainingType(extension, surveyLite);
                        final Object surveyValue = ExtensionAccess.getField(extension, surveyLite);
                        final SurveyDisplayConfig surveyDisplayConfig = (SurveyDisplayConfig) (surveyValue == null ? surveyLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(surveyLite, surveyValue));
                        SurveyAd surveyAd;
                        if (matchingEntry.isPresent()) {
                            final Object entry = matchingEntry.get();
                            final String layoutId = mediaBreakAd.layoutId;
                            final String identifier = mediaBreakAd.identifier;
                            final int index = mediaBreakAd.getIndex();
                            surveyAd = AdSlotCoordinator.buildSurveyAdFromSlot(surveyDisplayConfig, (StatusMessageSession) entry, playerResponse, layoutId, identifier, index);
                        }
                        else {
                            surveyAd = AdSlotCoordinator.buildMergedSurveyAd(getAdSlots(playerResponse, optional), surveyDisplayConfig, playerResponse, id2, mediaBreakAd.layoutId, mediaBreakAd.identifier, mediaBreakAd.getIndex(), optional);
                        }
                        list3.add(new SurveyAdCondition(surveyAd));
                    }
                    else if (mediaBreakAd instanceof SurveyInterstitialAd) {
                        final SurveyInterstitialAd surveyInterstitialAd = (SurveyInterstitialAd) mediaBreakAd;
                        playbackContext = new SurveyInterstitialContent(surveyInterstitialAd);
                    }
                    else {
                        // Only survey, survey interstitial and end-ad media breaks have a
                        // rendering context here; any other media break fails with
                        // AdLayoutException.
                        if (!(mediaBreakAd instanceof AdVideoEnd)) {
                            throw new AdLayoutException("Unable to create a sub media break layout due to the unsupported player ad type.", 117);
                        }
                        final AdVideoEnd adVideoEnd = (AdVideoEnd) mediaBreakAd;
                        playbackContext = new AdVideoEndRenderingContent(adVideoEnd);
                    }
                    list3.add(new MediaBreakAdCondition(mediaBreakAd));
                    list3.add(new AdCountCondition(AdCountMetadata.EMPTY));
                    list3.add(new TimestampCondition(Long.valueOf(mediaBreakAd.timestampMillis)));
                    final AdOpportunityBuilder setId2 = AdOpportunity.builder();
                    // Sub-layouts use the server id and version 2, while the parent uses version
                    // 1.
                    setId2.setId(id2);
                    ImageSource source3 = subRenderer.source;
                    if (source3 == null) {
                        source3 = ImageSource.DEFAULT_INSTANCE;
                    }
                    LayoutType layoutType = LayoutType.forNumber(source3.layoutTypeValue);
                    if (layoutType == null) {
                        layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                    }
                    setId2.layoutType = layoutType;
                    setId2.setVersion(2);
                    ImageSource source4 = subRenderer.source;
                    if (source4 == null) {
                        source4 = ImageSource.DEFAULT_INSTANCE;
                    }
                    MetadataProto metadata2 = source4.metadata;
                    if (metadata2 == null) {
                        metadata2 = MetadataProto.DEFAULT_INSTANCE;
                    }
                    setId2.setExtras(metadata2);
                    setId2.children = SlotMetadata.fromList(list3);
                    setId2.setPlaybackContext(playbackContext);
                    list2.add(setId2.build());
                    subLayoutIndex = nextSubLayoutIndex;
                }
                else if (abstractPlaybackModel2 instanceof MediaAd) {
                    final MediaAd mediaAd2 = (MediaAd) abstractPlaybackModel2;
                    if (abstractPlaybackModel2 instanceof LocalVideoAd) {
                        // Updated before the counts are built, so the current ad's duration is
                        // excluded; with 15-second and 30-second ads the first gets position 1 and
                        // 30000, the second position 2 and 0.
                        remainingDurationMs -= ((LocalVideoAd) abstractPlaybackModel2).getDurationSeconds() * 1000;
                        ++localVideoAdPosition;
                    }
                    final int nextSubLayoutIndex = subLayoutIndex + 1;
                    final GeneratedMessageLite.ExtendableMessage subLayout = (GeneratedMessageLite.ExtendableMessage) parsedSubLayouts.get(subLayoutIndex);
                    final GeneratedMessageLite.GeneratedExtension lite2 = ExtensionAccess.checkIsLite(SubLayoutExtensions.subLayoutExtension);
                    ExtensionAccess.verifyExtensionContainingType(subLayout, lite2);
                    final Object k2 = ExtensionAccess.getField(subLayout, lite2);
                    final AdLayoutRenderer subRenderer = (AdLayoutRenderer) (k2 == null ? lite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite2, k2));
                    ImageSource source5 = subRenderer.source;
                    if (source5 == null) {
                        source5 = ImageSource.DEFAULT_INSTANCE;
                    }
                    final String id3 = source5.id;
                    AdCountMetadata adCountMetadata = AdCountMetadata.EMPTY;
                    final List list5 = new ArrayList<>();
                    AdPlaybackContext playbackContext2;
                    // An intro gets only its rendering context and EMPTY counts.
                    if (mediaAd2 instanceof AdIntro) {
                        final AdIntro adIntro = (AdIntro) mediaAd2;
                        playbackContext2 = new AdIntroRenderingContent(adIntro);
                    }
                    else {
                        if (!(mediaAd2 instanceof LocalVideoAd)) {
                            throw new AdLayoutException("Unable to create a sub media layout due to the unsupported player ad type.", 117);
                        }
                        final LocalVideoAd localVideoAd = (LocalVideoAd) mediaAd2;
                        playbackContext2 = NewAdContext.forLocalVideo(localVideoAd);
                        // Without a matching slot entry, a merged ad built from the ad slots is
                        // added as a child and its tracking and token info go into the counts;
                        // with one, the counts carry no tracking or token info.
                        if (findMatchingEntry(playerResponse, optional, id3).isEmpty()) {
                            final Object coordinator = this.activityLauncher;
                            final List adSlots = getAdSlots(playerResponse, optional);
                            ExtensionContainer extension = subRenderer.rendererExtension;
                            if (extension == null) {
                                extension = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension videoLite = ExtensionAccess.checkIsLite(VideoRendererExtensions.videoRendererExtension);
                            ExtensionAccess.verifyExtensionContainingType(extension, videoLite);
                            final Object videoValue = ExtensionAccess.getField(extension, videoLite);
                            final Object videoRendererValue = videoValue == null ? videoLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(videoLite, videoValue);
                            final PlayerResponse adPlayerResponse = localVideoAd.playerResponse;
                            final String layoutId = mediaAd2.layoutId;
                            final String identifier = mediaAd2.identifier;
                            final VideoRenderer videoRenderer = (VideoRenderer) videoRendererValue;
                            final int index = mediaAd2.getIndex();
                            final LocalVideoAd mergedVideoAd = ((AdSlotCoordinator) coordinator).createMergedLocalVideoAd(adSlots, videoRenderer, playerResponse, adPlayerResponse, id3, layoutId, identifier, index);
                            list5.add(new LocalVideoAdCondition(mergedVideoAd));
                            // The merged ad is endcaptured only when the skip-ad layout flag is on
                            // and the original ad has an endcap.
                            if (AdFeatureFlags.isSkipAdLayoutEnabled((CachedEntityStore) this.config) && mediaAd2.hasEndcap()) {
                                mergedVideoAd.endCapture();
                            }
                            final com.google.common.base.Optional trackingInfo = com.google.common.base.Optional.ofNullable(mergedVideoAd.getTrackingInfo());
                            final com.google.common.base.Optional tokenInfo = com.google.common.base.Optional.fromNullable((TokenInfo) mergedVideoAd.getTokenInfo().orElse(null));
                            adCountMetadata = new AdCountMetadata(localVideoAdPosition, localVideoAdCount, remainingDurationMs, false, trackingInfo, tokenInfo, AbsentMaybe.INSTANCE);
                        }
                        else {
                            adCountMetadata = new AdCountMetadata(localVideoAdPosition, localVideoAdCount, remainingDurationMs, false, AbsentMaybe.INSTANCE, AbsentMaybe.INSTANCE, AbsentMaybe.INSTANCE);
                        }
                    }
                    list5.add(new MediaAdCondition(mediaAd2));
                    list5.add(new AdCountCondition(adCountMetadata));
                    list5.add(new TimestampCondition(Long.valueOf(mediaAd2.timestampMillis)));
                    // Holds the parent's id, so every media sub-layout points back to the
                    // composite.
                    list5.add(new LayoutIdCondition(id));
                    // Every media sub-layout carries the same first-ad flag, computed over the
                    // whole list.
                    list5.add(new FlagCondition(firstAdUnskippable));
                    // Companion mode needs both the watch metadata's companion flag and the
                    // caller's companionEnabled argument.
                    final int isCompanionEnabled = playerResponse.getWatchMetadata().isCompanionEnabled() && companionEnabled ? 1 : 0;
                    final AdOpportunityBuilder setId3 = AdOpportunity.builder();
                    setId3.setId(id3);
                    ImageSource source6 = subRenderer.source;
                    if (source6 == null) {
                        source6 = ImageSource.DEFAULT_INSTANCE;
                    }
                    LayoutType layoutType2 = LayoutType.forNumber(source6.layoutTypeValue);
                    if (layoutType2 == null) {
                        layoutType2 = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                    }
                    setId3.layoutType = layoutType2;
                    setId3.setVersion(2);
                    final AdsClientConfig adsConfig = ConfigEntryHelper.getConfigOrDefault((CachedEntityStore) this.config);
                    // && binds tighter than ?:, so empty trigger metadata is used only when the
                    // config exists, enables companions and companion mode is on; otherwise
                    // trigger metadata is built for this ad and sub-layout id.
                    setId3.triggerMetadata = adsConfig != null && adsConfig.isCompanionEnabled && isCompanionEnabled != 0 ? EmptyMap.emptyMetadata : ((SharedStateHolder) this.adapter).buildTriggerMetadata(mediaAd2, id3);
                    ImageSource source7 = subRenderer.source;
                    if (source7 == null) {
                        source7 = ImageSource.DEFAULT_INSTANCE;
                    }
                    MetadataProto metadata3 = source7.metadata;
                    if (metadata3 == null) {
                        metadata3 = MetadataProto.DEFAULT_INSTANCE;
                    }
                    setId3.setExtras(metadata3);
                    setId3.children = SlotMetadata.fromList(list5);
                    setId3.setPlaybackContext(playbackContext2);
                    list2.add(setId3.build());
                    subLayoutIndex = nextSubLayoutIndex;
                }
            }
            // Each trigger list falls back to empty once creating it or an earlier one fails.
            TriggerList timeRangeTriggers = EmptyTriggerList.INSTANCE;
            TriggerList of = timeRangeTriggers;
            TriggerList of2 = timeRangeTriggers;
            TriggerList of3 = timeRangeTriggers;
            try {
                of = PlaybackTriggerUtil.createTriggers(layoutRenderer.enterTriggers, Optional.empty());
                final Object config = this.config;
                if (AdFeatureFlags.isSkipAdLayoutEnabled((CachedEntityStore) config)) {
                    // With the skip-ad layout flag on, only server leave triggers accepted by a
                    // ContainsCheck over the built sub-layouts are turned into triggers.
                    of2 = PlaybackTriggerUtil.createTriggers((TriggerList) layoutRenderer.leaveTriggers.stream().filter(new ContainsCheck(list2, 8)).collect(TriggerListCollectors.TO_LIST), Optional.empty());
                }
                else {
                    of2 = PlaybackTriggerUtil.createTriggers(layoutRenderer.leaveTriggers, Optional.empty());
                }
                of3 = PlaybackTriggerUtil.createTriggers(layoutRenderer.skipTriggers, Optional.empty());
                // Time-range triggers are made from the sub-layouts that pass a ContainsCheck on
                // this builder, one timed trigger each, and only when the feature is on and the
                // range is above zero.
                final long timeRangeMs = AdFeatureFlags.getTimeRangeMs((CachedEntityStore) config);
                if (AdFeatureFlags.isTimeRangeEnabled((CachedEntityStore) config) && timeRangeMs > 0L) {
                    timeRangeTriggers = (TriggerList) list2.stream().filter(new ContainsCheck(this, 7)).map(new TimedTriggerFunction(this, timeRangeMs, 0)).collect(TriggerListCollectors.TO_LIST);
                }
            }
            catch (TimelineException ex) {
                AdFeatureFlags.logWarning(null, "Failed to create a client trigger. ".concat(String.valueOf(ex.getMessage())));
            }
            final TriggerListBuilder ta = new TriggerListBuilder(4);
            for (final AdOpportunity adOpportunity : (List<AdOpportunity>) list2) {
                if (adOpportunity.hasComponent(MediaBreakAdCondition.class)) {
                    final AbstractPlaybackModel mediaBreakAd2 = (MediaBreakAd) adOpportunity.getComponent(MediaBreakAdCondition.class);
                    // Non-primary end ads whose count is not positive get a self-exit trigger on
                    // their own sub-layout id in the parent's leave list.
                    if (mediaBreakAd2 instanceof AdVideoEnd && !AbstractPlaybackModel.isPositive(mediaBreakAd2.getCount()) && !((AdVideoEnd) mediaBreakAd2).isPrimary) {
                        final TriggerType exitType = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
                        ta.add(new OnLayoutSelfExitTrigger(((AdIdGenerator) this.helper).generateKeyFor(exitType), exitType, false, adOpportunity.layoutId));
                    }
                }
            }
            final TriggerList build3 = ta.build();
            final List list7 = new ArrayList<>();
            list7.add(new SubLayoutsCondition(list2));
            final AdOpportunityBuilder setId4 = AdOpportunity.builder();
            setId4.setId(id);
            final ImageSource source8 = layoutRenderer.source;
            final LayoutType layoutType3 = LayoutType.forNumber((source8 == null ? ImageSource.DEFAULT_INSTANCE : source8).layoutTypeValue);
            setId4.layoutType = layoutType3 == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : layoutType3;
            setId4.setVersion(1);
            setId4.setEnterTriggers(of);
            // Parent leave triggers are, in order, the server leave triggers, the end-ad self-exit
            // triggers and the time-range triggers.
            final TriggerListBuilder leaveTriggers = new TriggerListBuilder(4);
            leaveTriggers.addAll(of2);
            leaveTriggers.addAll(build3);
            leaveTriggers.addAll(timeRangeTriggers);
            setId4.setLeaveTriggers(leaveTriggers.build());
            setId4.setSkipTriggers(of3);
            setId4.children = SlotMetadata.fromList(list7);
            // The built sub-layouts also go to setAllTriggers, besides the SubLayoutsCondition
            // child.
            setId4.setAllTriggers(TriggerList.copyOf(list2));
            return setId4.build();
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never executed and only
            // satisfies the compiler; whatever was thrown leaves the method as the same object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a single survey layout from a renderer that must carry a survey display config, else
     * AdLayoutException. Two survey ads are built: one with index 0 and fresh session ids provides
     * the media-break child, timestamp and playback context, and a second, from the matching slot
     * entry or merged from the ad slots, goes into the survey child. No skip triggers are set.
     */
    public final AdOpportunity buildSingleMediaBreakLayout(final AdLayoutRenderer layoutRenderer, final PlayerResponse playerResponse, final Optional optional) throws AdLayoutException {
        final ExtensionContainer rendererExtension = layoutRenderer.rendererExtension;
        final SurveyDisplayConfig surveyDisplayConfig = (SurveyDisplayConfig) PlaybackUtils.readExtension(rendererExtension == null ? ExtensionContainer.DEFAULT_INSTANCE : rendererExtension, SurveyDisplayConfigExtensions.surveyDisplayConfig);
        if (surveyDisplayConfig == null) {
            throw new AdLayoutException("Not able to create a single media break layout due to the invalid rendering content.", 117);
        }
        final ImageSource source = layoutRenderer.source;
        final ImageSource header = source == null ? ImageSource.DEFAULT_INSTANCE : source;
        final String id = header.id;
        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
        final String sessionId = idGenerator.getSessionId();
        final String sessionId2 = idGenerator.getSessionId();
        final SurveyAd surveyAd = AdSlotCoordinator.buildSurveyAd(surveyDisplayConfig, playerResponse, sessionId, sessionId2, 0);
        // Only enter and leave triggers are built; if enter creation fails both stay empty, and if
        // leave fails enter keeps its value.
        TriggerList of2 = EmptyTriggerList.INSTANCE;
        TriggerList of = of2;
        try {
            of = PlaybackTriggerUtil.createTriggers(layoutRenderer.enterTriggers, Optional.empty());
            of2 = PlaybackTriggerUtil.createTriggers(layoutRenderer.leaveTriggers, Optional.empty());
        }
        catch (TimelineException ex) {
            AdFeatureFlags.logWarning(null, "Failed to create a client trigger. ".concat(String.valueOf(ex.getMessage())));
        }
        final AdPlaybackContext playbackContext = NewAdContext.forSurvey(surveyAd);
        final List list3 = new ArrayList<>();
        list3.add(new MediaBreakAdCondition(surveyAd));
        list3.add(new AdCountCondition(AdCountMetadata.EMPTY));
        list3.add(new TimestampCondition(Long.valueOf(surveyAd.timestampMillis)));
        list3.add(new LayoutIdCondition(id));
        // When a slot entry matches the layout id it also adds a session state child, and the
        // second survey ad is built from it; otherwise the survey is merged from the ad slots.
        final Optional optional2 = findMatchingEntry(playerResponse, optional, id);
        SurveyAd surveyAd3;
        if (optional2.isPresent()) {
            list3.add(new SessionStateCondition((StatusMessageSession) optional2.get()));
            surveyAd3 = AdSlotCoordinator.buildSurveyAdFromSlot(surveyDisplayConfig, (StatusMessageSession) optional2.get(), playerResponse, sessionId, sessionId2, 0);
        }
        else {
            surveyAd3 = AdSlotCoordinator.buildMergedSurveyAd(getAdSlots(playerResponse, optional), surveyDisplayConfig, playerResponse, id, sessionId, sessionId2, 0, optional);
        }
        list3.add(new SurveyAdCondition(surveyAd3));
        final AdOpportunityBuilder setId = AdOpportunity.builder();
        setId.setId(id);
        final ImageSource source2 = layoutRenderer.source;
        final LayoutType layoutType = LayoutType.forNumber((source2 == null ? ImageSource.DEFAULT_INSTANCE : source2).layoutTypeValue);
        setId.layoutType = layoutType == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : layoutType;
        setId.setVersion(1);
        setId.setEnterTriggers(of);
        setId.setLeaveTriggers(of2);
        final ImageSource source3 = layoutRenderer.source;
        final MetadataProto metadata = (source3 == null ? ImageSource.DEFAULT_INSTANCE : source3).metadata;
        setId.setExtras(metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata);
        setId.children = SlotMetadata.fromList(list3);
        setId.setPlaybackContext(playbackContext);
        return setId.build();
    }

    /**
     * Builds a single local video layout from a renderer that must carry a video renderer, else
     * AdLayoutException. Counts come from buildPlaybackStats, trigger metadata from the shared
     * state holder, and leave triggers combine the server ones with an optional time-range ping. A
     * merged ad child is added only when no slot entry matches the layout id and engagement is
     * neither hidden nor filtered.
     */
    public final AdOpportunity buildSingleMediaLayout(final AdLayoutRenderer layoutRenderer, final PlayerResponse playerResponse, final Optional optional) throws AdLayoutException {
        final ExtensionContainer rendererExtension = layoutRenderer.rendererExtension;
        final VideoRenderer videoRenderer = (VideoRenderer) PlaybackUtils.readExtension(rendererExtension == null ? ExtensionContainer.DEFAULT_INSTANCE : rendererExtension, VideoRendererExtensions.videoRendererExtension);
        if (videoRenderer == null) {
            throw new AdLayoutException("Not able to create a single media layout due to the invalid rendering content.", 117);
        }
        final ImageSource source = layoutRenderer.source;
        final ImageSource header = source == null ? ImageSource.DEFAULT_INSTANCE : source;
        final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
        final Object coordinator = this.activityLauncher;
        final String id = header.id;
        final String sessionId = idGenerator.getSessionId();
        final String sessionId2 = idGenerator.getSessionId();
        // Created with index 0 and the player-ad flag false, where composite sub-layouts pass a
        // running count and the config value.
        final LocalVideoAd localVideoAd = ((AdSlotCoordinator) coordinator).createLocalVideoAd(videoRenderer, playerResponse, sessionId, sessionId2, 0, false);
        // Each trigger list falls back to empty once creating it or an earlier one fails.
        TriggerList timeRangeTriggers = EmptyTriggerList.INSTANCE;
        TriggerList of = timeRangeTriggers;
        TriggerList of2 = timeRangeTriggers;
        TriggerList of3 = timeRangeTriggers;
        try {
            of = PlaybackTriggerUtil.createTriggers(layoutRenderer.enterTriggers, Optional.empty());
            of2 = PlaybackTriggerUtil.createTriggers(layoutRenderer.leaveTriggers, Optional.empty());
            of3 = PlaybackTriggerUtil.createTriggers(layoutRenderer.skipTriggers, Optional.empty());
            final Object config = this.config;
            final long timeRangeMs = AdFeatureFlags.getTimeRangeMs((CachedEntityStore) config);
            // The ping trigger is added only for a skippable ad with the feature enabled and a
            // positive range.
            if (AdFeatureFlags.isTimeRangeEnabled((CachedEntityStore) config) && timeRangeMs > 0L && localVideoAd.isSkippable()) {
                final TriggerType pingType = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
                final String key = idGenerator.generateKeyFor(pingType);
                final String identifier = localVideoAd.identifier;
                // The range runs from timeRangeMs up to one below Long.MAX_VALUE.
                final TimeRange timeRange = new TimeRange(timeRangeMs, 9223372036854775806L);
                timeRangeTriggers = TriggerList.of(new MediaTimeRangePingTrigger(key, pingType, false, identifier, timeRange, true, false));
            }
        }
        catch (TimelineException ex) {
            AdFeatureFlags.logWarning(null, "Failed to create a client trigger. ".concat(String.valueOf(ex.getMessage())));
        }
        final AdCountMetadata playbackStats = buildPlaybackStats(localVideoAd);
        final AdPlaybackContext adPlaybackContext = NewAdContext.forLocalVideo(localVideoAd);
        final List list4 = new ArrayList<>();
        list4.add(new MediaAdCondition(localVideoAd));
        list4.add(new AdCountCondition(playbackStats));
        list4.add(new TimestampCondition(Long.valueOf(localVideoAd.timestampMillis)));
        list4.add(new LayoutIdCondition(id));
        // The first-ad-unskippable flag is always false for a single ad.
        list4.add(new FlagCondition(false));
        if (findMatchingEntry(playerResponse, optional, id).isEmpty()) {
            final CachedEntityStore store = (CachedEntityStore) this.config;
            // The merged ad needs the renderer's engagement not hidden and, when an ad break
            // renderer is given, that break not filtered.
            if (!EngagementPanelUtils.isAdEngagementHidden(layoutRenderer, store) && (!optional.isPresent() || !EngagementPanelUtils.isAdBreakFiltered((AdBreakRenderer) optional.get(), store))) {
                final Object coordinator2 = this.activityLauncher;
                final List slots = getAdSlots(playerResponse, optional);
                final PlayerResponse adPlayerResponse = localVideoAd.playerResponse;
                final LocalVideoAd mergedVideoAd = ((AdSlotCoordinator) coordinator2).createMergedLocalVideoAd(slots, videoRenderer, playerResponse, adPlayerResponse, id, sessionId, sessionId2, 0);
                list4.add(new LocalVideoAdCondition(mergedVideoAd));
            }
        }
        final AdOpportunityBuilder setId = AdOpportunity.builder();
        setId.setId(id);
        final ImageSource source2 = layoutRenderer.source;
        final LayoutType layoutType = LayoutType.forNumber((source2 == null ? ImageSource.DEFAULT_INSTANCE : source2).layoutTypeValue);
        setId.layoutType = layoutType == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : layoutType;
        setId.setVersion(1);
        setId.setEnterTriggers(of);
        final TriggerListBuilder leaveTriggers = new TriggerListBuilder(4);
        leaveTriggers.addAll(of2);
        leaveTriggers.addAll(timeRangeTriggers);
        setId.setLeaveTriggers(leaveTriggers.build());
        setId.setSkipTriggers(of3);
        // Trigger metadata is built from the ad and the server layout id.
        setId.triggerMetadata = ((SharedStateHolder) this.adapter).buildTriggerMetadata(localVideoAd, id);
        final ImageSource source3 = layoutRenderer.source;
        final MetadataProto metadata = (source3 == null ? ImageSource.DEFAULT_INSTANCE : source3).metadata;
        setId.setExtras(metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata);
        setId.children = SlotMetadata.fromList(list4);
        setId.setPlaybackContext(adPlaybackContext);
        return setId.build();
    }

    /**
     * Builds the post-click log for a slot from the slot renderer's config entry (name, slot type
     * with unknown numbers as UNSPECIFIED, index) and the image source (id, layout type,
     * metadata), with slotTrigger as the only trigger. A null entry is read as
     * ConfigEntry.defaultInstance, while imageSource itself must be non-null.
     */
    public final PostClickEventLog buildSlotAdData(final SlotTrigger slotTrigger, final StatusMessageSession slotRenderer, final ImageSource imageSource) {
        final ConfigEntry entry = slotRenderer.entry;
        final String name = (entry == null ? ConfigEntry.defaultInstance : entry).name;
        final ConfigEntry entry2 = slotRenderer.entry;
        final SlotType forNumber = SlotType.forNumber((entry2 == null ? ConfigEntry.defaultInstance : entry2).slotTypeValue);
        final SlotType slotType = forNumber == null ? SlotType.SLOT_TYPE_UNSPECIFIED : forNumber;
        final TriggerList of = TriggerList.of(slotTrigger);
        final ConfigEntry entry3 = slotRenderer.entry;
        final int index = (entry3 == null ? ConfigEntry.defaultInstance : entry3).index;
        final String id = imageSource.id;
        final LayoutType layoutTypeValue = LayoutType.forNumber(imageSource.layoutTypeValue);
        final LayoutType layoutType = layoutTypeValue == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : layoutTypeValue;
        final MetadataProto metadata = imageSource.metadata;
        final MetadataProto defaultInstance4 = metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata;
        return ((AccountHelper) this.layoutFactory).buildPlaybackRequestWithId(name, slotType, of, index, id, layoutType, defaultInstance4);
    }

    /**
     * Builds one sub-layout per player ad, taking the id for list.get(i) from list2.get(i), so
     * list2 must be at least as long as list, which buildAdLayout ensures. Only LocalVideoAd
     * entries are counted and positioned; intros and media breaks get EMPTY counts, a
     * RemoteVideoAd zero counts with tracking info, and any other type throws
     * IllegalStateException.
     */
    public final List buildSubLayouts(final AdBreak adBreak, final List list, final List list2, final String compositeLayoutId) {
        final List list3 = new ArrayList<>();
        int playerAdCount = 0;
        int remainingDurationMs = 0;
        boolean firstAdUnskippable = false;
        // Counts local video ads and their total duration first; for an intro and 10-second and
        // 20-second ads that gives 2 ads and 30000.
        for (final AbstractPlaybackModel abstractPlaybackModel : (List<AbstractPlaybackModel>) list) {
            if (abstractPlaybackModel instanceof LocalVideoAd) {
                final LocalVideoAd localVideoAd = (LocalVideoAd) abstractPlaybackModel;
                ++playerAdCount;
                remainingDurationMs += localVideoAd.getDurationSeconds() * 1000;
                if (playerAdCount == 1 && !abstractPlaybackModel.isSkippable()) {
                    firstAdUnskippable = true;
                }
            }
        }
        int playerAdPosition = 0;
        for (int i = 0; i < list.size(); ++i) {
            final AbstractPlaybackModel abstractPlaybackModel2 = (AbstractPlaybackModel) list.get(i);
            // Checked before the MediaAd branch, so an intro gets its own four-child shape with
            // EMPTY counts instead of the media one.
            if (abstractPlaybackModel2 instanceof AdIntro) {
                final AdIntro adIntro = (AdIntro) abstractPlaybackModel2;
                final AdOpportunityBuilder setId = AdOpportunity.builder();
                setId.setId((String) list2.get(i));
                setId.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
                setId.setVersion(2);
                setId.children = SlotMetadata.of(new MediaAdCondition(adIntro), new AdCountCondition(AdCountMetadata.EMPTY), new AdBreakCondition(adBreak), new LayoutIdCondition(compositeLayoutId));
                final MetadataProto metadata = abstractPlaybackModel2.getMetadata();
                if (metadata != null) {
                    setId.setExtras(metadata);
                }
                list3.add(setId.build());
            }
            else if (abstractPlaybackModel2 instanceof MediaAd) {
                final MediaAd mediaAd = (MediaAd) abstractPlaybackModel2;
                final boolean isLocalVideoAd = abstractPlaybackModel2 instanceof LocalVideoAd;
                AdCountMetadata adCountMetadata = AdCountMetadata.EMPTY;
                if (isLocalVideoAd) {
                    final LocalVideoAd localVideoAd2 = (LocalVideoAd) abstractPlaybackModel2;
                    // The current ad's duration is removed before its counts are built: in the
                    // example above, the 10-second ad gets position 1 and 20000, the 20-second ad
                    // position 2 and 0.
                    remainingDurationMs -= localVideoAd2.getDurationSeconds() * 1000;
                    ++playerAdPosition;
                    final com.google.common.base.Optional trackingInfo = com.google.common.base.Optional.ofNullable(localVideoAd2.getTrackingInfo());
                    final com.google.common.base.Optional tokenInfo = com.google.common.base.Optional.fromNullable((TokenInfo) localVideoAd2.getTokenInfo().orElse(null));
                    adCountMetadata = new AdCountMetadata(playerAdPosition, playerAdCount, remainingDurationMs, false, trackingInfo, tokenInfo, AbsentMaybe.INSTANCE);
                }
                else if (abstractPlaybackModel2 instanceof RemoteVideoAd) {
                    final com.google.common.base.Optional trackingInfo = com.google.common.base.Optional.ofNullable(((RemoteVideoAd) abstractPlaybackModel2).getTrackingInfo());
                    adCountMetadata = new AdCountMetadata(0, 0, 0, false, trackingInfo, AbsentMaybe.INSTANCE, AbsentMaybe.INSTANCE);
                }
                final AdOpportunityBuilder setId2 = AdOpportunity.builder();
                setId2.setId((String) list2.get(i));
                setId2.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
                setId2.setVersion(2);
                // Trigger metadata uses the same id as the sub-layout.
                setId2.triggerMetadata = ((SharedStateHolder) this.adapter).buildTriggerMetadata(mediaAd, (String) list2.get(i));
                final LayoutChild[] children = new LayoutChild[6];
                children[0] = new MediaAdCondition(mediaAd);
                children[1] = new AdCountCondition(adCountMetadata);
                children[2] = new AdBreakCondition(adBreak);
                children[3] = new LayoutIdCondition(compositeLayoutId);
                children[4] = new TimestampCondition(Long.valueOf(abstractPlaybackModel2.timestampMillis));
                children[5] = new FlagCondition(firstAdUnskippable);
                setId2.children = SlotMetadata.of(children);
                final MetadataProto metadata2 = abstractPlaybackModel2.getMetadata();
                if (metadata2 != null) {
                    setId2.setExtras(metadata2);
                }
                list3.add(setId2.build());
            }
            else {
                // Any ad that is neither a MediaAd nor a MediaBreakAd stops the whole build.
                if (!(abstractPlaybackModel2 instanceof MediaBreakAd)) {
                    throw new IllegalStateException("Unexpected playerAd type: ".concat(String.valueOf(String.valueOf(abstractPlaybackModel2))));
                }
                final MediaBreakAd mediaBreakAd = (MediaBreakAd) abstractPlaybackModel2;
                final AdOpportunityBuilder setId3 = AdOpportunity.builder();
                setId3.setId((String) list2.get(i));
                setId3.layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK;
                setId3.setVersion(2);
                final LayoutChild[] children = new LayoutChild[4];
                children[0] = new MediaBreakAdCondition(mediaBreakAd);
                children[1] = new AdCountCondition(AdCountMetadata.EMPTY);
                children[2] = new AdBreakCondition(adBreak);
                children[3] = new TimestampCondition(Long.valueOf(abstractPlaybackModel2.timestampMillis));
                setId3.children = SlotMetadata.of(children);
                final MetadataProto metadata3 = abstractPlaybackModel2.getMetadata();
                if (metadata3 != null) {
                    setId3.setExtras(metadata3);
                }
                list3.add(setId3.build());
            }
        }
        return list3;
    }

    /**
     * Returns usable panel ids in input order, skipping containers with a null or empty id, with a
     * warning naming the slot, and, when panel filtering is on, containers whose toolbar payload
     * has bit 0x4000000 of c set. Duplicate ids are kept.
     */
    public final List filterPanelIds(final List list, final String slotId) {
        final List list2 = new ArrayList<>();
        for (final PanelContainer panelContainer : (List<PanelContainer>) list) {
            final String panelId = getPanelId(panelContainer);
            if (TextUtils.isEmpty(panelId)) {
                AdFeatureFlags.logWarning(null, "Missing panel ID for ads engagement panel. Slot id: ".concat(String.valueOf(slotId)));
                continue;
            }
            // For a container of another kind the default payload would be checked, but such a
            // container never gets here because getPanelId returned null for it.
            if (AdFeatureFlags.isPanelFilterEnabled((CachedEntityStore) this.config) && (((panelContainer.kind == 138681066) ? (ToolbarEntityProto) panelContainer.payload : ToolbarEntityProto.DEFAULT_INSTANCE).c & 0x4000000) != 0x0) {
                continue;
            }
            list2.add(panelId);
        }
        return list2;
    }

    /**
     * When bit 0x200 of the detail holder's bitField is set, builds the layout from its extended
     * task metadata through buildSlotLayout, using the header id for both the post-click log and
     * the enter triggers. Otherwise it may warn and builds a companion layout with a generated id,
     * holder-provided metadata and the holder, response and renderer as children.
     */
    public final AdOpportunity buildBelowPlayerLayout(final AdSlot adSlot, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final DetailHolder detailHolder, final PlayerResponse playerResponse, final String exitLayoutId, final AdCountMetadata adCountMetadata) {
        if ((detailHolder.bitField & 0x200) != 0x0) {
            ExtendedTaskMetadata extendedTaskMetadata = detailHolder.extendedMetadata;
            if (extendedTaskMetadata == null) {
                extendedTaskMetadata = ExtendedTaskMetadata.DEFAULT_INSTANCE;
            }
            final ImageSource header = extendedTaskMetadata.header;
            final String id = (header == null ? ImageSource.DEFAULT_INSTANCE : header).id;
            final ImageSource header2 = extendedTaskMetadata.header;
            final LayoutType forNumber = LayoutType.forNumber((header2 == null ? ImageSource.DEFAULT_INSTANCE : header2).layoutTypeValue);
            final LayoutType layoutType = forNumber == null ? LayoutType.LAYOUT_TYPE_UNSPECIFIED : forNumber;
            final MetadataProto metadata = (header2 == null ? ImageSource.DEFAULT_INSTANCE : header2).metadata;
            final MetadataProto metadataProto = metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata;
            final PostClickEventLog buildPlaybackRequest = ((AccountHelper) this.layoutFactory).buildPlaybackRequest(adSlot, id, layoutType, metadataProto);
            final ImageSource header3 = extendedTaskMetadata.header;
            // Leave and skip triggers are empty here; enter triggers come from buildTriggers keyed
            // to the header id.
            return buildSlotLayout(extendedTaskMetadata, adSlotHolder, playerResponse, this.buildTriggers((header3 == null ? ImageSource.DEFAULT_INSTANCE : header3).id, exitLayoutId, mediaLayoutId, adSlotHolder, adCountMetadata), EmptyTriggerList.INSTANCE, EmptyTriggerList.INSTANCE, buildPlaybackRequest);
        }
        // Reaching here means the holder lacks the extended metadata; whether this is logged
        // depends on a config flag.
        if (AdFeatureFlags.shouldWarnMissingField((CachedEntityStore) this.config)) {
            AdFeatureFlags.logWarning(adSlot, "belowPlayerAdLayoutRenderer field is missing from the companion ad.");
        }
        MetadataProto metadataProto2;
        // Metadata is taken from the holder only when bit 0x100 is set; otherwise none goes to the
        // post-click log and no extras are set.
        if ((detailHolder.bitField & 0x100) != 0x0) {
            final MetadataWrapper metadataHolder2 = detailHolder.metadataHolder;
            metadataProto2 = (metadataHolder2 == null ? MetadataWrapper.defaultInstance : metadataHolder2).metadata;
            if (metadataProto2 == null) {
                metadataProto2 = MetadataProto.DEFAULT_INSTANCE;
            }
        }
        else {
            metadataProto2 = null;
        }
        final LayoutType layoutType = LayoutType.LAYOUT_TYPE_COMPANION;
        final String generateKey2 = ((AdIdGenerator) this.helper).generateKey(layoutType, adSlot.slotId);
        final PostClickEventLog buildPlaybackRequest2 = ((AccountHelper) this.layoutFactory).buildPlaybackRequest(adSlot, generateKey2, layoutType, metadataProto2);
        final List list2 = new ArrayList<>();
        list2.add(new AdHolderCondition(adSlotHolder));
        list2.add(new PlayerResponseCondition(playerResponse));
        list2.add(new RendererCondition(detailHolder));
        final AdOpportunityBuilder setId2 = AdOpportunity.builder();
        setId2.setId(generateKey2);
        setId2.layoutType = layoutType;
        setId2.setVersion(1);
        setId2.setEnterTriggers(this.buildTriggers(generateKey2, exitLayoutId, mediaLayoutId, adSlotHolder, adCountMetadata));
        setId2.setPostClickLog(buildPlaybackRequest2);
        setId2.children = SlotMetadata.fromList(list2);
        if (metadataProto2 != null) {
            setId2.setExtras(metadataProto2);
        }
        return setId2.build();
    }

    /**
     * Reads the layout type from the header only when its bit 0x2 is set, defaulting to PANEL, and
     * the id only when bit 0x1 is set, generating one otherwise; the panel items from the
     * payload's list extension go to buildPanelLayout. Metadata is always present, using the
     * default when the header has none, so the extras are always set.
     */
    @Deprecated
    public final AdOpportunity buildLayoutFromPanel(final AdSlot adSlot, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final ExtendedPayloadHolder extendedPayloadHolder) {
        ImageSource header = extendedPayloadHolder.header;
        if (header == null) {
            header = ImageSource.DEFAULT_INSTANCE;
        }
        final int headerFlags = header.flags;
        LayoutType layoutType;
        if ((headerFlags & 0x2) != 0x0) {
            layoutType = LayoutType.forNumber(header.layoutTypeValue);
            if (layoutType == null) {
                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
            }
        }
        else {
            layoutType = LayoutType.LAYOUT_TYPE_PANEL;
        }
        String generateKey;
        if ((headerFlags & 0x1) != 0x0) {
            generateKey = header.id;
        }
        else {
            generateKey = ((AdIdGenerator) this.helper).generateKey(layoutType, adSlot.slotId);
        }
        final ImageSource header2 = extendedPayloadHolder.header;
        final MetadataProto metadata = (header2 == null ? ImageSource.DEFAULT_INSTANCE : header2).metadata;
        final com.google.common.base.Optional maybe = com.google.common.base.Optional.of(metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata);
        ExtensionContainer payload = extendedPayloadHolder.payload;
        if (payload == null) {
            payload = ExtensionContainer.DEFAULT_INSTANCE;
        }
        final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ListMessageExtensions.listMessageExtension);
        ExtensionAccess.verifyExtensionContainingType(payload, checkIsLite);
        final Object value = ExtensionAccess.getField(payload, checkIsLite);
        return this.buildPanelLayout(adSlot, generateKey, layoutType, maybe, mediaLayoutId, adSlotHolder, ((PanelListRenderer) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value))).items);
    }

    /**
     * Builds a panel layout like buildLayoutWithTriggers but without command, map, playback,
     * next-slot and exit-for-reason triggers; returns null for an empty panel list. The submitted
     * survey trigger needs a submittable or dismissible survey, so a survey renderer alone does
     * not add it.
     */
    public final AdOpportunity buildPanelLayout(final AdSlot adSlot, final String layoutId, final LayoutType layoutType, final com.google.common.base.Optional metadata, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final List panels) {
        AdOpportunity build;
        if (panels.size() != 0) {
            final List panelIds = this.filterPanelIds(panels, adSlot.slotId);
            final List children = new ArrayList<>();
            children.add(new PanelListCondition(panels));
            children.add(new PanelIdsCondition(panelIds));
            final TriggerListBuilder triggers = new TriggerListBuilder(4);
            final AdIdGenerator idGenerator = (AdIdGenerator) this.helper;
            final TriggerType enteredType = TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
            triggers.add(new PlayerBytesTrigger(idGenerator.generateKeyFor(enteredType), enteredType, false, mediaLayoutId, SlotType.SLOT_TYPE_PLAYER_BYTES, LayoutType.LAYOUT_TYPE_MEDIA));
            if (adSlotHolder instanceof AdSlotHolder) {
                final AbstractPlaybackModel ad = adSlotHolder.ad;
                if (ad instanceof LocalVideoAd) {
                    final LocalVideoAd localVideoAd = (LocalVideoAd) ad;
                    if (localVideoAd.hasSubmittableSurvey() || localVideoAd.isDismissibleSurvey()) {
                        final TriggerType submittedType = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
                        triggers.add(new SurveySubmittedTrigger(idGenerator.generateKeyFor(submittedType), submittedType, false, layoutId));
                    }
                    if (localVideoAd.isDismissibleSurvey()) {
                        final TriggerType dismissedType = TriggerType.TRIGGER_TYPE_SURVEY_DISMISSED;
                        triggers.add(new SurveyDismissedTrigger(idGenerator.generateKeyFor(dismissedType), dismissedType, false, layoutId));
                    }
                }
            }
            final PostClickEventLog postClickLog = ((AccountHelper) this.layoutFactory).buildPlaybackRequest(adSlot, layoutId, layoutType, (MetadataProto) metadata.orNull());
            final AdOpportunityBuilder builder = AdOpportunity.builder();
            builder.setId(layoutId);
            builder.layoutType = layoutType;
            builder.setVersion(1);
            builder.setEnterTriggers(triggers.build());
            builder.setPostClickLog(postClickLog);
            builder.children = SlotMetadata.fromList(children);
            if (metadata.isPresent()) {
                builder.setExtras((MetadataProto) metadata.get());
            }
            build = builder.build();
        }
        else {
            build = null;
        }
        return build;
    }

    /**
     * Reads id, layout type and metadata from the header without checking its flag bits, unlike
     * buildLayoutFromPanel, and passes the payload's panel items with the command, map, exit id
     * and counts to buildLayoutWithTriggers.
     */
    @Deprecated
    public final AdOpportunity buildLegacyLayout(final AdSlot adSlot, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final ExtendedPayloadHolder extendedPayloadHolder, final CommandProto commandProto, final Map map, final String exitLayoutId, final AdCountMetadata adCountMetadata) {
        final ImageSource header = extendedPayloadHolder.header;
        final String id = (header == null ? ImageSource.DEFAULT_INSTANCE : header).id;
        final ImageSource header2 = extendedPayloadHolder.header;
        LayoutType layoutType = LayoutType.forNumber((header2 == null ? ImageSource.DEFAULT_INSTANCE : header2).layoutTypeValue);
        if (layoutType == null) {
            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
        }
        final MetadataProto metadata = (header2 == null ? ImageSource.DEFAULT_INSTANCE : header2).metadata;
        final com.google.common.base.Optional maybe = com.google.common.base.Optional.of(metadata == null ? MetadataProto.DEFAULT_INSTANCE : metadata);
        ExtensionContainer payload = extendedPayloadHolder.payload;
        if (payload == null) {
            payload = ExtensionContainer.DEFAULT_INSTANCE;
        }
        final GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ListMessageExtensions.listMessageExtension);
        ExtensionAccess.verifyExtensionContainingType(payload, checkIsLite);
        final Object value = ExtensionAccess.getField(payload, checkIsLite);
        return this.buildLayoutWithTriggers(adSlot, id, layoutType, maybe, mediaLayoutId, adSlotHolder, ((PanelListRenderer) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value))).items, commandProto, map, exitLayoutId, adCountMetadata);
    }

    /**
     * Generates an immersive layout id for the slot and passes the given panels to
     * buildLayoutWithTriggers; metadata comes from the held ad only when it is a LocalVideoAd, so
     * extras are set only in that case.
     */
    @Deprecated
    public final AdOpportunity buildImmersiveLayout(final AdSlot adSlot, final String mediaLayoutId, final AdSlotHolder adSlotHolder, final List list, final CommandProto commandProto, final Map map, final String exitLayoutId, final AdCountMetadata adCountMetadata) {
        if (AdFeatureFlags.shouldWarnMissingField((CachedEntityStore) this.config)) {
            AdFeatureFlags.logWarning(adSlot, "adEngagementPanels field from WN response is still in use.");
        }
        MetadataProto metadata = null;
        if (adSlotHolder instanceof AdSlotHolder) {
            final AbstractPlaybackModel ad = adSlotHolder.ad;
            if (ad instanceof LocalVideoAd) {
                metadata = ((LocalVideoAd) ad).getMetadata();
            }
        }
        final AdIdGenerator tmz = (AdIdGenerator) this.helper;
        final String slotId = adSlot.slotId;
        final LayoutType ajej = LayoutType.LAYOUT_TYPE_IMMERSIVE;
        return this.buildLayoutWithTriggers(adSlot, tmz.generateKey(ajej, slotId), ajej, com.google.common.base.Optional.fromNullable(metadata), mediaLayoutId, adSlotHolder, list, commandProto, map, exitLayoutId, adCountMetadata);
    }

    /**
     * Stores the collaborators the layout-building methods cast to; none of them is checked for
     * null here.
     */
    public AdLayoutBuilder(AdSlotScheduler host, SharedStateHolder adapter, AdIdGenerator helper, AccountHelper layoutFactory, AdFeatureFlags flags, PlaybackTriggerUtil renderer, AdSlotCoordinator activityLauncher, CachedEntityStore config, AdEventReporter dialog) {
        this.host = host;
        this.adapter = adapter;
        this.helper = helper;
        this.layoutFactory = layoutFactory;
        this.flags = flags;
        this.renderer = renderer;
        this.activityLauncher = activityLauncher;
        this.config = config;
        this.dialog = dialog;
    }

    public AdLayoutBuilder(InstanceProvider layoutFactory, InstanceProvider host, InstanceProvider adapter, InstanceProvider activityLauncher, InstanceProvider config, InstanceProvider helper, InstanceProvider dialog, InstanceProvider renderer, InstanceProvider flags, byte[] marker1, byte[] marker2,
            byte[] marker3, byte[] marker4) {
        // getClass() throws NullPointerException on null, so layoutFactory, config, helper and
        // dialog are required; the other providers are stored without a check.
        layoutFactory.getClass();
        this.layoutFactory = layoutFactory;
        this.host = host;
        this.adapter = adapter;
        this.activityLauncher = activityLauncher;
        config.getClass();
        this.config = config;
        helper.getClass();
        this.helper = helper;
        dialog.getClass();
        this.dialog = dialog;
        this.renderer = renderer;
        this.flags = flags;
    }

    public AdLayoutBuilder(InstanceProvider flags, InstanceProvider layoutFactory, InstanceProvider host, InstanceProvider helper, InstanceProvider config, InstanceProvider renderer, InstanceProvider dialog, InstanceProvider activityLauncher, InstanceProvider adapter, byte[] marker1, byte[] marker2,
            byte[] marker3, byte[] marker4, byte[] marker5) {
        // Every provider except helper is checked with getClass(), so a null one throws
        // NullPointerException here rather than at first use.
        flags.getClass();
        this.flags = flags;
        layoutFactory.getClass();
        this.layoutFactory = layoutFactory;
        host.getClass();
        this.host = host;
        this.helper = helper;
        config.getClass();
        this.config = config;
        renderer.getClass();
        this.renderer = renderer;
        dialog.getClass();
        this.dialog = dialog;
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
        adapter.getClass();
        this.adapter = adapter;
    }

    public AdLayoutBuilder(InstanceProvider renderer, InstanceProvider flags, InstanceProvider layoutFactory, InstanceProvider helper, InstanceProvider config, InstanceProvider host, InstanceProvider activityLauncher, InstanceProvider adapter, InstanceProvider dialog, char[] marker1, byte[] marker2) {
        // flags, helper, config, host, activityLauncher and dialog are checked with getClass();
        // renderer, layoutFactory and adapter are stored without a check.
        this.renderer = renderer;
        flags.getClass();
        this.flags = flags;
        this.layoutFactory = layoutFactory;
        helper.getClass();
        this.helper = helper;
        config.getClass();
        this.config = config;
        host.getClass();
        this.host = host;
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
        this.adapter = adapter;
        dialog.getClass();
        this.dialog = dialog;
    }

    public AdLayoutBuilder(InstanceProvider flags, InstanceProvider helper, InstanceProvider host, InstanceProvider config, InstanceProvider adapter, InstanceProvider renderer, InstanceProvider activityLauncher, InstanceProvider layoutFactory, InstanceProvider dialog, byte[] marker1, char[] marker2) {
        // Only flags, activityLauncher, layoutFactory and dialog are checked for null here.
        flags.getClass();
        this.flags = flags;
        this.helper = helper;
        this.host = host;
        this.config = config;
        this.adapter = adapter;
        this.renderer = renderer;
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
        layoutFactory.getClass();
        this.layoutFactory = layoutFactory;
        dialog.getClass();
        this.dialog = dialog;
    }

    /**
     * Builds the wallet setup used by launchWallet and logEvent: helper becomes a new
     * WalletIntentHelper for the context and config a new empty HashSet.
     */
    public AdLayoutBuilder(FragmentActivity host, ResultLauncher activityLauncher, InstanceProvider renderer, AccountHelper layoutFactory, ResultSource3 adapter, Context context, AbstractEventLogger dialog, ExperimentFlags flags) {
        this.host = host;
        this.activityLauncher = activityLauncher;
        this.renderer = renderer;
        this.layoutFactory = layoutFactory;
        this.adapter = adapter;
        helper = new WalletIntentHelper(context);
        this.dialog = dialog;
        this.flags = flags;
        config = new HashSet<>();
    }

    public AdLayoutBuilder(InstanceProvider activityLauncher, InstanceProvider adapter, InstanceProvider layoutFactory, InstanceProvider host, InstanceProvider renderer, InstanceProvider dialog, InstanceProvider helper, InstanceProvider config, InstanceProvider flags, byte[] marker1, byte[] marker2,
            byte[] marker3) {
        // Only activityLauncher and flags are checked for null here.
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
        this.adapter = adapter;
        this.layoutFactory = layoutFactory;
        this.host = host;
        this.renderer = renderer;
        this.dialog = dialog;
        this.helper = helper;
        this.config = config;
        flags.getClass();
        this.flags = flags;
    }

    /**
     * Stores the collaborators that toBundle later hands to AdSlotFactory; every one except config
     * is checked with getClass().
     */
    public AdLayoutBuilder(IdentityStore dialog, IdentityStateListener helper, AuthTokenFetcher host, AccountSettingsStore renderer, AccountHelper adapter, DefaultSignInController activityLauncher, InstanceProvider config, AdEventBus layoutFactory, ConfigProvider flags) {
        dialog.getClass();
        this.dialog = dialog;
        helper.getClass();
        this.helper = helper;
        host.getClass();
        this.host = host;
        renderer.getClass();
        this.renderer = renderer;
        adapter.getClass();
        this.adapter = adapter;
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
        this.config = config;
        layoutFactory.getClass();
        this.layoutFactory = layoutFactory;
        flags.getClass();
        this.flags = flags;
    }

    public AdLayoutBuilder(InstanceProvider flags, InstanceProvider host, InstanceProvider adapter, InstanceProvider layoutFactory, InstanceProvider config, InstanceProvider renderer, InstanceProvider helper, InstanceProvider dialog, InstanceProvider activityLauncher, byte[] marker1, byte[] marker2) {
        // Every provider except host and activityLauncher is checked for null here.
        flags.getClass();
        this.flags = flags;
        this.host = host;
        adapter.getClass();
        this.adapter = adapter;
        layoutFactory.getClass();
        this.layoutFactory = layoutFactory;
        config.getClass();
        this.config = config;
        renderer.getClass();
        this.renderer = renderer;
        helper.getClass();
        this.helper = helper;
        dialog.getClass();
        this.dialog = dialog;
        this.activityLauncher = activityLauncher;
    }

    public AdLayoutBuilder(InstanceProvider flags, InstanceProvider renderer, InstanceProvider activityLauncher, InstanceProvider layoutFactory, InstanceProvider host, InstanceProvider dialog, InstanceProvider adapter, InstanceProvider config, InstanceProvider helper, char[] marker) {
        // Every provider except dialog is checked for null here.
        flags.getClass();
        this.flags = flags;
        renderer.getClass();
        this.renderer = renderer;
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
        layoutFactory.getClass();
        this.layoutFactory = layoutFactory;
        host.getClass();
        this.host = host;
        this.dialog = dialog;
        adapter.getClass();
        this.adapter = adapter;
        config.getClass();
        this.config = config;
        helper.getClass();
        this.helper = helper;
    }

    public AdLayoutBuilder(InstanceProvider flags, InstanceProvider dialog, InstanceProvider renderer, InstanceProvider host, InstanceProvider layoutFactory, InstanceProvider helper, InstanceProvider adapter, InstanceProvider config, InstanceProvider activityLauncher, byte[] marker) {
        // flags, dialog, host, config and activityLauncher are checked for null; the other
        // providers are stored without a check.
        flags.getClass();
        this.flags = flags;
        dialog.getClass();
        this.dialog = dialog;
        this.renderer = renderer;
        host.getClass();
        this.host = host;
        this.layoutFactory = layoutFactory;
        this.helper = helper;
        this.adapter = adapter;
        config.getClass();
        this.config = config;
        activityLauncher.getClass();
        this.activityLauncher = activityLauncher;
    }

    public AdLayoutBuilder(InstanceProvider layoutFactory, InstanceProvider helper, InstanceProvider activityLauncher, InstanceProvider flags, InstanceProvider adapter, InstanceProvider config, InstanceProvider renderer, InstanceProvider host, InstanceProvider dialog, char[] marker1, byte[] marker2,
            byte[] marker3) {
        // None of the providers is checked for null here.
        this.layoutFactory = layoutFactory;
        this.helper = helper;
        this.activityLauncher = activityLauncher;
        this.flags = flags;
        this.adapter = adapter;
        this.config = config;
        this.renderer = renderer;
        this.host = host;
        this.dialog = dialog;
    }

    public AdLayoutBuilder(InstanceProvider layoutFactory, InstanceProvider config, InstanceProvider dialog, InstanceProvider adapter, InstanceProvider host, InstanceProvider renderer, InstanceProvider flags, InstanceProvider helper, InstanceProvider activityLauncher) {
        this.layoutFactory = layoutFactory;
        this.config = config;
        // Only dialog is checked for null here.
        dialog.getClass();
        this.dialog = dialog;
        this.adapter = adapter;
        this.host = host;
        this.renderer = renderer;
        this.flags = flags;
        this.helper = helper;
        this.activityLauncher = activityLauncher;
    }

    // Rethrows checked exceptions from buildCompositeLayout without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time and the original throwable
        // propagates unchanged, checked or not; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
