/*
 * Shows a message pill over a scrolling panel list when the user leaves synced mode, and stores
 * the chosen sync mode under a key taken from the endpoint. bindEndpoint reads that key, watches
 * the stored entity and routes each update to PanelDispatchConsumer case 0. attachWithEndpoint
 * also builds an AnchorController whose scroll anchor states reach case 1. Scroll callbacks and
 * those cases call sendSyncMode, which emits the mode on syncEnabledSubject and, when a key
 * exists, writes it back to storage. syncBlocked, anchorController and syncEnabledSubject are
 * shared with PanelDispatchConsumer, which reads and writes them.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.base.Preconditions;
import io.reactivex.Observable;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;

public final class SyncContentPillController extends AnimatedBannerBase {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/engagementpanel/SyncContentPillController");
    private static final View.AccessibilityDelegate BUTTON_DELEGATE = new ButtonAccessibilityDelegate();

    /**
     * Latest sync state, starting at true; false means the user is browsing, and onScrolled reads
     * it so the message is not repeated.
     */
    public final LatestValueSubject syncEnabledSubject;
    /**
     * Present only from attachWithEndpoint until the next attachViews or reset; while it is
     * present, case 0 forwards to it and shows no messages itself.
     */
    public Optional anchorController;

    private final AccountWriter accountWriter;
    /**
     * Holds the anchor pipeline subscription; it is cleared on every attach and on reset.
     */
    private final CompositeDisposable anchorDisposables;
    private final ExperimentFlags experimentFlags;
    /**
     * Storage key for the sync entity, absent when the endpoint lacks the sync bit; sendSyncMode
     * writes only when it is present.
     */
    private Optional syncKey;
    /**
     * Holds the storage observation from bindEndpoint; it is cleared before each rebind so only
     * one key is watched.
     */
    private final CompositeDisposable syncDisposables;
    /**
     * Set by PanelDispatchConsumer case 0 from the stored status; while true, scrolling neither
     * feeds the anchor controller nor turns sync off, and reset clears it.
     */
    public boolean syncBlocked;

    public SyncContentPillController(Context context,
                                     AccountWriter accountWriter,
                                     ExperimentFlags experiments,
                                     LayersInteractionLogger eventLogger) {
        super(context, eventLogger);

        this.accountWriter = accountWriter;
        this.experimentFlags = experiments;
        this.syncKey = Optional.absent();
        this.elementOptional = Optional.absent();
        this.syncDisposables = new CompositeDisposable();
        this.syncEnabledSubject = new LatestValueSubject(true);
        this.anchorController = Optional.absent();
        this.anchorDisposables = new CompositeDisposable();
    }

    /**
     * Resolves a theme colour attribute against the context into a single-colour list that views
     * can use.
     */
    private final ColorStateList colorStateFor(int attr) {
        return ColorStateList.valueOf(CommonUtils3.getColorAttr(context, attr));
    }

    @Override
    public final void attachViews(FrameLayout parentLayout, RecyclerView recyclerView) {
        super.attachViews(parentLayout, recyclerView);
        // Attaching again drops any anchor controller; attachWithEndpoint calls the base method
        // directly to avoid this reset.
        this.anchorDisposables.clear();
        this.anchorController = Optional.absent();
    }

    @Override
    protected final void cancelAnimations() {
        // Inflates the pill container only once; later calls leave the existing views untouched.
        if (container == null) {
            container = (FrameLayout) LayoutInflater.from(context).inflate(
                    R.layout.engagement_panel_sync_pill, parentLayout, false
            ).findViewById(R.id.sync_pill_container);

            updateMargin();

            messageView = (TextView) container.findViewById(R.id.sync_pill_button);
            messageView.setAccessibilityDelegate(BUTTON_DELEGATE);
            messageView.setOnClickListener(new ClickDispatcher3(this, messageView, 2));

            // When this flag is on, the text and the ripple's background layer take their colours
            // from theme attributes.
            if (experimentFlags.getBooleanFlagSafe(
                    126,
                    45685113L,
                    false)) {
                messageView.setTextColor(colorStateFor(R.attr.ytHeading));
                RippleDrawable drawable = (RippleDrawable) messageView.getBackground();
                ((GradientDrawable) drawable.findDrawableByLayerId(R.id.sync_pill_background)).setColor(
                        colorStateFor(R.attr.ytAdditiveBackground));
            }
        }
    }

    public final void bindEndpoint(Endpoint3 endpoint) {
        // Bit 0x80000 marks an endpoint that carries a sync token; without it, or with a null
        // endpoint, storage observation and writes are off.
        syncKey = (endpoint == null || (endpoint.bits & 0x80000) == 0) ?
                Optional.absent() :
                Optional.of(EntityProtos.entityKey(SyncKey.PARSER.newBuilder(), endpoint.syncToken));

        // Cleared before subscribing, so a rebind never leaves the old key's observation running.
        syncDisposables.clear();
        if (syncKey.isPresent()) {
            String key = (String) syncKey.get();
            // Updates arrive on the main thread, because case 0 changes views.
            Observable observable =
                    accountWriter.getLegacy().observeKey(key, true).observeOn(MainThreadScheduler.get());
            syncDisposables.add(observable.forEach(new PanelDispatchConsumer(this, 0)));
        }

        // The formatter is reset for each binding and set again only when every check below
        // passes.
        textFormatter = Optional.absent();
        if (endpoint != null && (endpoint.bits & 0x20000) != 0) {
            EndpointContainer panelExtras = endpoint.panelExtras;
            // Null messages are read as their default instances, so each presence check runs
            // against a real message.
            if (((panelExtras == null ? EndpointContainer.DEFAULT_INSTANCE : panelExtras).bits & 0x1) != 0) {
                EndpointContainer panelExtras2 = endpoint.panelExtras;
                ExtensionContainer panelExtension = (panelExtras2 == null ?
                        EndpointContainer.DEFAULT_INSTANCE :
                        panelExtras2).panelExtension;

                GeneratedMessageLite.GeneratedExtension identifier = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                panelExtension = panelExtension == null ? ExtensionContainer.DEFAULT_INSTANCE : panelExtension;
                ExtensionAccess.verifyExtensionContainingType(panelExtension, identifier);

                if (ExtensionAccess.hasField(panelExtension, identifier)) {

                    EndpointContainer panelExtras3 = endpoint.panelExtras;
                    ExtensionContainer panelExtension2 = (panelExtras3 == null ?
                            EndpointContainer.DEFAULT_INSTANCE :
                            panelExtras3).panelExtension;

                    GeneratedMessageLite.GeneratedExtension identifier2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    panelExtension2 = panelExtension2 == null ? ExtensionContainer.DEFAULT_INSTANCE : panelExtension2;
                    ExtensionAccess.verifyExtensionContainingType(panelExtension2, identifier2);

                    Object lite = ExtensionAccess.getField(panelExtension2, identifier2);

                    // A stored extension value is converted from its field-set form, and a missing
                    // one yields the declared default.
                    LargeRendererRequest largeRendering = (LargeRendererRequest) (lite == null ?
                            identifier2.getDefaultValue() :
                            ExtensionAccess.fromFieldSetType(identifier2, lite));
                    // Bit 0x40 gates the visual element: it is logged as visible, and the text
                    // formatter is built from the request's config, or from the list default when
                    // that is null.
                    if ((largeRendering.requestFlags & 0x40) != 0) {
                        elementOptional =
                                Optional.of(new VisualElementWrapper(largeRendering.requestMetadata, null));
                        eventLogger.logElementVisible((ElementInfo) elementOptional.get());
                        textFormatter = Optional.of(TextFormatter.format(
                                null, largeRendering.requestConfig != null ?
                                        largeRendering.requestConfig :
                                        ItemListProto.DEFAULT_INSTANCE, null, false));
                    }
                }
            }
        }
    }

    public final void reset() {
        // The listener is removed, and the pill hidden, only if the listener was attached.
        if (listenerAttached && recyclerView != null) {
            listenerAttached = false;
            recyclerView.removeOnScrollListener(this);
            setVisible(false);
        }
        // Restores synced mode, which also writes it to storage while the key is still set, before
        // the subscriptions are dropped.
        sendSyncMode(true);
        anchorDisposables.clear();
        anchorController = Optional.absent();
        syncDisposables.clear();
        syncBlocked = false;
    }

    public final void sendSyncMode(boolean sync) {
        // The subject is updated even without a key, so UI state follows the call whether or not
        // anything is stored.
        syncEnabledSubject.emit(sync);
        if (syncKey.isPresent()) {
            GeneratedMessageLite.Builder requestBuilder = RawEntityRequest.DEFAULT_INSTANCE.newBuilderForType();
            EntryListBuilder entryListBuilder = new EntryListBuilder();
            entryListBuilder.add(7);
            EntryList entryList = entryListBuilder.build();
            // copyOnWrite comes before every direct edit of a builder's instance, so the builder
            // holds its own mutable copy.
            BuilderAccess.copyOnWrite(requestBuilder);
            RawEntityRequest entityRequest = (RawEntityRequest) BuilderAccess.instance(requestBuilder);
            // getClass acts as a null check: it throws NullPointerException if the built list is
            // null.
            entryList.getClass();
            entityRequest.filter = entryList;
            entityRequest.bitField |= 2;

            GeneratedMessageLite.Builder filterBuilder = RawFilter.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(filterBuilder);
            ((RawFilter) BuilderAccess.instance(filterBuilder)).mode = 1;
            ((RawFilter) BuilderAccess.instance(filterBuilder)).bitField |= 1;

            RawFilter filter = (RawFilter) filterBuilder.build();
            BuilderAccess.copyOnWrite(requestBuilder);
            entityRequest = (RawEntityRequest) BuilderAccess.instance(requestBuilder);
            filter.getClass();
            entityRequest.options = filter;
            entityRequest.bitField |= 1;

            RawEntityRequest request = (RawEntityRequest) requestBuilder.build();
            EntityEditor editor = accountWriter.getLegacy().edit();
            String key = (String) syncKey.get();
            Object data = syncKey.get();

            // Rejects an empty key with IllegalArgumentException before anything is written.
            Preconditions.checkArgument(!((String)data).isEmpty(), "key cannot be empty");
            GeneratedMessageLite.Builder keyBuilder = SyncKey.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(keyBuilder);
            SyncKey key2 = (SyncKey) BuilderAccess.instance(keyBuilder);
            key2.bitField |= 1;
            key2.key = (String) data;

            SyncKeyBuilder syncKeyBuilder = new SyncKeyBuilder(keyBuilder);
            // true stores synced-with-video mode and false stores user-browsing mode.
            SyncMode syncMode = sync ? SyncMode.SYNC_MODE_SYNCED_WITH_VIDEO : SyncMode.SYNC_MODE_USER_BROWSING;
            BuilderAccess.copyOnWrite(syncKeyBuilder.builder);
            // This local shadows the syncKey field for the rest of the method.
            SyncKey syncKey = (SyncKey) BuilderAccess.instance(syncKeyBuilder.builder);
            syncKey.syncMode = syncMode.number;
            syncKey.bitField |= 64;
            data = syncKeyBuilder.build().encode();

            editor.putRaw(key, request, (byte[]) data);
            // Saves the encoded key message under the key string together with the request, and
            // the save outcome goes to two separate callbacks.
            editor.saveAll().subscribe(new DefaultTaskRunnable(5), new EventConsumer3(18));
        }
    }

    public final void attachWithEndpoint(
            FrameLayout parentLayout, RecyclerView recyclerView, Endpoint3 endpoint,
            Viewport viewport) {
        // Calls the base attach directly, so the override's anchor reset does not wipe the
        // controller being set up here.
        super.attachViews(parentLayout, recyclerView);
        bindEndpoint(endpoint);

        AnchorController controller = new AnchorController(recyclerView, viewport, experimentFlags);
        CompositeDisposable disposables = anchorDisposables;
        disposables.clear();
        // The pipeline is built only when the controller has no subscription yet.
        if (controller.subscription == null) {
            // Pairs each latest position with the enabled flag, then scans from an output at
            // position -1, disabled, with an unspecified trigger.
            Flowable anchorObservable = Flowable.combineLatest(
                    controller.positionSubject,
                    controller.enabledSubject,
                    new PairCombinerFactory(5));

            ScrollTrigger trigger = ScrollTrigger.UNSPECIFIED;
            anchorObservable = anchorObservable.scan(
                    new AnchorOutput(-1, false, trigger),
                    new PairCombinerFactory(6));

            // Explicit anchor requests join the same stream, so they pass through the same mapping
            // and state scan as scroll-driven outputs.
            anchorObservable = Flowable.merge(
                    anchorObservable, controller.anchorRequestSubject);

            anchorObservable = anchorObservable.map(new OperatorFactory(4));

            // The second scan uses the controller to fold each step into an AnchorState, starting
            // at -1 with an unspecified trigger and anchor state; case 1 casts the final mapped
            // values to ScrollAnchorState.
            anchorObservable = anchorObservable.scan(
                    new AnchorState(-1, trigger, ScrollAnchorState.UNSPECIFIED),
                    new FunctionDispatcher3(controller, 0));

            anchorObservable = anchorObservable.map(new OperatorFactory(5));

            controller.subscription = anchorObservable.toObservable();
        }
        disposables.add(controller.subscription.subscribe(new PanelDispatchConsumer(this, 1)));

        // Runs after subscribing, so whatever it emits passes through the pipeline just built.
        controller.requestAnchor();
        // From here on, case 0 forwards active item indices to this controller and no longer shows
        // messages itself.
        anchorController = Optional.of(controller);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // In RecyclerView, state 1 is dragging and 0 is idle; settling (2) leaves attached
        // unchanged, so a fling keeps the value from the drag.
        if (newState == 1) {
            attached = true;
        } else if (newState == 0) {
            attached = false;
        }

        // The drag flag reaches the anchor controller only while sync is not blocked.
        if (!syncBlocked && anchorController.isPresent()) {
            AnchorController controller = (AnchorController) anchorController.get();
            controller.enabledSubject.onNext(attached);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A user drag turns sync off once: the subject check stops repeats after false is emitted,
        // a null value counts as not false, and pills that are anchor-managed or blocked are left
        // alone.
        if (attached &&
                !Boolean.FALSE.equals(syncEnabledSubject.getValue()) &&
                !anchorController.isPresent() &&
                !syncBlocked) {

            sendSyncMode(false);
            String string = context.getString(R.string.feat_player_sync_enabled_buffering_pause_content);
            showMessage(string);
        }
    }
}
