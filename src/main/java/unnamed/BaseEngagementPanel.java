/*
 * Base controller for a comment-replies panel whose CommandProto renderer (repliesRenderer)
 * carries its header either as a ListItemHeader extension or as an InlineRepliesHeader nested in a
 * ComplexCard extension. The static helpers findRepliesState and findComplexRepliesState pull out
 * the two forms, and getLoadToken, hasRepliesState and withFlag build on them, trying the
 * ListItemHeader form first. loadReplies turns the renderer into a browse request and sends it on
 * the executor. The panel callbacks show or hide the loading controller, dispatch header metadata
 * and log overlay impressions. Observers registered before commentsView exists wait in
 * pendingListeners.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseEngagementPanel extends AbstractPanelController implements RepliesPanelListener, PanelLifecycleListener {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/engagementpanel/shared/AbstractCommentRepliesEngagementPanel");
    protected final ContextSource contextSource;
    protected final ElementLogger2 logger;
    protected final AdLayoutBuilder layoutBuilder;
    protected final Executor executor;
    public final CommandRouter commandRouter;
    protected final Lifecycle3 lifecycle;
    protected final ThreadPresenterFactory actionDispatcher;
    protected final CachedEntityStore settingsHolder;
    protected final PanelDependency dependency;
    protected final ExperimentFlags experimentFlags;
    protected final FeatureRegistry featureRegistry;
    protected final MiscUtils miscUtils;
    /**
     * Returned by isActive; this class reads it but does not set it.
     */
    protected boolean isSeamless;
    /**
     * Created lazily on the first early registration; as a HashSet it drops an observer that is
     * registered twice.
     */
    protected Set pendingListeners;
    protected CommentsAdapter commentsAdapter;
    protected final Provider viewProvider;
    public RecyclerViewSectionListController commentsView;
    public View rootView;
    public PanelRequest loadingController;
    private EngagementPanelTitleHeader cachedController;
    public CommandProto repliesRenderer;
    /**
     * Set by loadReplies, so onPanelDataChanged triggers only the first load.
     */
    public boolean hasLoaded;
    /**
     * Arms logOverlayImpression: a call with this false only sets it true, and only a later call
     * while it is true logs.
     */
    public boolean hasShownOverlay;
    public SwipeRefreshLayout refreshLayout;

    protected BaseEngagementPanel(ContextSource contextSource, ElementLogger2 logger, AdLayoutBuilder layoutBuilder, Executor executor, InteractionLogger2 interactionLogger, CommandRouter commandRouter, Lifecycle3 lifecycle, ThreadPresenterFactory actionDispatcher, Provider viewProvider, FeatureRegistry featureRegistry, MiscUtils miscUtils, CachedEntityStore settingsHolder, PanelDependency dependency, ExperimentFlags experimentFlags) {
        super(interactionLogger);
        this.contextSource = contextSource;
        this.logger = logger;
        this.executor = executor;
        this.layoutBuilder = layoutBuilder;
        this.commandRouter = commandRouter;
        this.lifecycle = lifecycle;
        this.actionDispatcher = actionDispatcher;
        this.viewProvider = viewProvider;
        this.featureRegistry = featureRegistry;
        this.miscUtils = miscUtils;
        this.settingsHolder = settingsHolder;
        this.dependency = dependency;
        this.experimentFlags = experimentFlags;
    }

    @Override
    public final EngagementPanelTitleHeader getViewProvider() {
        // Built once from the provider on first call, with its interactionLogger wired to
        // this.host; later calls return the same cached instance.
        EngagementPanelTitleHeader result = this.cachedController;
        if (result == null) {
            result = (EngagementPanelTitleHeader) this.viewProvider.get();
            this.cachedController = result;
            result.interactionLogger = this.host;
        }
        return result;
    }

    @Override
    public final boolean isActive() {
        return this.isSeamless;
    }

    @Override
    public final String getPanelIdentifier() {
        // Null when no renderer is set; otherwise getLoadToken, which yields "" when no header has
        // its token bit set.
        CommandProto command = this.repliesRenderer;
        if (command != null) {
            return getLoadToken(command);
        } else {
            return null;
        }
    }

    @Override
    public final void onAttached() {
        View view = this.rootView;
        // Type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED; it is sent only when accessibility is
        // enabled for the view's context.
        if (view != null && AccessibilityUtils2.isEnabled(view.getContext())) {
            View view2 = this.rootView;
            view2.getClass();
            view2.sendAccessibilityEvent(8);
        }
    }

    public final void loadReplies(boolean forceRefresh) {
        ensureSessionRenderer();
        this.hasLoaded = true;
        CommandProto command = this.repliesRenderer;
        // Fails fast with NullPointerException if repliesRenderer is still null after
        // ensureSessionRenderer.
        command.getClass();
        // Tracking params are copied only when bit 0 of bitField marks them set; otherwise the
        // empty ByteTable constant is sent.
        byte[] bytes = (command.bitField & 1) != 0 ? command.trackingParams.toByteArray() : ByteTable.EMPTY;
        BrowseRequest request = this.contextSource.createBrowseRequest();
        request.setTrackingParams(bytes);
        // Without either header form the request goes out with no token, label or refresh mode,
        // and only a warning is logged.
        if (hasRepliesState(this.repliesRenderer)) {
            String token = getLoadToken(command);
            request.setLoadToken(token);
            Optional headerState = findRepliesState(command);
            // The label comes from ListItemHeader.subtitle, else InlineRepliesHeader.label, else
            // stays "".
            String s = "";
            if (headerState.isPresent()) {
                s = ((ListItemHeader) headerState.get()).subtitle;
            } else {
                Optional state = findComplexRepliesState(command);
                if (state.isPresent()) {
                    s = ((InlineRepliesHeader) state.get()).label;
                }
            }
            request.setLabel(s);
            // A forced load, or a header whose enabled flag is set, asks for refresh mode 2 and
            // swaps in a copy of the renderer with enabled cleared, so the next unforced load does
            // not refresh again. withFlag is non-null here because hasRepliesState already passed.
            if (forceRefresh) {
                request.refreshMode = 2;
                this.repliesRenderer = withFlag(this.repliesRenderer, false);
            } else {
                Optional headerState2 = findRepliesState(command);
                boolean enabled;
                if (headerState2.isPresent()) {
                    enabled = ((ListItemHeader) headerState2.get()).enabled;
                } else {
                    Optional extraState = findComplexRepliesState(command);
                    if (!extraState.isPresent()) {
                        enabled = false;
                    } else {
                        enabled = ((InlineRepliesHeader) extraState.get()).enabled;
                    }
                }
                if (enabled) {
                    request.refreshMode = 2;
                    this.repliesRenderer = withFlag(this.repliesRenderer, false);
                }
            }
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/engagementpanel/shared/AbstractCommentRepliesEngagementPanel", "loadNewBrowse", 360, "AbstractCommentRepliesEngagementPanel.java")).log("CommentRepliesEngagementPanel: cannot load navigation endpoint.");
        }
        // The browse runs on this.executor, and its outcome reaches the two callback objects
        // through FutureCallbacks.defaultExecutor.
        FutureCallbacks.addCallback(this.contextSource.executeBrowse(request, this.executor), FutureCallbacks.defaultExecutor, new ErrorHandler3(this, 18), new CallbackConsumer2(this, 13), null);
    }

    @Override
    public final void onPanelOpened() {
        // Flushes pending interaction logs before the loading view is hidden.
        this.host.flush();
        PanelRequest request = this.loadingController;
        if (request != null) {
            ((PanelRequestView) request).hide();
        }
        CommandProto command = this.repliesRenderer;
        Optional metadataOpt;
        // Metadata is taken from the ListItemHeader when its flags bit 128 is set, else from the
        // InlineRepliesHeader when bit 64 is set; a missing message becomes
        // CommandProto.DEFAULT_INSTANCE, so dispatch always gets a non-null command. Example:
        // ListItemHeader flags 0x81 dispatches its metadata.
        if (command == null) {
            metadataOpt = Optional.absent();
        } else {
            Optional headerState = findRepliesState(command);
            if (!headerState.isPresent() || (((ListItemHeader) headerState.get()).flags & 128) == 0) {
                Optional state = findComplexRepliesState(command);
                if (!state.isPresent() || (((InlineRepliesHeader) state.get()).flags & 64) == 0) {
                    metadataOpt = Optional.absent();
                } else {
                    CommandProto command2 = ((InlineRepliesHeader) state.get()).nested;
                    metadataOpt = Optional.of(command2 == null ? CommandProto.DEFAULT_INSTANCE : command2);
                }
            } else {
                CommandProto command2 = ((ListItemHeader) headerState.get()).metadata;
                metadataOpt = Optional.of(command2 == null ? CommandProto.DEFAULT_INSTANCE : command2);
            }
        }
        if (metadataOpt.isPresent()) {
            this.commandRouter.dispatch((CommandProto) metadataOpt.get());
        }
    }

    @Override
    public final void onPanelClosed() {
        this.host.flush();
        PanelRequest request = this.loadingController;
        if (request != null) {
            request.hide();
        }
    }

    public final void logOverlayImpression() {
        // The first call after a reset only arms the flag and logs nothing.
        if (!this.hasShownOverlay) {
            this.hasShownOverlay = true;
            return;
        }
        InteractionLogger2 interactionLogger = this.host;
        CommandProto command = this.repliesRenderer;
        // fallback visual element id when the renderer carries none
        int veId = 32276;
        if (command != null) {
            Optional headerState = findRepliesState(command);
            if (headerState.isPresent()) {
                veId = ((ListItemHeader) headerState.get()).index;
            } else {
                Optional state = findComplexRepliesState(command);
                if (state.isPresent()) {
                    veId = ((InlineRepliesHeader) state.get()).level;
                }
            }
            // A header carrying id 0 also falls back to 32276.
            if (veId == 0) {
                veId = 32276;
            }
        }
        // Passes the renderer as is, which may be null when no replies are set.
        interactionLogger.startInteraction(VeTypeRegistry.createDefaultVeType(veId), SurfaceMode.OVERLAY, this.repliesRenderer);
    }

    @Override
    public final void onPanelDataChanged(CommandProto command2) {
        // The impression is checked before the flag is cleared, so each data change leaves the
        // next logOverlayImpression call arming rather than logging.
        logOverlayImpression();
        this.hasShownOverlay = false;
        if (!this.hasLoaded) {
            loadReplies(false);
        }
        PanelRequest request = this.loadingController;
        if (request != null) {
            request.show();
        }
    }

    @Override
    public final void setPanelRenderer(BindObserver observer) {
        // Registers at once when the comments view exists; otherwise the observer is buffered in
        // pendingListeners.
        SectionListController sectionList = this.commentsView;
        if (sectionList != null) {
            sectionList.registerObserver(observer);
            return;
        }
        if (this.pendingListeners == null) {
            this.pendingListeners = new HashSet();
        }
        this.pendingListeners.add(observer);
    }

    @Override
    public final void setListener(PanelStateListener listener) {

    }

    @Override
    public void handleCommand(CommandProto command) {
        throw null;
    }

    @Override
    public void onPanelHidden() {
        throw null;
    }

    public void ensureSessionRenderer() {
        throw null;
    }

    public void onLoadError(Throwable error) {
        throw null;
    }

    @Override
    public void onPanelReset() {
        throw null;
    }

    /**
     * Returns the InlineRepliesHeader only when the ComplexCard extension is set and its nested
     * VariantValue2 holds case 2 in field b; a null command, a missing extension or another case
     * gives absent.
     */
    protected static Optional findComplexRepliesState(CommandProto command2) {
        if (command2 != null) {
            GeneratedMessageLite.GeneratedExtension complexCardExtension = ExtensionAccess.checkIsLite(ComplexCard.extension);
            ExtensionAccess.verifyExtensionContainingType(command2, complexCardExtension);
            if (ExtensionAccess.hasField(command2, complexCardExtension)) {
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ComplexCard.extension);
                ExtensionAccess.verifyExtensionContainingType(command2, extension2);
                Object extensionObj = ExtensionAccess.getField(command2, extension2);
                // An extension field stored as null falls back to the extension's default value.
                ComplexCard complexCard = (ComplexCard) (extensionObj == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, extensionObj));
                VariantValue2 nestedState = complexCard.nested;
                if (nestedState == null) {
                    nestedState = VariantValue2.defaultInstance;
                }

                if (nestedState.b == 2) {
                    VariantValue2 nestedState2 = complexCard.nested;
                    if (nestedState2 == null) {
                        nestedState2 = VariantValue2.defaultInstance;
                    }
                    InlineRepliesHeader rendererState = (nestedState2.b == 2) ? (InlineRepliesHeader) nestedState2.c : InlineRepliesHeader.DEFAULT_INSTANCE;
                    return Optional.of(rendererState);
                }
            }
        }

        return Optional.absent();
    }

    /**
     * Present whenever the ListItemHeader extension is set, whatever its contents; null gives
     * absent.
     */
    public static Optional findRepliesState(CommandProto command2) {
        if (command2 != null) {
            GeneratedMessageLite.GeneratedExtension extension = ListItemHeader.extension;
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command2, checkedExtension);
            if (ExtensionAccess.hasField(command2, checkedExtension)) {
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(command2, extension2);
                Object extensionObj = ExtensionAccess.getField(command2, extension2);
                ListItemHeader header = (ListItemHeader) (extensionObj == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, extensionObj));
                return Optional.of(header);
            }
        }

        return Optional.absent();
    }

    /**
     * Token is ListItemHeader.title when that header's flags bit 1 is set, else
     * InlineRepliesHeader.name when its bit 1 is set, else "". A ListItemHeader without bit 1
     * falls through to the ComplexCard check.
     */
    public static String getLoadToken(CommandProto command2) {
        String result = "";
        Optional headerState = findRepliesState(command2);
        if (headerState.isPresent()) {
            if ((((ListItemHeader) headerState.get()).flags & 1) != 0) {
                result = ((ListItemHeader) headerState.get()).title;
                return result;
            }
        }

        Optional complexState = findComplexRepliesState(command2);
        if (!complexState.isPresent() || (((InlineRepliesHeader) complexState.get()).flags & 1) == 0) {
            return result;
        } else {
            return ((InlineRepliesHeader) complexState.get()).name;
        }
    }

    /**
     * Does nothing when there is no current interaction. Otherwise it builds a NamedCounter2 with
     * the token (flag bit 1) and the current veType (bit 2), wraps it in a SessionState under flag
     * 0x4000, creates a new visual element of type 22811 keyed by a fresh Object, then registers
     * it and logs the event.
     */
    public static void logRepliesClick(InteractionLogger2 interactionLogger2, String token) {
        VisibilityState2 interaction1 = interactionLogger2.getCurrentInteraction();

        if (interaction1 != null) {

            GeneratedMessageLite.Builder sb = SessionState.DEFAULT_INSTANCE.newBuilderForType();

            GeneratedMessageLite.Builder sb1 = NamedCounter2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(sb1);
            NamedCounter2 builder = (NamedCounter2) BuilderAccess.instance(sb1);
            builder.flags |= 1;
            builder.token = token;

            // The instance is fetched again after copyOnWrite because that call may replace the
            // builder's instance.
            BuilderAccess.copyOnWrite(sb1);
            builder = (NamedCounter2) BuilderAccess.instance(sb1);
            builder.flags |= 2;
            builder.veType = interaction1.veType;

            BuilderAccess.copyOnWrite(sb);
            SessionState sessionState = (SessionState) BuilderAccess.instance(sb);
            NamedCounter2 namedCounter = (NamedCounter2) sb1.build();
            namedCounter.getClass();
            sessionState.namedCounter = namedCounter;
            sessionState.flags |= 0x4000;

            SessionState stateBuild = (SessionState) sb.build();

            NestedSettingsMessage nestedSettingsMessage = interactionLogger2.createVisualElement(new Object(), VeTypeRegistry.createVeType(22811));

            interactionLogger2.registerElement(new VeMetadata(nestedSettingsMessage));

            interactionLogger2.logElementEvent(new VeMetadata(nestedSettingsMessage), stateBuild);
        }

    }

    /**
     * True if either header form is present; false for null.
     */
    public static final boolean hasRepliesState(CommandProto command2) {
        if (command2 != null) {
            if (findRepliesState(command2).isPresent()) return true;
            if (findComplexRepliesState(command2).isPresent()) return true;
        }

        return false;
    }

    /**
     * Returns a rebuilt copy of the command whose header has flags bit 8 set and enabled replaced,
     * leaving the input unchanged; it returns null when neither header form exists. The
     * ListItemHeader form is rewritten in place of its extension. The inline form is rebuilt from
     * the inside out: the header is placed into a VariantValue2 with case 2, that goes into
     * ComplexCard.nested with flag 256, and then into the command's extension.
     */
    public static final CommandProto withFlag(CommandProto command2, boolean enabled) {
        if (!hasRepliesState(command2)) return null;
        Optional headerState = findRepliesState(command2);

        if (headerState.isPresent()) {

            ProtoMessage renderer1 = (ProtoMessage) headerState.get();

            GeneratedMessageLite.Builder sb1 = renderer1.toBuilder();
            BuilderAccess.copyOnWrite(sb1);
            ListItemHeader builder = (ListItemHeader) BuilderAccess.instance(sb1);
            builder.flags |= 8;
            builder.enabled = enabled;

            ListItemHeader build = (ListItemHeader) sb1.build();
            command2.getClass();
            GeneratedMessageLite.ExtendableBuilder sb = (GeneratedMessageLite.ExtendableBuilder) command2.toBuilder();

            sb.setExtension(ListItemHeader.extension, build);

            return (CommandProto) sb.build();
        } else {
            Optional headerState1;

            if (command2 == null) {
                headerState1 = Optional.absent();
            } else {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ComplexCard.extension);
                ExtensionAccess.verifyExtensionContainingType(command2, extension);
                if (ExtensionAccess.hasField(command2, extension)) {
                    GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(ComplexCard.extension);
                    ExtensionAccess.verifyExtensionContainingType(command2, extension3);
                    Object extensionObj = ExtensionAccess.getField(command2, extension3);
                    ComplexCard complexCard = (ComplexCard) (extensionObj == null ? extension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension3, extensionObj));
                    headerState1 = Optional.of(complexCard);
                } else {
                    headerState1 = Optional.absent();
                }
            }
            Optional complexState = findComplexRepliesState(command2);

            if (headerState1.isPresent()) {
                if (complexState.isPresent()) {

                    VariantValue2 nestedState = ((ComplexCard) headerState1.get()).nested;
                    if (nestedState == null) {
                        nestedState = VariantValue2.defaultInstance;
                    }

                    GeneratedMessageLite.Builder sb = nestedState.toBuilder();

                    ProtoMessage renderer2 = (ProtoMessage) complexState.get();
                    GeneratedMessageLite.Builder sbHeader = renderer2.toBuilder();
                    BuilderAccess.copyOnWrite(sbHeader);
                    InlineRepliesHeader builder2 = (InlineRepliesHeader) BuilderAccess.instance(sbHeader);
                    builder2.flags |= 8;
                    builder2.enabled = enabled;

                    InlineRepliesHeader build2 = (InlineRepliesHeader) sbHeader.build();

                    BuilderAccess.copyOnWrite(sb);
                    VariantValue2 variantInstance = (VariantValue2) BuilderAccess.instance(sb);
                    build2.getClass();
                    variantInstance.c = build2;
                    variantInstance.b = 2;

                    VariantValue2 build = (VariantValue2) sb.build();

                    GeneratedMessageLite.Builder sb1 = ((ProtoMessage) headerState1.get()).toBuilder();
                    BuilderAccess.copyOnWrite(sb1);
                    ComplexCard mutation = (ComplexCard) BuilderAccess.instance(sb1);
                    build.getClass();
                    mutation.nested = build;
                    mutation.flags |= 256;

                    ComplexCard build1 = (ComplexCard) sb1.build();
                    command2.getClass();
                    GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command2.toBuilder();
                    commandBuilder.setExtension(ComplexCard.extension, build1);

                    return (CommandProto) commandBuilder.build();
                }
            }
        }
        return null;
    }

    public abstract void onBrowseResponse(BrowseResponse response);

}
