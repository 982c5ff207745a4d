/*
 * Drives a live chat session. It picks which loader fetches chat data (a unary presenter, a
 * streaming presenter or a replay loader), runs the session lifecycle, wires up a chat view host's
 * lists, ticker and widgets when one is attached, and applies each server response. The first
 * response goes through initialize and later ones through handleResponse; both hand continuations
 * to the active loader and to invalidation topics, and pass command groups to a dispatcher built
 * by createDispatcher. lifecycleState is 0 when idle, 1 while running and 2 while paused.
 * pendingReset marks the first response after start.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.LoggingApi;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.livechat.ui.common.WrappedLinearLayoutManager;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.flogger.GoogleLogger;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Serves as the context passed to every loader it builds (each is constructed with this) and as
 * the LiveChatComponent that exposes its UI parts through the getters below. The lifecycle and
 * view-wiring methods synchronize on this instance.
 */
public final class LiveChatController implements ContinuationContext, LiveChatComponent {

    private PanelListener2 listener;
    private ItemClickHandler2 overlay;
    /**
     * Receives the response's event payload in handleResponse, but only when bit 2 of the
     * response's bitField0 is set; it may stay null, in which case those payloads are dropped.
     */
    public LiveChatOverlayControls replyListener;
    public final InteractionLogger2 eventLogger;
    private final CommandHandler7 connectedBridge;
    /**
     * Holds the response's continuation token, or null when the response carries an empty one.
     * updateEntityKey deletes the entity stored under the previous token before it replaces the
     * value.
     */
    public String continuationToken;
    public final ExperimentsHelper sessionFactory;
    public final NotificationTopics retryScheduler;
    public final ExperimentFlags experimentOverrides;
    private final CommandHandler7 disconnectedBridge;
    public final EventLoggerRegistry clientMetrics;
    /**
     * Loader that currently fetches chat data. It starts as unaryController. start or initialize
     * may switch it to the result of selectLoader, initialize sets replayController when the
     * response is enabled, and stop puts it back to unaryController.
     */
    public BaseLoader activeController;
    public final ItemAdapter2 itemAdapter;
    private final CommandRouter messageHandler;
    private final Provider4 sessionHolder;
    private final Scheduler3 schedulerSingle;
    /**
     * Last response accepted by initialize; only a hard reset (soft == false) clears it.
     */
    public SessionStateMessage lastResponse;
    /**
     * Starts at 1. When bit 8388608 of a response is set it takes the status code mapped from the
     * response revision, with a mapped 0 turned into 1.
     */
    public int sourceType;
    public final ResultLoader replayController;
    /**
     * False until the first handleResponse after a hard reset. While it is false, handleResponse
     * builds a new dispatcher and rebinds the entity keys; once true, a later first response after
     * start only restarts the existing dispatcher.
     */
    private boolean act;
    public final InteractivityWidgetManager panelController;
    /**
     * Continuation items of the latest response. resume and hasReplayContinuation read it; reset
     * and each handleResponse clear it before handleContinuations refills it. It stays null when a
     * response has no items, so resume then has nothing to restart from.
     */
    public List messages;
    private final LiveChatUnaryPresenter unaryController;
    public final PollManager adapter;
    private final FrequencyCapController featureGate;
    public final DelayedActionScheduler eventHandler;
    /**
     * Set by start and cleared at the end of handleResponse and by reset, so it is true only while
     * the first response after a start is applied.
     */
    private boolean pendingReset;
    public final LiveChatUi bannerManager;
    /**
     * Receives command groups from responses. The constructor installs a plain BaseDispatcher, and
     * createDispatcher stops it and replaces it with a dispatcher chosen for each processed
     * response.
     */
    public BaseDispatcher stateHandler;
    private final ExperimentFlags experimentFlags;
    private final PlaybackHost sessionProvider;
    private final PlaybackState2 settings;
    /**
     * Playback time in ms from the latest onPlaybackTime outside a seek. Only a hard reset zeroes
     * it. handleResponse uses it to skip entry batches that are already behind playback.
     */
    private long lastTimestamp;
    public ContinuationHost chatView;
    /**
     * 0 idle, 1 running, 2 paused; isActive treats 1 and 2 alike.
     */
    private int lifecycleState;
    private final LiveChatPresenter streamController;
    public final LiveChatAnimationHost chatToolbar;
    private final Executor executor;
    /**
     * Title key observed through titleDisposable. The next initialize deletes its entry from the
     * account store before it binds a new title.
     */
    private String pendingTitle;
    private Disposable titleDisposable;
    private final AdSlotFactory listenerRegistry;
    private final TaskScheduler2 cache;
    private final DispatcherHolder scrollState;
    private final PlayerFlags experiments;
    private final EventCounterStore metadataProvider;
    private final PlaybackController4 sessionController;
    private final PendingCounter dataSource;
    /**
     * Key of the first reload continuation seen by the previous initialize; the next initialize
     * compares against it to set keyChanged.
     */
    private String lastKey;
    private final RequestRateLimiter rateLimiter;
    private final RequestScheduler requestFactory;
    private final Handler handler;
    private final EventBus eventBus;
    /**
     * subscribeToPlayback sets at most one of this and subscription, because it always
     * unsubscribes both first.
     */
    private Disposable pollingDisposable;
    private EventSubscription subscription;
    public LiveChatCallback callback;
    private final RecyclerHelper recyclerHelper;
    /**
     * Ticker item source and the observer this controller registered on it in setChatView;
     * detachChatView removes the observer and clears both fields together.
     */
    private ItemSource observedTickerSource;
    private ChatSourceObserver tickerSourceObserver;

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/livechat/controller/LiveChatController");

    /**
     * Returns the streaming presenter only when the flag read with (34, 45661615) is on, the
     * shared rate limiter is not limiting and a chat view is attached. For example, with the flag
     * on but no view attached, the unary presenter is returned.
     */
    private final BaseLoader selectLoader() {
        if (experimentFlags.getBooleanFlagFromProvider(34, 45661615L) && !rateLimiter.isLimited() && chatView != null) {
            return streamController;
        }
        return unaryController;
    }

    /**
     * Acts only on a paused controller (state 2); a running or idle one is left untouched. The
     * dispatcher, toolbar and view resume before the loader restarts, so items that arrive are
     * handled by running components.
     */
    public final void resume() {
        synchronized (this) {
            if (lifecycleState != 2) {
                return;
            }
            stateHandler.resume();
            chatToolbar.resume();
            ContinuationHost currentView = chatView;
            if (currentView != null) {
                currentView.resume();
            }
            lifecycleState = 1;
            BaseLoader loader = activeController;
            // Puts the loader in prefetch mode for the restart; handleResponse turns it off again
            // when the next response arrives.
            loader.isPrefetch = true;
            loader.start();
            boolean streaming = activeController instanceof LiveChatPresenter;
            List messageList = messages;
            // A streaming loader is restarted with a single request, while the unary path re-feeds
            // the stored items through handleContinuations so that timers and invalidation topics
            // are set up again.
            if (streaming) {
                ContinuationData data = null;
                if (messageList != null) {
                    // Resume from the first continuation that can restart the stream.
                    for (ItemsMessage entry : (List<ItemsMessage>) messageList) {
                        int flags = entry.bitField0;
                        if ((flags & 2) != 0) {
                            TimedContinuation timed = entry.timedContinuation;
                            data = MessageUtil.wrap(timed == null ? TimedContinuation.DEFAULT_INSTANCE : timed);
                            break;
                        }
                        if ((flags & 4) != 0) {
                            InvalidationContinuation invalidation = entry.invalidationContinuation;
                            data = MessageUtil.wrap(invalidation == null ? InvalidationContinuation.DEFAULT_INSTANCE : invalidation);
                            break;
                        }
                        if ((flags & 1) != 0) {
                            ReloadContinuation primary = entry.reloadContinuation;
                            data = MessageUtil.wrap(primary == null ? ReloadContinuation.DEFAULT_INSTANCE : primary);
                            break;
                        }
                    }
                }
                if (data != null) {
                    activeController.request(data);
                }
            } else {
                handleContinuations(messageList);
            }
            ContinuationHost current = getChatView();
            if (current != null) {
                current.showContent();
            }
            // Shows both containers of the interactivity widget, if one is attached, before
            // refreshing the manager; setVisibility(0) is View.VISIBLE.
            InteractivityWidgetManager manager = panelController;
            InteractivityWidgetManager2 bar = manager.widget;
            if (bar != null) {
                bar.primaryView.setVisibility(0);
            }
            InteractivityWidgetManager2 bar1 = manager.widget;
            if (bar1 != null) {
                bar1.secondaryView.setVisibility(0);
            }
            manager.refresh();
        }
    }

    /**
     * The overlay controls set here receive event payloads in handleResponse.
     */
    public final synchronized void setOverlayControls(LiveChatOverlayControls controls) {
        replyListener = controls;
    }

    /**
     * The click handler set here is shown animation renderers from responses.
     */
    public final synchronized void setItemClickHandler(ItemClickHandler2 clickHandler) {
        overlay = clickHandler;
    }

    /**
     * Shows the loading frame, then does a soft reset, which keeps the view, last playback time
     * and act flag. After that it starts again from the given continuation, so the next response
     * is treated as the first one after a start.
     */
    public final void reload(ContinuationData data) {
        ContinuationHost currentView = chatView;
        if (currentView != null) {
            currentView.showLoadingFrame();
        }
        reset(true);
        start(data);
    }

