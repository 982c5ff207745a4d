/*
 * Adapts twenty-one unrelated actions to the Consumer interface. The constructor stores a payload
 * and a case number. accept switches on that number, casts the payload and the input to the types
 * the chosen branch expects, then acts on them. Any number outside 0 to 19 reaches the default
 * branch, which records format debug info. Branches return nothing and change the payload or the
 * input in place, so the payload holds whatever state a branch leaves behind.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionConsumer6 implements Consumer {
    /**
     * Chooses the branch in accept and never changes after construction; any value other than 0 to
     * 19 runs the default branch.
     */
    private final int caseId;
    /**
     * What the payload must be depends on caseId. A payload of the wrong type is not caught when
     * the object is built; it fails with ClassCastException only when accept runs.
     */
    public final Object payload;

    /**
     * Takes the payload first and the case number second, so the argument order is the reverse of
     * the field order.
     */
    public ActionConsumer6(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final void accept(Object input) {
        String panelIdentifier;
        String likeStatusLabel;

        switch (this.caseId) {
            case 0:
                CommandProto commandProto = (CommandProto) input;

                // The payload is a map from a like-status label to a list. computeIfAbsent creates
                // the list through the mapping function only the first time a label appears, so
                // later commands with the same label append to that list instead of replacing it.
                Map cache = (Map) this.payload;

                likeStatusLabel = LikeDelayedEventDispatcher.getLikeStatusLabel(commandProto);

                MappingFunction2 likeDistributer = new MappingFunction2(16);
                List likeStatus = (List) cache.computeIfAbsent(likeStatusLabel, likeDistributer);

                ModerationState likeStatusState = LikeDelayedEventDispatcher.getLikeStatus(commandProto);
                // Each command adds exactly one entry, so a label seen three times ends with three
                // states in its list.
                likeStatus.add(likeStatusState);
                break;
            case 1:
                TextStyle2 textStyle = (TextStyle2) input;
                NetworkCacheHelper basicFontFamilyFactory = (NetworkCacheHelper) this.payload;
                // The cache is the EnumMap held in the factory's delegate field, keyed by font
                // family.
                EnumMap fontCache = (EnumMap) basicFontFamilyFactory.delegate;

                Paint.Join defaultImpl = TextStyle2.DEFAULT_JOIN;
                FontFamily2 fontFamily = textStyle.fontFamily;

                // put replaces any style already stored for the same family, so the last style
                // accepted for a family is the one kept.
                TextStyle2 previousStyle = (TextStyle2) fontCache.put(fontFamily, textStyle);

                break;
            case 2:
                ContinuationData continuationData = (ContinuationData) this.payload;
                ContentPresenter contentPresenter = (ContentPresenter) input;
                contentPresenter.setMode(continuationData);
                break;
            case 3: {
                ContentPresenter dispatchingPresenter = (ContentPresenter) input;
                Attachment6 attachment = (Attachment6) this.payload;

                // The index is used only when bit 0x4 of the flags is set. For example, flags 0x4
                // with index 7 dispatches 7, while flags 0x0 dispatches 0 whatever index holds.
                int index = 0;
                if ((attachment.flags & 4) != 0) {
                    index = attachment.index;
                }

                dispatchingPresenter.dispatch(attachment.key, index, null);
                break;
            }
            case 4: {
                ContentPresenter headerPresenter = (ContentPresenter) input;
                ElementsController controller = (ElementsController) this.payload;

                // Nothing happens unless the controller has both an event source and a sticky
                // header container. When both are there, the header presenter's view is added to
                // the container and its onStart is registered with the event source.
                EventSource eventSource = controller.eventSource;
                if (eventSource != null) {
                    StickyHeaderContainer stickyHeader = controller.stickyHeader;

                    if (stickyHeader != null) {
                        View presenterView = headerPresenter.getView();

                        stickyHeader
                                .addView(presenterView);

                        EventSource listenerSource = controller.eventSource;
                        listenerSource.addListener(headerPresenter::onStart);

                        // The list-dependent setup below runs only when a list exists. Without
                        // one, only the bus calls near the end of this branch run.
                        Optional recyclerView = controller.getRecyclerView();

                        if (recyclerView.isPresent()) {
                            boolean hasExpectedRenderer = false;

                            RecyclerView list = (RecyclerView) recyclerView.get();
                            list.ac = null;

                            // Fling-scroller handling runs only while this flag reads false. The
                            // panel identifier comes from the shelf presenter's title for this
                            // header when a shelf presenter exists; otherwise it comes from the
                            // payload read as a panel controller.
                            if (!controller.featureFlags.getBooleanFlagSafe(333, 45781749L, false)) {
                                ShelfPresenter3 shelfPresenter = controller.shelfPresenter;
                                if (shelfPresenter != null) {
                                    panelIdentifier = shelfPresenter.getTitleFor(headerPresenter);
                                } else {
                                    AbstractPanelController panelController = (AbstractPanelController) this.payload;
                                    panelIdentifier = panelController.getPanelIdentifier();
                                }

                                AbstractPanelController panelOwner = (AbstractPanelController) this.payload;
                                ToolbarEntityProto panelRenderer = panelOwner.panelRenderer;

                                // hasExpectedRenderer becomes true only when a panel renderer
                                // exists, its section has the matching kind and the nested
                                // renderer has the matching type id. A missing section or renderer
                                // is replaced by its default instance, so this chain of reads
                                // never dereferences null.
                                if (panelRenderer != null) {
                                    SectionProto section = panelRenderer.section;
                                    if (section == null) {
                                        section = SectionProto.DEFAULT_INSTANCE;
                                    }

                                    // sections is cast to Endpoint3 only when kind matches; any
                                    // other kind uses the default endpoint.
                                    Endpoint3 endpoint = section.kind == 49399797
                                            ? (Endpoint3) section.sections
                                            : Endpoint3.DEFAULT_INSTANCE;

                                    Renderer2 renderer2 = endpoint.renderer;
                                    if (renderer2 == null) {
                                        renderer2 = Renderer2.DEFAULT_INSTANCE;
                                    }

                                    if (renderer2.typeId == 153515154) {
                                        hasExpectedRenderer = true;
                                    }
                                }

                                ExperimentFlags experiments;
                                // A scroller is kept only for the two named panels, with the
                                // expected renderer and the experiment flag on. experiments is
                                // assigned inside the condition, so short-circuit evaluation sets
                                // it only on the path that later reads it.
                                if ((Objects.equals(panelIdentifier, "engagement-panel-timeline-view-consolidated")
                                        || Objects.equals(panelIdentifier, "PAmodern_transcript_view"))
                                        && hasExpectedRenderer
                                        && (experiments = controller.experiments).getBooleanFlagSafe(166, 45747233L, false)) {
                                    if (controller.getRecyclerView().isPresent()) {
                                        StickyHeaderContainer header = controller.stickyHeader;
                                        if (header != null) {
                                            RecyclerView scrolledList = (RecyclerView) controller.getRecyclerView().get();

                                            // The scroller is built at most once per controller,
                                            // and only when the list has an adapter; an existing
                                            // scroller is reused.
                                            if (controller.flingScroller == null) {
                                                RecyclerView.Adapter adapter = scrolledList.getAdapter();
                                                if (adapter != null) {
                                                    controller.flingScroller = new ResponsiveFlingScroller(
                                                            header,
                                                            scrolledList,
                                                            adapter,
                                                            new PlaceholderTypeProvider(),
                                                            experiments
                                                    );
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // When any condition above fails, an existing scroller is
                                    // released and its field cleared, so a later match builds a
                                    // fresh one.
                                    ResponsiveFlingScroller flingScroller = controller.flingScroller;
                                    if (flingScroller != null) {
                                        flingScroller.release();
                                        controller.flingScroller = null;
                                    }
                                }
                            }

                            PanelView panelView = controller.panelView;

                            // When the flag is on, a panel view exists and the panel is enabled,
                            // the scroll-hiding panel receives the panel's view and the same list.
                            // recyclerView.get() cannot fail here because this block is inside the
                            // isPresent check.
                            if (controller.experimentFlags.getBooleanFlagSafe(3, 45368918L, false)
                                    && panelView != null && controller.isPanelEnabled()) {
                                ScrollHidingPanel scrollHidingPanel = controller.scrollHidingPanel;

                                View panel = panelView.getView();
                                RecyclerView panelList = (RecyclerView) recyclerView.get();
                                scrollHidingPanel.panel = panel;
                                scrollHidingPanel.recyclerView = panelList;
                            }
                        }

                        // These calls run whenever the header was attached, with or without a
                        // list. The second call is made only when the presenter reports a primary
                        // state, and it passes that state's value.
                        swz bus = controller.bus;

                        bus.l(controller);

                        if (headerPresenter.getPrimaryState().isPresent()) {
                            bus.h(controller, headerPresenter.getPrimaryState().get());
                        }
                    }
                }
                break;
            }
            case 5:
                VisualElementContainer container = (VisualElementContainer) input;
                InteractionLogger2 interactionLogger = (InteractionLogger2) this.payload;
                interactionLogger.addVisualElementContainer(container);
                break;
            case 6:
                VideoWrapper videoWrapper = (VideoWrapper) input;
                // The wrapper is released first. The presenter is then reset: its active
                // controller becomes an empty Optional and loaded is cleared, so it reads as
                // unloaded afterwards.
                videoWrapper.release();
                Object object = this.payload;
                Optional emptyController = Optional.empty();
                Presenter presenter = (Presenter) object;

                presenter.activeController = emptyController;
                presenter.loaded = false;
                break;
            case 7:
                Throwable error = (Throwable) input;
                AtomicReference disposables = (AtomicReference) this.payload;
                // The error itself is never inspected; any Throwable disposes whatever the
                // reference holds, through DisposableHelper.
                DisposableHelper.dispose(disposables);
                break;
            case 8:
                // Handled in the same way as case 7.
                Throwable error2 = (Throwable) input;
                AtomicReference disposables2 = (AtomicReference) this.payload;
                DisposableHelper.dispose(disposables2);
                break;
            case 9:
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) this.payload;

                GroupMessageAdapterProvider editor = requestBuilder2.getEditor();

                // Logs the input against the editor taken from the request builder held in the
                // payload.
                ConsumerCounter.logItem(input, editor);
                break;
            case 10:
                String streamId = (String) input;
                EntityEditor clientStream = (EntityEditor) this.payload;
                clientStream.delete(streamId);
                break;
            case 11:
                String widgetId = (String) input;
                InteractivityWidgetManager widgetManager = (InteractivityWidgetManager) this.payload;
                widgetManager.removeWidget(widgetId, false, true);
                break;
            case 12:
                ObjectHolder3 objectHolder = (ObjectHolder3) input;
                // Wraps the payload in a predicate and removes from the holder whatever that
                // predicate matches.
                SwitchPredicate2 matchPredicate = new SwitchPredicate2(this.payload, 3);

                objectHolder.removeIfMatch(matchPredicate);
                break;
            case 13:
                WidgetModel widgetModel = (WidgetModel) input;
                Info output = (Info) this.payload;
                widgetModel.info = output;
                break;
            case 14:
                Device device = (Device) input;
                DeviceFinderListener listener = (DeviceFinderListener) this.payload;
                listener.onDeviceFound(device);
                break;
            case 15:
                GeneratedMessageLite.Builder sourceBuilder = (GeneratedMessageLite.Builder) input;
                GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) this.payload;
                // copyOnWrite has to run before instance so that the fields below are written to
                // the builder's own message. getClass throws NullPointerException on a null
                // message before any field changes. Bit 0x10 is ORed into bitField0 together with
                // the assignment.
                BuilderAccess.copyOnWrite(targetBuilder);
                UpdateMessage updateMessage = (UpdateMessage) BuilderAccess.instance(targetBuilder);
                anes message = (anes) sourceBuilder.build();
                UpdateMessage defaultUpdateMessage = UpdateMessage.DEFAULT_INSTANCE;
                message.getClass();
                updateMessage.message = message;
                updateMessage.bitField0 |= 0x10;
                break;
            case 16:
                GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) input;
                GeneratedMessageLite.Builder targetBuilder2 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(targetBuilder2);
                // Same steps as case 15, on a different message type and with bit 0x8.
                UpdateMessage2 updateMessage2 = (UpdateMessage2) BuilderAccess.instance(targetBuilder2);
                anes message2 = (anes) messageBuilder.build();
                UpdateMessage2 defaultUpdateMessage2 = UpdateMessage2.DEFAULT_INSTANCE;
                message2.getClass();
                updateMessage2.message = message2;
                updateMessage2.bitField0 |= 0x8;
                break;
            case 17:
                GeneratedMessageLite.Builder messageBuilder2 = (GeneratedMessageLite.Builder) input;
                GeneratedMessageLite.Builder messageBuilder3 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(messageBuilder3);

                // Same steps again; this message type records the field with bit 0x40.
                UpdateMessage3 updateMessage3 = (UpdateMessage3) BuilderAccess.instance(messageBuilder3);

                anes message3 = (anes) messageBuilder2.build();
                UpdateMessage3 defaultUpdateMessage3 = UpdateMessage3.DEFAULT_INSTANCE;
                message3.getClass();
                updateMessage3.message = message3;

                int flags = updateMessage3.bitField0;
                updateMessage3.bitField0 = flags | 0x40;
                break;
            case 18:
                Event event7 = (Event) input;
                MainThreadPlaybackListener listenerPlayer = (MainThreadPlaybackListener) this.payload;
                listenerPlayer.onPlaybackEvent(event7);
                break;
            case 19:
                Event event8 = (Event) input;
                PlaybackEventHandler3 player = (PlaybackEventHandler3) this.payload;
                // Forwards the event to the event sink of the player's media item, not to the
                // player itself.
                player.mediaItem.eventSink.onPlaybackEvent(event8);
                break;
            default:
                PlaybackDebugInfoOuterClass$FormatDebugInfo playbackDebugInfo =
                        (PlaybackDebugInfoOuterClass$FormatDebugInfo) input;
                // A missing format id is replaced by the default instance, so findFormat always
                // receives a non-null id.
                FormatIdOuterClass$FormatId formatId = playbackDebugInfo.b;

                if (formatId == null) {
                    formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                }

                FormatStreamProvider formatStreamProvider = (FormatStreamProvider) this.payload;

                // Only a format the provider recognizes is recorded. The entries of c are mapped
                // and then joined with single spaces, so mapped values "a" and "b" give "a b", and
                // the result is stored under the track's url.
                AccountSource captionTrack = formatStreamProvider.findFormat(formatId);
                if (captionTrack != null) {
                    PlaybackSession4 playbackSession = formatStreamProvider.playbackSession;

                    String joinedInfo = (String) playbackDebugInfo.c.stream()
                            .map(new SwitchFunction14(8))
                            .collect(Collectors.joining(" "));

                    playbackSession.resolvedUrls.put(captionTrack.url, joinedInfo);
                }
                break;
        }
    }

    /**
     * Every case number delegates to the default Consumer.andThen. The composed consumer therefore
     * runs this accept and then the given consumer, and it behaves the same for every case.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
