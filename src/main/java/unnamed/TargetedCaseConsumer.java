/*
 * Packs several unrelated one-argument actions into one Consumer: the int kind picks which body
 * accept runs against three captured objects. The fields are named browseId, payload and target,
 * but each constructor fills them with different types, and each branch casts them to what it
 * needs. For instance, kind 2 uses browseId as a List and target as an IndexRegistry, while the
 * default branch uses browseId as a SabrPrefetchController. A kind must be paired with a
 * constructor whose argument types match its branch, or accept fails with a ClassCastException.
 * andThen delegates to the Consumer default for every kind.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentActivity;

import android.widget.FrameLayout;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

// One class for several lambda bodies; kind selects which body runs.
public final class TargetedCaseConsumer implements Consumer {
    /**
     * Selects the accept branch. Values 0 to 6 have their own cases, and any other value runs the
     * prefetch branch.
     */
    private final int kind;
    /**
     * Holds the offline songs browse id when the first constructor is used; otherwise it holds a
     * branch-specific object such as a Map, a List, an AdSlot, a WebViewContent, a
     * SectionTabBuilder or a SabrPrefetchController.
     */
    public final Object browseId;
    public final Object payload;
    public final Object target;

    /**
     * Used for kind 0. The payload is the video id to look for, and browseId is fixed to the page
     * opened when that id is not among the video ids.
     */
    public TargetedCaseConsumer(OfflineTrackActionsController target, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        browseId = "FEoffline_songs";
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 picks the browse target by whether the payload is among the video
                    // ids: a hit browses FEoffline_nma_tracks, and a miss browses the stored
                    // browseId, for example FEoffline_songs. It then shows a snackbar whose action
                    // runs that command.
                    boolean contains = ((IdListsEntity) (Entity2) o).getVideoIds().contains(this.payload);
                    Object browseId = this.browseId;
                    CommandProto command = CommandBuilder.browseCommand((String) (true == contains ? "FEoffline_nma_tracks" : browseId));
                    Object target = this.target;
                    SnackbarBuilder2 builder = PendingDialogController.newBuilder();
                    SignInAwareController toaster = ((OfflineTrackActionsController) target).toaster;
                    // Both snackbar strings are looked up on the toaster's host, so the host must
                    // be a FragmentActivity.
                    FragmentActivity host = (FragmentActivity) toaster.host;
                    CharSequence text = host.getText(2132019702);
                    ((SnackbarBuilderImpl) builder).setTextValue(text);
                    // ActionClickListener kind 7 captures the toaster and the chosen command for
                    // the snackbar action.
                    builder.setAction(host.getText(2132017423), new ActionClickListener(toaster, command, 7));
                    SnackbarModel model = builder.build5();
                    ((PendingDialogController) toaster.stateSink).show(model);
                    break;
                }
            case 1:
                {
                    Region2 region = (Region2) o;
                    Object browseId = this.browseId;
                    Object payload = this.payload;
                    ((OfflinePlaylistCommandResolver) this.target).handleResult((OfflinePlaylistRequest) payload, (Map) browseId, region);
                    break;
                }
            case 2:
                {
                    // Kind 2 stores the item in the registry cache at the position of the item in
                    // the payload string minus one, then appends it to the browseId list. For
                    // example, a position of 1 is stored as 0. The cache write comes before the
                    // append.
                    int index = BuilderUtils.position((String) this.payload, o) - 1;
                    Object target = this.target;
                    Integer integer = index;
                    ((SimpleArrayMap) ((IndexRegistry) target).cacheRef).put(o, integer);
                    ((List) this.browseId).add(o);
                    break;
                }
            case 3:
                {
                    AdOpportunity opportunity = (AdOpportunity) o;
                    Object browseId = this.browseId;
                    Object payload = this.payload;
                    ((SlotEventReporter) this.target).reportEvent((AdOpportunityContextModel) payload, (AdSlot) browseId, opportunity);
                    return;
                }
            case 4:
                {
                    AdOpportunity opportunity = (AdOpportunity) o;
                    Object browseId = this.browseId;
                    Object payload = this.payload;
                    ((SlotEventReporter) this.target).reportUpdate((AdOpportunityContextModel) payload, (AdSlot) browseId, opportunity);
                    return;
                }
            case 5:
                {
                    WebViewManager manager = (WebViewManager) o;
                    CardPresenter presenter = (CardPresenter) this.target;
                    // Kind 5 gathers the presenter's content frame, identity, listener, loading
                    // frame and logger into WebViewOptions. It then lets the manager initialise
                    // and load the browseId content into that frame.
                    FrameLayout frame = presenter.contentFrame;
                    // Throws NullPointerException before any loading starts when the content frame
                    // is null.
                    frame.getClass();
                    Identity identity = presenter.sessionHolder.getEmpty();
                    // orNull yields null when no load task is present, and that null is passed
                    // into the options.
                    WebViewClientListener listener = (WebViewClientListener) presenter.loadTask.orNull();
                    LayersInteractionLogger logger = presenter.eventBus;
                    LoadingFrameLayout loadingFrame = presenter.loadingFrame;
                    Object payload = this.payload;
                    WebViewOptions options = new WebViewOptions(listener, loadingFrame, logger, (ActionLoggerInstance) payload);
                    CommandRouter2 router = presenter.navigator;
                    manager.initAndLoad(presenter.context, (WebViewContent) this.browseId, frame, identity, router, options);
                    return;
                }
            case 6:
                {
                    Object browseId = this.browseId;
                    String s = (String) o;
                    // Kind 6 sets the string as the tick name on the captured builder, then builds
                    // it and sends it with the deferred log's event context. The same builder is
                    // used on every call, so each call overwrites the previous tick name.
                    SectionTabBuilder panelBuilder = (SectionTabBuilder) browseId;
                    panelBuilder.setTickName(s);
                    ((ThreadLatencyActionLogger) this.payload).eventSender.send(panelBuilder.build(), ((DeferredLog) this.target).eventContext);
                    return;
                }
            default:
                {
                    // The default branch handles kind 7 and any other value. It records the future
                    // under the item's key in futuresById, logs prefetch_triggered with the
                    // position and item, and clears allPrefetched.
                    ListenableFuture future = (ListenableFuture) o;
                    Object payload = this.payload;
                    Object browseId = this.browseId;
                    String key = ((SequenceItem) payload).getKey();
                    SabrPrefetchController controller = (SabrPrefetchController) browseId;
                    controller.futuresById.put(key, future);
                    controller.logDebugInfo("prefetch_triggered", (SequencePosition) this.target, (SequenceItem) payload);
                    // Only items whose type is not VideoPlaybackItem get callbacks. These run on
                    // the direct executor when the experiment says so, and otherwise on the
                    // controller's background executor.
                    if (!((SequenceItem) payload).getItemType().equals(VideoPlaybackItem.class)) {
                        FutureCallbacks.addCallback(future, controller.experiments.useDirectExecutor() ? MoreExecutors.directExecutor() : controller.backgroundExecutor, new ErrorReporter4(18),
                                new ProfileEventConsumer(browseId, 16), null);
                    }
                    // Cleared after each prefetch, whatever the item type.
                    controller.allPrefetched = false;
                    break;
                }
        }
    }

    /**
     * Every kind delegates to the Consumer default, so this consumer runs first and then the given
     * one.
     */
    public final Consumer andThen(Consumer consumer) {
        Consumer consumer1;
        switch (kind) {
            case 0:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            case 1:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            case 2:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            case 3:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            case 4:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            case 5:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            case 6:
                consumer1 = Consumer.super.andThen(consumer);
                break;
            default:
                consumer1 = Consumer.super.andThen(consumer);
                break;
        }
        return consumer1;
    }

    /**
     * Constructor for the prefetch branch: browseId holds the controller, payload the item and
     * target the position.
     */
    public TargetedCaseConsumer(SabrPrefetchController browseId, SequenceItem payload, SequencePosition target, int kind) {
        this.kind = kind;
        this.browseId = browseId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes the three values untyped, in target, payload, browseId order; the chosen kind decides
     * how accept casts them.
     */
    public TargetedCaseConsumer(Object target, Object payload, Object browseId, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.browseId = browseId;
    }

    /**
     * Constructor for kind 5: target is the card presenter, browseId the web content and payload
     * the action logger.
     */
    public TargetedCaseConsumer(CardPresenter target, WebViewContent browseId, ActionLoggerInstance payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.browseId = browseId;
        this.payload = payload;
    }

    /**
     * Constructor for kind 6: payload is the latency logger, browseId the tab builder and target
     * the deferred log.
     */
    public TargetedCaseConsumer(ThreadLatencyActionLogger payload, SectionTabBuilder browseId, DeferredLog target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.browseId = browseId;
        this.target = target;
    }
}