    /**
     * Shows the text and retry action on the view, if one is attached, and tells the panel
     * listener in either case.
     */
    public final void showMessage(CharSequence charSequence, Runnable runnable) {
        ContinuationHost currentView = chatView;
        if (currentView != null) {
            currentView.showError(charSequence, runnable);
        }
        PanelListener2 panelListener = listener;
        if (panelListener != null) {
            panelListener.onMessageShown();
        }
    }

    /**
     * Does a hard reset and releases the active loader, then returns to the unary presenter, so
     * the next start or initialize picks a loader again. It also releases the banner and dismisses
     * the input dialog supplied by sessionHolder.
     */
    public final synchronized void stop() {
        reset(false);
        activeController.release();
        activeController = unaryController;
        ContinuationHost currentView = chatView;
        if (currentView != null) {
            currentView.detach();
        }
        bannerManager.release();
        ((ImeDialogFragment) sessionHolder.get()).dismiss();
    }

    /**
     * Undoes what setChatView wired for the current host. It clears the scroll state holder,
     * detaches the recycler helper from the host's list and drops the host reference. It removes
     * this controller's ticker observer, detaches the banner and releases and unlinks the
     * interactivity widget. It does not lock by itself; setChatView calls it while holding the
     * lock.
     */
    public final void detachChatView() {
        DispatcherHolder holder = scrollState;
        holder.current = null;
        holder.pending = null;
        ContinuationHost currentView = chatView;
        if (currentView != null) {
            RecyclerHelper helper = recyclerHelper;
            helper.detach(((ContinuationController) currentView).getRecyclerView());
            chatView.detach();
            chatView = null;
        }
        // The ticker observer added on attach goes with the view, so it no longer holds the
        // controller.
        if (tickerSourceObserver != null) {
            observedTickerSource.removeObserver(tickerSourceObserver);
            tickerSourceObserver = null;
            observedTickerSource = null;
        }
        bannerManager.detachView();
        InteractivityWidgetManager manager = panelController;
        InteractivityWidgetManager2 bar = manager.widget;
        if (bar != null) {
            bar.release();
            manager.widget = null;
        }
    }

    /**
     * Attaching the host that is already attached does nothing, and passing null just detaches.
     * For a new host, the message state is carried over from the old one and the old one is fully
     * detached. Then listeners, the widget, the list adapter and the ticker are wired to the new
     * host before onAttached runs.
     */
    public final void setChatView(ContinuationHost host) {
        synchronized (this) {
            ContinuationHost previous = this.chatView;
            if (host != previous) {
                if (host != null) {
                    if (previous != null) {
                        // Carry the message state over to the new view.
                        CharSequence text = ((ContinuationController) previous).messageText;
                        Runnable action = ((ContinuationController) previous).messageAction;
                        ((ContinuationController) host).messageText = text;
                        ((ContinuationController) host).messageAction = action;
                        // States 0 and 1 make the new host show loading and state 2 makes it show
                        // content. Any other state re-shows the carried message text and action,
                        // so a visible error survives the host change.
                        int state = ((ContinuationController) previous).messageState;
                        if (state != 0 && state != 1) {
                            if (state != 2) {
                                CharSequence newText = ((ContinuationController) host).messageText;
                                Runnable newAction = ((ContinuationController) host).messageAction;
                                ((ContinuationController) host).showMessage(newText, newAction);
                            } else {
                                ((ContinuationController) host).showContent();
                            }
                        } else {
                            ((ContinuationController) host).showLoading();
                        }
                    }
                    // Detaching the old host first removes its listeners, ticker observer and
                    // widget link, so they are not left pointing at this controller after the
                    // swap.
                    detachChatView();
                    this.chatView = host;
                    ((ContinuationController) host).controller = this;
                    // Listeners are attached once per host and the host keeps the
                    // listenersAttached flag, so a host that is detached and attached again does
                    // not get duplicate click, layout or scroll listeners.
                    if (!((ContinuationController) host).listenersAttached) {
                        View clickTarget = ((ContinuationController) host).getClickTarget();
                        if (clickTarget != null) {
                            clickTarget.setOnClickListener(new ChatClickListener(host, 19));
                            ChatUtil.applyClickFeedback(((ContinuationController) host).context, clickTarget);
                        }
                        RecyclerView recyclerView = ((ContinuationController) host).getRecyclerView();
                        recyclerView.addOnLayoutChangeListener(((ContinuationController) host).layoutChangeListener);
                        ChatRecyclerListener recyclerListener = ((ContinuationController) host).recyclerListener;
                        recyclerView.addOnScrollListener(recyclerListener);
                        // With the flag read with (26, 45629546) on, the ticker controller gets
                        // its own scroll listener once, guarded by ticker.attached. Otherwise the
                        // host's main scroll listener is also added to the ticker list.
                        if (((ContinuationController) host).experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
                            TickerController ticker = ((ContinuationController) host).getTickerController();
                            if (ticker != null && !ticker.attached) {
                                RecyclerView tickerView = ticker.getRecyclerView();
                                if (tickerView != null) {
                                    tickerView.addOnScrollListener(ticker.recyclerListener);
                                }
                                ticker.attached = true;
                            }
                        } else {
                            RecyclerView tickerView = ((ContinuationController) host).getTickerRecyclerView();
                            if (tickerView != null) {
                                tickerView.addOnScrollListener(recyclerListener);
                            }
                        }
                        ((ContinuationController) host).listenersAttached = true;
                    }
                    ContinuationHost current = this.chatView;
                    InteractivityWidgetManager2 widget;
                    // The widget is created only when the panel flag is on, the root view is a
                    // ViewGroup and both containers are found. It is cached on the host, so later
                    // attaches of the same host reuse it. Otherwise no widget is linked and the
                    // manager keeps whatever it had.
                    if (!((ChatPanelController) current).panelExperimentFlags.isEnabled(13, 45760176L)) {
                        widget = null;
                    } else {
                        if (((ChatPanelController) current).interactivityWidget == null) {
                            View rootView = ((ChatPanelController) current).rootView;
                            if (rootView instanceof ViewGroup) {
                                ViewGroup primaryContainer = (ViewGroup) rootView.findViewById(2131429149);
                                ViewGroup secondaryContainer = (ViewGroup) rootView.findViewById(2131429158);
                                if (primaryContainer != null && secondaryContainer != null) {
                                    InteractivityWidgetFactory factory = ((ChatPanelController) current).widgetFactory;
                                    InteractionLogger2 interactionLogger = ((ChatPanelController) current).viewHost.getInteractionLogger();
                                    ImeDialogFragmentFactory dialogFactory = (ImeDialogFragmentFactory) factory.dialogFactoryProvider.get();
                                    // Each requireNonNull fails fast with a NullPointerException
                                    // when a provider yields null, including for values that are
                                    // not passed on to the widget.
                                    Objects.requireNonNull(dialogFactory);
                                    ThumbnailLoader thumbnailLoader = (ThumbnailLoader) factory.thumbnailLoaderProvider.get();
                                    Objects.requireNonNull(thumbnailLoader);
                                    Objects.requireNonNull((Optional) ((InstanceProvider) factory.primaryOptionalProvider).value);
                                    Objects.requireNonNull((Optional) ((InstanceProvider) factory.secondaryOptionalProvider).value);
                                    Objects.requireNonNull((Clock3) factory.clockProvider.get());
                                    Objects.requireNonNull((Optional) ((InstanceProvider) factory.tertiaryOptionalProvider).value);
                                    FragmentActivity activity = (FragmentActivity) factory.activityProvider.get();
                                    FragmentHost fragmentHost = (FragmentHost) factory.fragmentHostProvider.get();
                                    Objects.requireNonNull(fragmentHost);
                                    Objects.requireNonNull((ChatPreferences) factory.preferencesProvider.get());
                                    Objects.requireNonNull((Scheduler3) factory.schedulerProvider.get());
                                    Objects.requireNonNull((VisibilityTracker) factory.trackerProvider.get());
                                    WidgetStore widgetStore = (WidgetStore) factory.widgetStoreProvider.get();
                                    Objects.requireNonNull(widgetStore);
                                    CommandRouter commandRouter = (CommandRouter) factory.commandRouterProvider.get();
                                    Objects.requireNonNull(commandRouter);
                                    Objects.requireNonNull((Executor) factory.executorProvider.get());
                                    Objects.requireNonNull(interactionLogger);
                                    Objects.requireNonNull(rootView);
                                    ViewGroup rootGroup = (ViewGroup) rootView;
                                    InteractivityWidgetManager2 newWidget = new InteractivityWidgetManager2(dialogFactory, thumbnailLoader, fragmentHost, widgetStore, commandRouter, interactionLogger, primaryContainer, secondaryContainer, rootGroup);
                                    ((ChatPanelController) current).interactivityWidget = newWidget;
                                }
                            }
                        }
                        widget = ((ChatPanelController) current).interactivityWidget;
                    }
                    // Links the manager and widget both ways; detachChatView releases the widget
                    // and clears manager.widget.
                    if (widget != null) {
                        InteractivityWidgetManager manager = this.panelController;
                        manager.widget = widget;
                        manager.widget.manager = manager;
                    }
                    if (((ContinuationController) host).getRecyclerView() != null) {
                        ContinuationHost attached = this.chatView;
                        ItemAdapter2 items = this.itemAdapter;
                        AdapterDecorator decorator = items.decorator;
                        // The list adapter is rebuilt only when the host's item source is not
                        // already this controller's item adapter, so reattaching the same host
                        // keeps its adapter, scroll controller and decoration.
                        if (((ContinuationController) attached).itemSource != items) {
                            ((ContinuationController) attached).itemSource = items;
                            AdapterFactory adapterFactory = ((ContinuationController) attached).adapterFactory;
                            RendererAdapter rendererAdapter;
                            if (adapterFactory != null) {
                                rendererAdapter = adapterFactory.createAdapter((RendererRegistry) ((ContinuationController) attached).rendererProvider.get());
                            } else {
                                RendererRegistry registry = (RendererRegistry) ((ContinuationController) attached).rendererProvider.get();
                                boolean largeScreen = DisplayUtil.isLargeScreen(((ContinuationController) attached).hostActivity);
                                rendererAdapter = new RendererAdapter(registry, largeScreen);
                            }
                            rendererAdapter.setSource(items, null);
                            InteractionLogger2 interactionLogger = ((ContinuationController) attached).interactionLogger;
                            // The logging decorator is added first and the item adapter's own
                            // decorator, when present, second.
                            rendererAdapter.addDecorator(new LoggingDecorator(interactionLogger, 0));
                            if (decorator != null) {
                                rendererAdapter.addDecorator(decorator);
                            }
                            RecyclerView recyclerView = ((ContinuationController) attached).getRecyclerView();
                            // A scroll controller is made only when the config asks for one and
                            // the host supplies a factory. When a scroll controller exists it is
                            // attached to the list; otherwise the adapter is set on the list
                            // directly.
                            if (((LiveChatConfig) ((ContinuationController) attached).configHolder.value).useScrollController && ((ContinuationController) attached).getScrollControllerFactory() != null) {
                                RecyclerScrollController newScrollController = ((ScrollControllerFactory) ((ContinuationController) attached).getScrollControllerFactory()).create(recyclerView, rendererAdapter, null);
                                ((ContinuationController) attached).scrollController = newScrollController;
                            }
                            ScrollController scrollController = ((ContinuationController) attached).scrollController;
                            if (scrollController != null) {
                                scrollController.attach(recyclerView);
                            } else {
                                recyclerView.setAdapter(rendererAdapter);
                            }
                            Context context = ((ContinuationController) attached).context;
                            recyclerView.setLayoutManager(new WrappedLinearLayoutManager(context));
                            // A null item animator turns off RecyclerView change animations for
                            // chat items.
                            recyclerView.setItemAnimator(null);
                            // The previous decoration is removed before the new one is added, so
                            // repeated rebuilds do not stack decorations.
                            ChatItemDecoration oldDecoration = ((ContinuationController) attached).itemDecoration;
                            if (oldDecoration != null) {
                                recyclerView.removeItemDecoration(oldDecoration);
                            }
                            ItemSource source = ((ChatPanelController) attached).itemSource;
                            View rootView = ((ChatPanelController) attached).rootView;
                            ThumbnailLoader thumbnailLoader = ((ChatPanelController) attached).thumbnailLoader;
                            ItemAdapter2 sourceAdapter = (ItemAdapter2) source;
                            ChatItemDecoration newDecoration = new ChatItemDecoration(thumbnailLoader, sourceAdapter, rootView);
                            ((ContinuationController) attached).itemDecoration = newDecoration;
                            ChatItemDecoration addedDecoration = ((ContinuationController) attached).itemDecoration;
                            if (addedDecoration != null) {
                                recyclerView.addItemDecoration(addedDecoration);
                            }
                        }
                        // Stack-from-end is applied again on every attach, even when the adapter
                        // was not rebuilt, so it follows the host's current shouldStackFromEnd.
                        RecyclerView recyclerView = ((ChatPanelController) attached).getRecyclerView();
                        if (recyclerView != null) {
                            LinearLayoutManager layoutManager = (WrappedLinearLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                layoutManager.setStackFromEnd(((ContinuationController) attached).shouldStackFromEnd());
                            }
                        }
                    }
                    LiveChatAnimationHost animationHost = this.chatToolbar;
                    if (animationHost != null) {
                        ItemSource tickerItems = animationHost.getItemSource();
                        ContinuationHost attached = this.chatView;
                        ExperimentFlags hostFlags = ((ContinuationController) attached).experimentFlags;
                        AdapterDecorator tickerDecorator = animationHost.getDecorator();
                        TickerController ticker;
                        // Both branches move the ticker observer from the old item source to the
                        // new one and give the ticker list a horizontal layout (orientation 0 is
                        // LinearLayoutManager.HORIZONTAL) and a fresh adapter. They run only when
                        // the source actually changes. The flagged branch works through the host's
                        // ticker controller, the other through the host's own ticker fields.
                        if (hostFlags.getBooleanFlagFromProvider(26, 45629546L) && (ticker = ((ContinuationController) attached).getTickerController()) != null) {
                            ItemSource oldSource = ticker.source;
                            if (oldSource != tickerItems) {
                                if (oldSource != null) {
                                    oldSource.removeObserver(ticker.observer);
                                }
                                ticker.source = tickerItems;
                                ItemSource newSource = ticker.source;
                                if (newSource != null) {
                                    newSource.addObserver(ticker.observer);
                                }
                                RecyclerView tickerView = ticker.getRecyclerView();
                                if (tickerView != null) {
                                    Context context = ticker.context;
                                    LinearLayoutManager manager = new WrappedLinearLayoutManager(context);
                                    manager.setOrientation(0);
                                    tickerView.setLayoutManager(manager);
                                    // The view tag records that the spacing decoration has been
                                    // added, so attaching again does not add a second gap between
                                    // ticker items.
                                    if (tickerView.getTag(2131429145) == null) {
                                        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2131167170);
                                        tickerView.addItemDecoration(new HorizontalSpacingDecoration(dimensionPixelOffset));
                                        tickerView.setTag(2131429145, Boolean.TRUE);
                                    }
                                    ItemLayoutParams layoutParams = new ItemLayoutParams(-2, -1);
                                    AdapterFactory adapterFactory = ticker.adapterFactory;
                                    RendererRegistry registry = (RendererRegistry) ticker.rendererProvider.get();
                                    RecyclerHelper helper = (RecyclerHelper) ((Provider4) adapterFactory.recyclerHelperProvider).get();
                                    Objects.requireNonNull(helper);
                                    Objects.requireNonNull(registry);
                                    boolean largeScreen = adapterFactory.largeScreen;
                                    RendererAdapter rendererAdapter = new RendererAdapter(helper, registry, layoutParams, largeScreen);
                                    rendererAdapter.setSource(tickerItems, null);
                                    InteractionLogger2 interactionLogger = ticker.interactionLogger;
                                    rendererAdapter.addDecorator(new LoggingDecorator(interactionLogger, 0));
                                    if (tickerDecorator != null) {
                                        rendererAdapter.addDecorator(tickerDecorator);
                                    }
                                    tickerView.setAdapter(rendererAdapter);
                                }
                            }
                        } else {
                            ItemSource oldSource = ((ContinuationController) attached).tickerSource;
                            if (oldSource != tickerItems) {
                                if (oldSource != null) {
                                    oldSource.removeObserver(((ContinuationController) attached).tickerObserver);
                                }
                                ((ContinuationController) attached).tickerSource = tickerItems;
                                ItemSource newSource = ((ContinuationController) attached).tickerSource;
                                if (newSource != null) {
                                    newSource.addObserver(((ContinuationController) attached).tickerObserver);
                                }
                                RecyclerView tickerView = ((ContinuationController) attached).getTickerRecyclerView();
                                if (tickerView != null) {
                                    Context context = ((ContinuationController) attached).context;
                                    LinearLayoutManager manager = new WrappedLinearLayoutManager(context);
                                    manager.setOrientation(0);
                                    tickerView.setLayoutManager(manager);
                                    if (tickerView.getTag(2131429145) == null) {
                                        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2131167170);
                                        tickerView.addItemDecoration(new HorizontalSpacingDecoration(dimensionPixelOffset));
                                        tickerView.setTag(2131429145, Boolean.TRUE);
                                    }
                                    AdapterFactory adapterFactory = ((ContinuationController) attached).adapterFactory;
                                    RendererAdapter rendererAdapter;
                                    if (adapterFactory != null) {
                                        rendererAdapter = adapterFactory.createAdapter((RendererRegistry) ((ContinuationController) attached).rendererProvider.get());
                                    } else {
                                        RendererRegistry registry = (RendererRegistry) ((ContinuationController) attached).rendererProvider.get();
                                        boolean largeScreen = DisplayUtil.isLargeScreen(((ContinuationController) attached).hostActivity);
                                        rendererAdapter = new RendererAdapter(registry, largeScreen);
                                    }
                                    rendererAdapter.setSource(tickerItems, null);
                                    InteractionLogger2 interactionLogger = ((ContinuationController) attached).interactionLogger;
                                    rendererAdapter.addDecorator(new LoggingDecorator(interactionLogger, 0));
                                    if (tickerDecorator != null) {
                                        rendererAdapter.addDecorator(tickerDecorator);
                                    }
                                    tickerView.setAdapter(rendererAdapter);
                                }
                            }
                        }
                        // With the flag on, the animation host also gets the ticker controller and
                        // the Lottie view. The host looks up that view once and caches it.
                        if (experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
                            TickerController tickerController = this.chatView.getTickerController();
                            if (tickerController != null) {
                                animationHost.attachTicker(tickerController);
                            }
                            if (((ChatPanelController) host).animationView == null) {
                                View animationView = ((ChatPanelController) host).rootView.findViewById(2131428165);
                                ((ChatPanelController) host).animationView = animationView;
                            }
                            LottieAnimationView lottieView = (LottieAnimationView) ((ChatPanelController) host).animationView;
                            if (lottieView != null) {
                                animationHost.attachAnimationView(lottieView);
                            }
                        }
                        // Registers this controller's own observer on the ticker items;
                        // detachChatView removes it using observedTickerSource.
                        tickerSourceObserver = new ChatSourceObserver(this, tickerItems);
                        observedTickerSource = tickerItems;
                        tickerItems.addObserver(tickerSourceObserver);
                    }
                    // The recycler helper is attached with the event logger only after onAttached;
                    // detachChatView detaches it from the same list.
                    this.chatView.onAttached();
                    RecyclerView recyclerView = ((ContinuationController) this.chatView).getRecyclerView();
                    if (recyclerView != null) {
                        recyclerHelper.attach(recyclerView, eventLogger);
                    }
                } else {
                    detachChatView();
                }
            }
        }
    }

    /**
     * True while running or paused; false only after the constructor or a reset has set state 0.
     */
    public final boolean isActive() {
        boolean active;
        synchronized (this) {
            active = lifecycleState != 0;
        }
        return active;
    }

    /**
     * True when any stored item carries the replay bit (8). Returns false for a null or empty
     * list.
     */
    public final boolean hasReplayContinuation() {
        List messageList = messages;
        if (messageList != null) {
            Iterator iterator = messageList.iterator();
            while (iterator.hasNext()) {
                if ((((ItemsMessage) iterator.next()).bitField0 & 8) != 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the connected command handler while a chat view is attached and the disconnected one
     * otherwise.
     */
    @Override
    public final CommandHandler7 getCommandHandler() {
        return getChatView() != null ? connectedBridge : disconnectedBridge;
    }

    public final synchronized ContinuationHost getChatView() {
        return chatView;
    }

    /**
     * Returns null for every key.
     */
    @Override
    public final Object lookup(String key) {
        return null;
    }

    /**
     * stop runs first, so the hard reset and loader release happen before the unary and replay
     * loaders are shut down and the topic subscriptions are dropped.
     */
    @Override
    public final synchronized void shutdown() {
        stop();
        unaryController.shutdown();
        replayController.shutdown();
        NotificationTopics topics = retryScheduler;
        if (topics != null) {
            topics.clear();
        }
    }

    /**
     * Acts only on a running controller (state 1). Setting state 2 is what later allows resume.
     * The loader stops and pending topic subscriptions are cleared before the dispatcher, toolbar,
     * view and widget are paused.
     */
    public final void pause() {
        synchronized (this) {
            if (lifecycleState == 1) {
                lifecycleState = 2;
                activeController.stop();
                NotificationTopics topics = retryScheduler;
                if (topics != null) {
                    topics.clear();
                }
                stateHandler.pause();
                chatToolbar.pause();
                ContinuationHost chatView1 = chatView;
                if (chatView1 != null) {
                    chatView1.pause();
                }
                InteractivityWidgetManager manager = panelController;
                InteractivityWidgetManager2 widget = manager.widget;
                if (widget != null) {
                    widget.setActive(false);
                }
            }
        }
    }

    /**
     * Times that arrive during a seek are ignored. Otherwise the time is stored and passed on, but
     * only a PendingQueueDispatcher consumes it; the other dispatchers get nothing.
     */
    public final void onPlaybackTime(PlaybackTimeEvent event) {
        if (!settings.isSeeking()) {
            long time = lastTimestamp = event.timeMs;
            BaseDispatcher dispatcher = this.stateHandler;
            if (dispatcher instanceof PendingQueueDispatcher) {
                ((PendingQueueDispatcher) dispatcher).onVideoTime(time);
            }
        }
    }

    @Override
    public final LiveChatUi getLiveChatUi() {
        return bannerManager;
    }

    @Override
    public final ChatSurface getChatSurface() {
        return chatView;
    }

    @Override
    public final ItemAdapter2 getItemAdapter() {
        return itemAdapter;
    }

    @Override
    public final DelayedActionScheduler getDelayedActionScheduler() {
        return eventHandler;
    }

    @Override
    public final InteractivityWidgetManager getInteractivityWidgetManager() {
        return panelController;
    }

    @Override
    public final LiveChatAnimationHost getAnimationHost() {
        return chatToolbar;
    }

    @Override
    public final PollManager getPollManager() {
        return adapter;
    }

    /**
     * Wires everything in one pass. It registers back-references with the widget manager and
     * banner and creates the two presenters, with the rate limiter shared between the streaming
     * presenter and selectLoader. It also creates the replay loader and the topic scheduler built
     * around the unary presenter. The flag read with (26, 45629546) decides whether the injected
     * animation host or a handler-based one is used.
     */
    public LiveChatController(ChatDependencies deps, ReplayDependencies replayDeps, PendingQueue pendingQueue, EventBus eventBus1, PlaybackState2 playbackState, PlaybackHost playbackHost, PlayerFlags playerFlags, ErrorHandler4 errorHandler, Handler handler1, PlaybackController4 sessionController1, DispatcherHolder scrollStateHolder, PollManager pollManager, DelayedActionScheduler eventHandler1, LiveChatAnimationHost chatToolbar1, InteractivityWidgetManager panelManager, ImeDialogFragmentFactory messageSender, ExperimentsHelper sessionFactory1, ExperimentFlags experimentFlags1, CacheOwner ttlCache, DelayedCommandHandler backgroundRequest, ConditionalCommandHandler bridgeSwitch1, LiveChatUi bannerManager1, Provider4 imeProvider, Scheduler3 schedulerSingle1, Scheduler3 schedulerMultiThread1, TaskScheduler2 cache1, EventCounterStore metadataProvider1, RecyclerHelper recyclerHelper1, AdSlotFactory listenerRegistry1, ScheduledExecutorService retryService, Clock3 clock, PendingCounter dataSource1, InteractionLogger2 eventLogger1, LayersInteractionLoggerProvider accountProvider, Executor executor1, RequestScheduler requestFactory1, EventLoggerRegistry clientMetrics1, ErrorReporter3 errorReporter, CommandRouter messageHandler1, FrequencyCapController featureGate1, ExperimentFlags experimentOverrides1) {
        lifecycleState = 0;
        sourceType = 1;
        this.eventBus = eventBus1;
        settings = playbackState;
        sessionProvider = playbackHost;
        experiments = playerFlags;
        sessionController = sessionController1;
        scrollState = scrollStateHolder;
        this.handler = handler1;
        this.dataSource = dataSource1;
        adapter = pollManager;
        eventHandler = eventHandler1;
        panelController = panelManager;
        panelManager.controller = this;
        this.connectedBridge = backgroundRequest;
        this.disconnectedBridge = bridgeSwitch1;
        bannerManager = bannerManager1;
        bannerManager1.setController(this);
        sessionHolder = imeProvider;
        experimentFlags = experimentFlags1;
        experimentOverrides = experimentOverrides1;
        eventLogger = eventLogger1;
        sessionFactory = sessionFactory1;
        schedulerSingle = schedulerSingle1;
        cache = cache1;
        metadataProvider = metadataProvider1;
        recyclerHelper = recyclerHelper1;
        listenerRegistry = listenerRegistry1;
        executor = executor1;
        requestFactory = requestFactory1;
        clientMetrics = clientMetrics1;
        messageHandler = messageHandler1;
        featureGate = featureGate1;
        // Placeholder dispatcher until createDispatcher installs one chosen from a response.
        stateHandler = new BaseDispatcher(dataSource1, this);
        itemAdapter = new ItemAdapter2(messageSender, new ItemDecorator(sessionFactory1, 10), eventLogger1, experimentOverrides1);
        unaryController = new LiveChatUnaryPresenter(deps, eventBus1, errorHandler, this, accountProvider);
        rateLimiter = new RequestRateLimiter(clock);
        streamController = new LiveChatPresenter(deps, retryService, executor1, schedulerMultiThread1, eventBus1, errorHandler, this, accountProvider, rateLimiter, errorReporter, experimentOverrides1);
        activeController = unaryController;
        replayController = new ResultLoader(replayDeps, eventBus1, errorHandler, this, accountProvider, executor1);
        if (experimentFlags1.getBooleanFlagFromProvider(26, 45629546L)) {
            this.chatToolbar = chatToolbar1;
        } else {
            this.chatToolbar = new HandlerAnimationHost(handler1, ttlCache, messageSender, schedulerSingle1);
        }
        retryScheduler = new NotificationTopics(unaryController, pendingQueue, new ChatSessionListener(this));
    }

    /**
     * Returns the timeout of the first entry that has a timed continuation, or an invalidation
     * continuation while a topic scheduler exists. Entries with neither, such as reload-only ones,
     * are skipped, and 0 is returned when none match. Example: [reload only, invalidation with
     * timeoutMs 5000] gives 5000.
     */
    public final long getContinuationDelay(List list) {
        for (ItemsMessage entry : (List<ItemsMessage>) list) {
            if ((entry.bitField0 & 2) != 0) {
                TimedContinuation timed = entry.timedContinuation;
                return (timed == null ? TimedContinuation.DEFAULT_INSTANCE : timed).timeoutMs;
            }
            if ((entry.bitField0 & 4) != 0 && retryScheduler != null) {
                InvalidationContinuation invalidation = entry.invalidationContinuation;
                return (invalidation == null ? InvalidationContinuation.DEFAULT_INSTANCE : invalidation).timeoutMs;
            }
        }
        return 0L;
    }

    /**
     * The new dispatcher depends on whether the first command group carries an entry batch (i
     * becomes 1) and on response.enabled. The old dispatcher is stopped before it is replaced, and
     * the new one is started at the end.
     */
    private final void createDispatcher(SessionStateMessage response) {
        int size = response.groupList.size();
        int i = 0;
        if (size > 0) {
            CommandProto cmd = (CommandProto) response.groupList.get(0);
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(EntryBatch.extension);
            ExtensionAccess.verifyExtensionContainingType(cmd, descriptor);
            if (ExtensionAccess.hasField(cmd, descriptor)) {
                i = 1;
            }
        }

        stateHandler.stop();
        // A disabled response without an entry batch gets a batching dispatcher. With the flag
        // read with (53, 45718569) on and selectLoader choosing streaming, it gets a
        // BatchingSender bounded by the response viewport, which falls back to the default
        // instance when missing. Otherwise it gets a BatchDispatcher.
        if (!response.enabled && i == 0) {
            if (experimentFlags.getBooleanFlagFromProvider(53, 45718569L) && selectLoader() == streamController) {
                PendingCounter pendingCounter = dataSource;
                RequestScheduler requestScheduler = requestFactory;
                Viewport viewport = response.viewport;
                long lowerBound = (viewport == null ? Viewport.DEFAULT_INSTANCE : viewport).lowerBound;
                Viewport viewport1 = response.viewport;
                long upperBound = (viewport1 == null ? Viewport.DEFAULT_INSTANCE : viewport1).upperBound;
                stateHandler = new BatchingSender(pendingCounter, this, Objects.requireNonNull(requestScheduler), lowerBound, upperBound);
            } else {
                stateHandler = new BatchDispatcher(handler, dataSource, this, requestFactory, experimentOverrides);
            }
        } else {
            // Enabled responses, or ones whose first group is an entry batch, get a
            // PendingQueueDispatcher. It is the only kind fed playback times by onPlaybackTime.
            stateHandler = new PendingQueueDispatcher(handler, dataSource, this, this, requestFactory, experimentOverrides);
        }

        stateHandler.start();
    }

    /**
     * Drops both playback-time sources, whichever one is set, and nulls them so the method can be
     * called repeatedly.
     */
    private final void unsubscribe() {
        synchronized (this) {
            EventSubscription current = subscription;
            if (current != null) {
                eventBus.unregister(current);
                subscription = null;
            }
            Disposable polling = pollingDisposable;
            if (polling != null) {
                DisposeHelper.dispose((AtomicReference) polling);
                pollingDisposable = null;
            }
        }
    }

    /**
     * Playback times are subscribed to again only while the controller is active and replaying.
     * reset sets state 0 before calling this, so there it only unsubscribes.
     */
    private final void resubscribe() {
        synchronized (this) {
            unsubscribe();
            if (isActive() && activeController == replayController) {
                subscribeToPlayback();
            }
        }
    }

    public final synchronized void setPanelListener(PanelListener2 panelListener) {
        listener = panelListener;
    }

    /**
     * With player capability 512, playback times come from a shared subscription to the timeline's
     * time events. Otherwise they come from a PlaybackTimeEvent registration on the event bus.
     * Unsubscribing first keeps at most one source live.
     */
    public final void subscribeToPlayback() {
        synchronized (this) {
            unsubscribe();
            if (experiments.hasCapability(512L)) {
                pollingDisposable = ((Observable) sessionProvider.getTimeline().timeEvents).share().subscribe(new ControllerConsumer(this, 12), new LoggingErrorConsumer(8));
            } else {
                subscription = eventBus.register(this, PlaybackTimeEvent.class, new PlaybackEventHandler(this, 2));
            }
        }
    }

    /**
     * Deletes the entity stored under the previous token, then stores the new one. Example:
     * previous "a" and a response token "" delete "a" and leave the token null.
     */
    private final void updateEntityKey(SessionStateMessage response, AccountWriter writer) {
        String previous = continuationToken;
        if (previous != null) {
            EntityEditor editor = writer.edit();
            editor.delete(previous);
            editor.build().apply();
        }
        continuationToken = response.continuationToken.isEmpty() ? null : response.continuationToken;
    }

    /**
     * A unary presenter that has not started yet may be swapped for the result of selectLoader
     * when the flag read with (34, 45661615) is on. The start time is recorded and the loader's
     * continuations are replaced by this one item. Then state 1 is set before the loader starts
     * and requests, and pendingReset makes the next handleResponse treat its response as the
     * first.
     */
    public final synchronized void start(ContinuationData data) {
        if (!activeController.hasStarted() && activeController instanceof LiveChatUnaryPresenter && experimentFlags.getBooleanFlagFromProvider(34, 45661615L)) {
            activeController = selectLoader();
        }

        Timestamp timestamp = TimeConversions.toTimestamp(Instant.now());
        metadataProvider.setStartTime(timestamp);
        activeController.setContinuations(Collections.singletonList(data));
        chatToolbar.reset();
        ContinuationHost currentView = chatView;
        if (currentView != null) {
            // Clears the attached view and shows its loading frame so old items do not show while
            // the new request runs.
            currentView.clear();
            chatView.showLoadingFrame();
        }
        lifecycleState = 1;
        activeController.start();
        activeController.request(data);
        pendingReset = true;
        // Called after state is set to 1, so a replaying controller subscribes to playback times
        // here.
        resubscribe();
    }

    /**
     * Both kinds drop stored items, stop the loader and dispatcher, clear topics, items, toolbar,
     * task queues, view, banner, ad slots, widget and delayed actions, and return to state 0. A
     * soft reset (reload) keeps lastTimestamp, act, the attached view, poll state and
     * lastResponse. A hard reset clears them and detaches the view.
     */
    public final void reset(boolean soft) {
        messages = null;
        activeController.stop();
        // Turns off prefetch mode so a later start does not inherit it; resume turns it back on
        // explicitly.
        activeController.isPrefetch = false;
        NotificationTopics topics = retryScheduler;
        if (topics != null) {
            topics.clear();
        }
        stateHandler.stop();
        itemAdapter.clear();
        chatToolbar.reset();
        // Empties every queue of the task scheduler and forgets its current task.
        TaskScheduler2 scheduler = cache;
        scheduler.current = null;
        scheduler.scheduledTasks.clear();
        scheduler.completedTasks.clear();
        scheduler.pendingTasks.clear();
        ContinuationHost currentView = chatView;
        if (currentView != null) {
            currentView.reset();
        }
        bannerManager.reset();
        pendingReset = false;
        lifecycleState = 0;
        // Stops the ad slot container listening for panel state (initialize adds it back when a
        // view is attached). It then dismisses every fragment that is added and not already being
        // removed, and empties the list.
        AdSlotFactory factory = listenerRegistry;
        ((PanelStateNotifier) factory.adState).removeListener((PanelStateListener) factory.container);
        Object fragments = factory.slotSource;

        Iterator iterator = ((List) fragments).iterator();
        while (iterator.hasNext()) {
            DialogFragment fragment = (DialogFragment) iterator.next();
            if (fragment.isAdded() && !fragment.isRemoving()) {
                fragment.dismissQuietly();
            }
        }
        ((List) fragments).clear();
        InteractivityWidgetManager manager = panelController;
        manager.clear();
        manager.setVisible(false);
        eventHandler.cancelAll();
        if (!soft) {
            lastTimestamp = 0L;
            act = false;
            ContinuationHost view2 = chatView;
            if (view2 != null) {
                view2.detach();
            }
            adapter.reset();
            lastResponse = null;
        }
        // State is already 0 here, so this only unsubscribes from playback times.
        resubscribe();
    }

    /**
     * A null list is ignored and the stored items stay as they were. Otherwise the items are
     * stored, but they are acted on only while the active loader is running. Each entry first
     * schedules work for its timed or invalidation continuation, then adds one continuation to a
     * list that replaces the loader's continuations.
     */
    final void handleContinuations(List continuations) {
        if (continuations != null) {
            this.messages = continuations;
            if (this.activeController.isRunning()) {
                List list = new ArrayList<>();
                for (ItemsMessage entry : (List<ItemsMessage>) continuations) {
                    int flags = entry.bitField0;
                    // A timed continuation drops all topic subscriptions, and only a unary
                    // presenter schedules the next request on a new Timer. A streaming loader just
                    // keeps the item in the list built below.
                    if ((flags & 2) != 0) {
                        NotificationTopics topics = this.retryScheduler;
                        if (topics != null) {
                            topics.clear();
                        }
                        ScheduledRequester requester = this.activeController;
                        if (requester instanceof LiveChatUnaryPresenter) {
                            TimedContinuation timed = entry.timedContinuation;
                            if (timed == null) {
                                timed = TimedContinuation.DEFAULT_INSTANCE;
                            }
                            requester.scheduleRequest(MessageUtil.wrap(timed), new Timer());
                        }
                    } else if ((flags & 4) != 0) {
                        NotificationTopics topics = this.retryScheduler;
                        if (topics != null && this.activeController == unaryController) {
                            InvalidationContinuation invalidation = entry.invalidationContinuation;
                            if (invalidation == null) {
                                invalidation = InvalidationContinuation.DEFAULT_INSTANCE;
                            }
                            Map subscriptions = topics.subscriptions;
                            ContinuationData wrapped = MessageUtil.wrap(invalidation);
                            boolean containsKey;
                            synchronized (subscriptions) {
                                InvalidationContinuation unwrapped = (InvalidationContinuation) MessageUtil.unwrap(wrapped, InvalidationContinuation.class);
                                Objects.requireNonNull(unwrapped);
                                InvalidationId invalidationId = unwrapped.invalidationId;
                                if (invalidationId == null) {
                                    invalidationId = InvalidationId.DEFAULT_INSTANCE;
                                }
                                containsKey = subscriptions.containsKey(NotificationTopics.keyOf(invalidationId));
                            }
                            // A key that is not yet subscribed clears all earlier topic
                            // subscriptions, so at most the latest invalidation topic stays
                            // tracked. A key that is already known keeps them.
                            if (!containsKey) {
                                topics.clear();
                            }
                            // Any request still pending on the loader is cancelled, since updates
                            // now come through the topic or its timeout.
                            this.activeController.cancelPending();
                            InvalidationContinuation invalidation1 = entry.invalidationContinuation;
                            if (invalidation1 == null) {
                                invalidation1 = InvalidationContinuation.DEFAULT_INSTANCE;
                            }
                            ContinuationData data = MessageUtil.wrap(invalidation1);
                            InvalidationContinuation unwrapped = (InvalidationContinuation) MessageUtil.unwrap(data, InvalidationContinuation.class);
                            Objects.requireNonNull(unwrapped);
                            InvalidationId invalidationId = unwrapped.invalidationId;
                            if (invalidationId == null) {
                                invalidationId = InvalidationId.DEFAULT_INSTANCE;
                            }
                            String key = NotificationTopics.keyOf(invalidationId);
                            synchronized (subscriptions) {
                                boolean subscribed = subscriptions.containsKey(key);
                                // A repeat key has its old timeout cancelled before the new data
                                // replaces it. A timeout is scheduled only when timeoutMs is
                                // nonzero; with 0 the topic alone triggers the next fetch.
                                if (subscribed) {
                                    topics.scheduler.cancel(key);
                                }
                                subscriptions.put(key, data);
                                if (unwrapped.timeoutMs != 0) {
                                    topics.scheduler.schedule(key, data, new Timer());
                                }
                                if (!subscribed) {
                                    PendingQueue service = topics.invalidationService;
                                    InvalidationListener invalidationListener = topics.invalidationListener;
                                    // Topic subscription must run on the main thread;
                                    // ensureMainThread checks this before the service state is
                                    // touched.
                                    ThreadUtils.ensureMainThread();
                                    if (invalidationId != null && invalidationListener != null) {
                                        String topic = PendingQueue.toTopic(invalidationId.topicName);
                                        // An empty topic name subscribes nothing. The service is
                                        // started on demand, and one TopicSubscription per topic
                                        // is created and scheduled the first time the topic is
                                        // seen.
                                        if (!TextUtils.isEmpty(topic)) {
                                            if (!service.isStarted()) {
                                                service.start();
                                            }
                                            Map topicSubscriptions = service.subscriptions;
                                            if (!topicSubscriptions.containsKey(topic)) {
                                                SubscriptionFactory subscriptionFactory = service.subscriptionFactory;
                                                String senderId = service.senderId;
                                                int requestId = service.requestCounter.getAndIncrement();
                                                Object clientProvider = subscriptionFactory.clientProvider;
                                                topicSubscriptions.put(topic,
                                                        new TopicSubscription(Objects.requireNonNull((PubSubClient) ((Provider4) clientProvider).get()),
                                                        Objects.requireNonNull((Executor) ((Provider4) subscriptionFactory.executorProvider).get()), senderId, invalidationId,
                                                        service, requestId));
                                                ServiceScheduler.schedule(service);
                                            }
                                            TopicSubscription topicSubscription = (TopicSubscription) topicSubscriptions.get(topic);
                                            // Every listener is added to the shared subscription.
                                            // State 2 tells the new listener at once with the
                                            // stored token, and state 4 makes the subscription
                                            // retry.
                                            topicSubscription.listeners.add(invalidationListener);
                                            int state = topicSubscription.state;
                                            if (state == 2) {
                                                invalidationListener.onSubscribed(topicSubscription.token, null);
                                            } else if (state == 4) {
                                                topicSubscription.retry();
                                            }
                                        }
                                    } else {
                                        ((LoggingApi) ((LoggingApi) PendingQueue.logger.atWarning())
                                                .withInjectedLogSite("com/google/android/libraries/youtube/notification/topic/GcmTopicNotificationInvalidationService",
                                                "subscribe", 117, "GcmTopicNotificationInvalidationService.java"))
                                                .log("cannot subscribe, invalidationId or listener is null");
                                    }
                                }
                            }
                        }
                    }
                    // Exactly one continuation per entry is added, in the order reload (1), timed
                    // (2), invalidation (4), replay (8), seek (16). Example: an entry with bits 6
                    // adds only its timed continuation, and an entry with none of these bits adds
                    // nothing.
                    int entryFlags = entry.bitField0;
                    if ((entryFlags & 1) != 0) {
                        ReloadContinuation reload = entry.reloadContinuation;
                        if (reload == null) {
                            reload = ReloadContinuation.DEFAULT_INSTANCE;
                        }
                        list.add(MessageUtil.wrap(reload));
                        continue;
                    }
                    if ((entryFlags & 2) != 0) {
                        TimedContinuation timed = entry.timedContinuation;
                        if (timed == null) {
                            timed = TimedContinuation.DEFAULT_INSTANCE;
                        }
                        list.add(MessageUtil.wrap(timed));
                        continue;
                    }
                    if ((entryFlags & 4) != 0) {
                        InvalidationContinuation invalidation = entry.invalidationContinuation;
                        if (invalidation == null) {
                            invalidation = InvalidationContinuation.DEFAULT_INSTANCE;
                        }
                        list.add(MessageUtil.wrap(invalidation));
                        continue;
                    }
                    if ((entryFlags & 8) != 0) {
                        ReplayContinuation replay = entry.replayContinuation;
                        if (replay == null) {
                            replay = ReplayContinuation.DEFAULT_INSTANCE;
                        }
                        list.add(MessageUtil.wrap(replay));
                        continue;
                    }
                    if ((entryFlags & 0x10) != 0) {
                        PlayerSeekContinuation seek = entry.playerSeekContinuation;
                        if (seek == null) {
                            seek = PlayerSeekContinuation.DEFAULT_INSTANCE;
                        }
                        list.add(MessageUtil.wrap(seek));
                    }
                }
                // Replaces the loader's continuations, so items from earlier responses are not
                // kept.
                this.activeController.setContinuations(list);
            }
        }
    }

    /**
     * Not synchronized. A reload continuation in the response restarts the chat through reload,
     * which makes pendingReset true, and then the rest of this same response is applied as the
     * first response after that start.
     */
    public final void handleResponse(SessionStateMessage response) {
        if (response != null) {
            // A reload continuation restarts the chat before the rest of the response is applied.
            for (ItemsMessage entry : (List<ItemsMessage>) response.itemList) {
                if ((entry.bitField0 & 1) != 0) {
                    ReloadContinuation primary = entry.reloadContinuation;
                    reload(MessageUtil.wrap(primary == null ? ReloadContinuation.DEFAULT_INSTANCE : primary));
                    break;
                }
            }
        }

        activeController.isPrefetch = false;
        // A null response leaves prefetch off and only hides the widget panel.
        if (response == null) {
            panelController.setVisible(false);
            return;
        }
        if ((response.bitField0 & 8388608) != 0) {
            int i = KeysetHelper.mapStatusCode(response.revision);
            sourceType = i == 0 ? 1 : i;
        }
        // The first response after a hard reset builds its dispatcher and binds the scroll state,
        // entity key and label. A later first response after a soft reset only restarts the
        // existing dispatcher, which reset had stopped.
        if (!act) {
            createDispatcher(response);
            scrollState.update(response.name);
            LocalAccountWriter mutator = sessionFactory.getWriter();
            updateEntityKey(response, mutator);
            if (experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
                LiveChatAnimationHost animationHost = chatToolbar;
                if (animationHost != null) {
                    animationHost.bind(response.label, mutator);
                }
            }
        } else if (pendingReset) {
            stateHandler.start();
        }
        // Rules are passed on only when the response has any.
        if (response.ruleList.size() > 0) {
            sessionController.applyRules(response.ruleList, true, false);
        }
        // When the request payload carries the response-payload extension, the panel listener's
        // panel gets a title and an optional footer. Missing messages fall back to default
        // instances, and a payload case other than 130037640 reads the default payload.
        PanelListener2 panelListener = listener;
        if (panelListener != null) {
            WrappedPayloadMessage requestPayload = response.requestPayload;
            if (requestPayload == null) {
                requestPayload = WrappedPayloadMessage.DEFAULT_INSTANCE;
            }
            ExtensibleMessage details = (requestPayload.payloadCase == 130037640 ? (ExtensionPayload2) requestPayload.payload : ExtensionPayload2.DEFAULT_INSTANCE).details;
            if (details == null) {
                details = ResponseDetails.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ResponsePayloadExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(details, extensionDescriptor);
            ResponsePayloadMessage payload;
            if (ExtensionAccess.hasField(details, extensionDescriptor)) {
                WrappedPayloadMessage requestPayloadRef = response.requestPayload;
                if (requestPayloadRef == null) {
                    requestPayloadRef = WrappedPayloadMessage.DEFAULT_INSTANCE;
                }
                ExtensibleMessage extensibleMessage = (requestPayloadRef.payloadCase == 130037640 ? (ExtensionPayload2) requestPayloadRef.payload : ExtensionPayload2.DEFAULT_INSTANCE).details;
                if (extensibleMessage == null) {
                    extensibleMessage = ResponseDetails.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ResponsePayloadExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(extensibleMessage, descriptor);
                Object o = ExtensionAccess.getField(extensibleMessage, descriptor);
                payload = (ResponsePayloadMessage) (o == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, o));
            } else {
                payload = null;
            }
            if (payload != null) {
                LiveChatController controller = panelListener.controller;
                if (controller != null) {
                    ConsumerCounter2 barComponent = panelListener.panel;
                    if (barComponent != null) {
                        barComponent.hasFooter = false;
                        Context context = ((View) barComponent.rootView).getContext();
                        ProtoLabel titleLabel;
                        if ((payload.bitField0 & 1) != 0) {
                            titleLabel = payload.title;
                            if (titleLabel == null) {
                                titleLabel = ProtoLabel.defaultInstance;
                            }
                        } else {
                            titleLabel = null;
                        }

                        Spanned label = TextFormatter.format(null, titleLabel, null, false);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
                        StyleSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), StyleSpan.class);
                        int length = spans.length;

                        // Bold runs get the highlighted text appearance.
                        for (int i = 0; i < length; ++i) {
                            StyleSpan span = spans[i];
                            if (span.getStyle() == Typeface.BOLD) {
                                int appearance = ((ColorPalette3) barComponent.palette).getStyle(6);
                                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, appearance), spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), 33);
                            }
                        }

                        TextView titleView = (TextView) barComponent.titleView;
                        titleView.setText(spannableStringBuilder);

                        ResponseFooter responseFooter = payload.footer;
                        // hasFooter is reset to false above and set again only when the footer has
                        // bit 1, so a response without a footer clears the previous state.
                        if (((responseFooter == null ? ResponseFooter.DEFAULT_INSTANCE : responseFooter).bitField0 & 1) != 0) {
                            barComponent.hasFooter = true;
                            Object footerView = barComponent.footerView;
                            ResponseFooter responseFooter1 = payload.footer;
                            FooterDetails footerDetails = (responseFooter1 == null ? ResponseFooter.DEFAULT_INSTANCE : responseFooter1).details;
                            ProtoLabel footerLabel;
                            if (((footerDetails == null ? FooterDetails.DEFAULT_INSTANCE : footerDetails).bitField0 & 1) != 0) {
                                ResponseFooter responseFooter2 = payload.footer;
                                FooterDetails footerDetails2 = (responseFooter2 == null ? ResponseFooter.DEFAULT_INSTANCE : responseFooter2).details;
                                footerLabel = (footerDetails2 == null ? FooterDetails.DEFAULT_INSTANCE : footerDetails2).text;
                                if (footerLabel == null) {
                                    footerLabel = ProtoLabel.defaultInstance;
                                }
                            } else {
                                footerLabel = null;
                            }

                            Spanned footerLabelSpanned = TextFormatter.format(null, footerLabel, null, false);

                            ((TextView) footerView).setText(footerLabelSpanned);

                        }
                        // Tells the panel whether the chat list is empty so it can adjust its
                        // layout.
                        panelListener.panel.update(controller.itemAdapter.isEmpty());
                    }
                }
            }
        }

        ItemAdapter2 items = itemAdapter;
        WrappedPayloadMessage requestPayload8 = response.requestPayload;
        if (requestPayload8 == null) {
            requestPayload8 = WrappedPayloadMessage.DEFAULT_INSTANCE;
        }
        ExtensionPayload2 request2 = requestPayload8.payloadCase == 130037640 ? (ExtensionPayload2) requestPayload8.payload : ExtensionPayload2.DEFAULT_INSTANCE;
        // The item cap changes only for a positive maxItems from the payload; a missing value (-1)
        // or 0 keeps the current cap.
        int requestLimit = -1;
        if ((request2.bitField0 & 2) != 0) {
            WrappedPayloadMessage wpm2 = response.requestPayload;
            if (wpm2 == null) {
                wpm2 = WrappedPayloadMessage.DEFAULT_INSTANCE;
            }
            ExtensionPayload2 ep2 = wpm2.payloadCase == 130037640 ? (ExtensionPayload2) wpm2.payload : ExtensionPayload2.DEFAULT_INSTANCE;
            requestLimit = ep2.maxItems;
        }
        if (requestLimit > 0) {
            items.maxItems = requestLimit;
        }

        // Marks that a response has been seen, then replaces the stored items. A response without
        // items leaves messages null, so resume has nothing to restart from.
        act = true;
        messages = null;
        if (response.itemList.size() != 0) {
            handleContinuations(response.itemList);
        }
        // The widget panel is made visible when bit 16777216 is set and the target carries the
        // widget extension.
        if ((response.bitField0 & 16777216) != 0) {
            ExtensibleMessage barDetails = response.target;
            if (barDetails == null) {
                barDetails = ResponseDetails.DEFAULT_INSTANCE;
            }
            GeneratedExtension barExtension = ExtensionDescriptor2.extension;
            GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(barExtension);
            ExtensionAccess.verifyExtensionContainingType(barDetails, extensionDescriptor2);
            if (ExtensionAccess.hasField(barDetails, extensionDescriptor2)) {
                panelController.setVisible(true);
                GeneratedMessageLite.GeneratedExtension extensionDescriptor3 = ExtensionAccess.checkIsLite(barExtension);
                ExtensionAccess.verifyExtensionContainingType(barDetails, extensionDescriptor3);
                Object barContainer = ExtensionAccess.getField(barDetails, extensionDescriptor3);
                ExtensionDescriptor2 barRequest = (ExtensionDescriptor2) (barContainer == null ? extensionDescriptor3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor3, barContainer));
            }
        }
        LiveChatUi ui = bannerManager;
        // Banner state, overlay events and animation renderers are each applied only when their
        // bits (32, 2 and 65536) are set.
        if ((response.bitField0 & 32) != 0) {
            ProtoChange payloadChange = response.changePayload;
            ui.applyState(payloadChange == null ? ProtoChange.DEFAULT_INSTANCE : payloadChange);
        }
        LiveChatOverlayControls controls = this.replyListener;
        if (controls != null && (response.bitField0 & 2) != 0) {
            ResponseEvent eventPayload = response.eventPayload;
            controls.applyEvent(eventPayload == null ? ResponseEvent.DEFAULT_INSTANCE : eventPayload);
        }
        ContinuationHost currentchatView = getChatView();
        if ((response.bitField0 & 65536) != 0) {
            ExtensibleMessage animations = response.owner;
            if (animations == null) {
                animations = ResponseDetails.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(animations, descriptor);
            Object o = ExtensionAccess.getField(animations, descriptor);
            AnimationRenderer renderer = (AnimationRenderer) (o == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, o));
            ItemClickHandler2 clickHandler = overlay;
            if (clickHandler != null) {
                clickHandler.showAnimation(renderer);
            }
        }
        if (currentchatView != null) {
            currentchatView.showContent();
        }
        // Only the last command group is checked for the skip. On the first response after a start
        // with a PendingQueueDispatcher, an entry batch whose video offset lies before the last
        // playback time makes the dispatcher skip to that time, and the groups are not queued.
        // Example: offset 1000 and lastTimestamp 5000 give skipTo(5000).
        groups:
        if (response.groupList.size() > 0) {
            CommandProto command = (CommandProto) response.groupList.get(response.groupList.size() - 1);
            if (pendingReset && (stateHandler instanceof PendingQueueDispatcher)) {
                GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(EntryBatch.extension);
                ExtensionAccess.verifyExtensionContainingType(command, descriptor2);
                if (ExtensionAccess.hasField(command, descriptor2)) {
                    GeneratedMessageLite.GeneratedExtension descriptor3 = ExtensionAccess.checkIsLite(EntryBatch.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, descriptor3);
                    Object o = ExtensionAccess.getField(command, descriptor3);
                    long offset = ((EntryBatch) (o == null ? descriptor3.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor3, o))).videoOffsetMs;
                    long l = lastTimestamp;
                    if (offset < l) {
                        ((PendingQueueDispatcher) stateHandler).skipTo(l);
                        break groups;
                    }
                }
            }
            // The first response's groups go through a command on the executor. Later ones are
            // queued with the delay from getContinuationDelay, for example 5000 for an
            // invalidation timeout of 5000, or 0 when no entry has a timeout.
            if (pendingReset) {
                executor.execute(RunnableWrapper.wrap(new DelayedCommand(this, response, 18)));
            } else {
                this.stateHandler.enqueue(response.groupList, getContinuationDelay(response.itemList));
            }
        }
        ExperimentFlags flags = this.experimentFlags;
        // A widget in the response header runs only when the frequency cap allows its capKey. Bit
        // 1 dispatches the primary command, and bit 2 dispatches the secondary command and logs
        // its tracking params. Recording it afterwards counts the showing against the cap.
        if (flags.getBooleanFlagFromProvider(52, 45717287L) && flags.getBooleanFlagFromProvider(52, 45717287L) && (response.bitField0 & 1) != 0) {
            ExtensibleMessage details = response.header;
            if (details == null) {
                details = ResponseDetails.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(InteractivityWidgetExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(details, extensionDescriptor);
            if (ExtensionAccess.hasField(details, extensionDescriptor)) {
                ExtensibleMessage details1 = response.header;
                if (details1 == null) {
                    details1 = ResponseDetails.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(InteractivityWidgetExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(details1, extensionDescriptor2);
                Object fieldValue = ExtensionAccess.getField(details1, extensionDescriptor2);
                Object widgetValue = fieldValue == null ? extensionDescriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor2, fieldValue);
                FrequencyCapController featureGate2 = featureGate;
                InteractivityWidgetStyle interactivityWidgetStyle = (InteractivityWidgetStyle) widgetValue;
                if (featureGate2.shouldShow(interactivityWidgetStyle.capKey)) {
                    if ((interactivityWidgetStyle.c & 1) != 0) {
                        CommandRouter myCmdRouter = messageHandler;
                        CommandProto command2 = interactivityWidgetStyle.primaryCommand;
                        myCmdRouter.handle(command2 == null ? CommandProto.DEFAULT_INSTANCE : command2);
                    }
                    if ((interactivityWidgetStyle.c & 2) != 0) {
                        CommandRouter myCmdHandler = messageHandler;
                        CommandProto myCommand1 = interactivityWidgetStyle.secondaryCommand;
                        myCmdHandler.handle(myCommand1 == null ? CommandProto.DEFAULT_INSTANCE : myCommand1);
                        InteractionLogger2 logger2 = eventLogger;
                        ProtoList2 trackingParams = interactivityWidgetStyle.trackingParams;
                        logger2.log(new ByteArrayRequest(trackingParams, null), null);
                    }
                    featureGate2.recordShown(interactivityWidgetStyle.capKey);
                }
            }
        }
        currentchatView = chatView;
        // On the first response after a start, unless replaying, the latency logger that
        // initialize started under id 309 and this view's hash gets the first-response event. The
        // entry is then removed so the event fires once.
        if (currentchatView != null && pendingReset && !(this.activeController instanceof ResultLoader)) {
            Optional entry = this.clientMetrics.getLatencyLoggers().find(309, String.valueOf(currentchatView.hashCode()));
            ControllerTask task = new ControllerTask(this, currentchatView, 16);
            // Marks the first response for latency logging.
            if (entry.isPresent()) {
                Object latencyLogger = entry.get();
                Object owner = task.controller;
                Object view = task.chatView;
                ((ActionLoggerInstance) latencyLogger).onEvent(PerformanceEvent.LIVE_CHAT_FIRST_RESPONSE_RECEIVED);
                ((LiveChatController) owner).clientMetrics.getLatencyLoggers().remove(309, String.valueOf(view.hashCode()));
            }
        }

        // Cleared last so that every check above still sees whether this was the first response
        // after a start.
        pendingReset = false;
    }

    /**
     * Invalid responses are ignored. A valid one is stored, gets its own dispatcher and picks the
     * loader: replay for an enabled response, otherwise selectLoader with the client flag maps
     * attached. Then it starts from the first item's reload continuation and sets up latency
     * logging, title observation, entity key, label and ad slot listening.
     */
    public final synchronized void initialize(SessionStateMessage response) {
        if (ChatUtil.isValid(response)) {
            lastResponse = response;
            createDispatcher(response);
            if (response.enabled) {
                bannerManager.reset();

                activeController = replayController;
            } else {
                BaseLoader loader = selectLoader();
                activeController = loader;
                // Builds the client flags message from the metadata store's single and quad flag
                // maps. The instance is fetched again after the second copyOnWrite so the second
                // write goes to the builder's current instance.
                ProtoMessage2 protoMessage = FlagPairMessage.DEFAULT_INSTANCE.newBuilderForType();
                EventCounterStore store = metadataProvider;
                Map singleFlags = store.getSingleFlags();
                BuilderAccess.copyOnWrite(protoMessage);
                FlagPairMessage copy = (FlagPairMessage) BuilderAccess.instance(protoMessage);
                ProtobufList flagList = copy.singleFlags;
                if (!flagList.isModifiable()) {
                    copy.singleFlags = MessageAccess.mutableCopy(flagList);
                }

                copy.singleFlags.putAll(singleFlags);
                Map quadFlags = store.getQuadFlags();
                BuilderAccess.copyOnWrite(protoMessage);
                copy = (FlagPairMessage) BuilderAccess.instance(protoMessage);
                ProtobufList flagList2 = copy.quadFlags;
                if (!flagList2.isModifiable()) {
                    copy.quadFlags = MessageAccess.mutableCopy(flagList2);
                }

                copy.quadFlags.putAll(quadFlags);
                loader.clientFlags = (FlagPairMessage) protoMessage.build();
            }

            // Reads the first item, so the response must have at least one item; get(0) throws on
            // an empty list. A missing reload continuation falls back to the default instance.
            ReloadContinuation first = ((ItemsMessage) response.itemList.get(0)).reloadContinuation;
            ContinuationData data = MessageUtil.wrap(first == null ? ReloadContinuation.DEFAULT_INSTANCE : first);

            // keyChanged is true whenever the key differs from the previous initialize. On the
            // first call lastKey is null, so the equals check is false and keyChanged is true.
            activeController.keyChanged = !data.getKey().equals(lastKey);
            lastKey = data.getKey();
            BaseLoader loader = activeController;
            loader.initialized = true;
            loader.isPrefetch = false;

            // start resets the view and sets pendingReset, so the following handleResponse
            // completes the latency entry begun below.
            start(data);

            ContinuationHost loadingFrame3 = chatView;
            // Latency logging starts under id 309, keyed by the view's hash, and records whether
            // the session started streaming or unary. It is skipped when no view is attached or
            // when replaying.
            if (loadingFrame3 != null && !(activeController instanceof ResultLoader)) {
                CacheOwner2 owner2 = clientMetrics.getLatencyLoggers();
                String myId2 = String.valueOf(loadingFrame3.hashCode());
                LatencyActionLoggerCacheEntryType emptyType = LatencyActionLoggerCacheEntryType.EMPTY;
                ActionLoggerInstance logger2 = owner2.start(309, new LatencyActionLoggerCacheEntryType(myId2, false));

                logger2.begin();
                logger2.onEvent(activeController instanceof LiveChatPresenter ? PerformanceEvent.LIVE_CHAT_STARTED_STREAMING : PerformanceEvent.LIVE_CHAT_STARTED_UNARY);
            }

            AccountWriter mutator = sessionFactory.getWriter();

            // The previous title's entity is deleted. A non-empty title replaces the earlier
            // observation, which is disposed first so only one title stream feeds this controller.
            String mPendingTitle = pendingTitle;
            if (mPendingTitle != null) {
                EntityEditor editor = mutator.edit();
                editor.delete(mPendingTitle);
                editor.build().apply();
            }
            if (!response.title.isEmpty()) {
                pendingTitle = response.title;
                Disposable myTitle = titleDisposable;
                if (myTitle != null) {
                    SubscriptionDisposer.dispose((AtomicReference) myTitle);
                }
                titleDisposable = mutator.observe(response.title, true).observeOn(schedulerSingle).forEach(new ControllerConsumer(this, 11));
            }
            updateEntityKey(response, mutator);
            if (experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
                LiveChatAnimationHost animationHost = chatToolbar;
                if (animationHost != null) {
                    animationHost.bind(response.label, mutator);
                }
            }
            if ((response.bitField0 & 8388608) != 0) {
                int i = KeysetHelper.mapStatusCode(response.revision);
                sourceType = i == 0 ? 1 : i;
            }
            // The ad slot container listens for panel state only while a view is attached; reset
            // removes the listener.
            if (chatView != null) {
                AdSlotFactory factory = listenerRegistry;
                ((PanelStateNotifier) factory.adState).addListener((PanelStateListener) factory.container);
            }
        }
    }

    /**
     * Returns this instance, since the controller is its own component.
     */
    @Override
    public final LiveChatController getController() {
        return this;
    }

}
