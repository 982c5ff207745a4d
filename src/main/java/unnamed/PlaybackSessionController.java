/*
 * Manages the interaction-logging session for a playback page and reports its lifecycle state to
 * StateListeners. addListeners releases any old session, restores a page context from a fresh
 * NavigationInfo, points the shared ForwardingHandler2 at that context's client and records the
 * page ACTIVE. releaseSession records the page HIDDEN, calls onPageReady and points the forwarder
 * back at NO_OP. setMetadata uses the command's text to decide whether the controller stays
 * active. start subscribes to the event stream of the clock component and keeps that subscription
 * in disposables, which stop and any later start clear.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Iterator;

public final class PlaybackSessionController implements InteractionLoggerController {
    public CommandProto pendingVideoId;
    public EventSource presenter;
    public ParentInfo listener;
    public final PageContextManager scheduler;
    public final ForwardingHandler2 forwardingHandler;
    private final AppComponents clock;
    /**
     * A concurrent key set, so listeners can be added or removed while setState iterates over it
     * without a ConcurrentModificationException.
     */
    private final ConcurrentHashMap.KeySetView observerSet;
    public volatile VideoComponent component;
    private final CompositeDisposable disposables;
    /**
     * Starts as NEW and changes only through setState, so listeners are told of every change.
     */
    private ControllerState state;
    public PageContext activeSession;
    public CommandProto pendingRequest;
    /**
     * Set by setMetadata when the same text arrives while a session is live; releaseSession clears
     * it together with ended.
     */
    public boolean reset;
    public boolean ended;
    public String currentVideoId;
    public final HashSet observers;

    public PlaybackSessionController(PageContextManager scheduler, ForwardingHandler2 forwardingHandler, AppComponents clock) {
        scheduler.getClass();
        clock.getClass();
        this.scheduler = scheduler;
        this.forwardingHandler = forwardingHandler;
        this.clock = clock;
        final ConcurrentHashMap.KeySetView newKeySet = ConcurrentHashMap.newKeySet();
        newKeySet.getClass();
        this.observerSet = newKeySet;
        this.disposables = new CompositeDisposable();
        this.state = ControllerState.NEW;
        final EventSource g = PlaybackTracker.DEFAULT_SOURCE;
        g.getClass();
        this.presenter = g;
        this.observers = new HashSet();
    }

    /**
     * Builds an ObservableMapper over o whose function reaches chunkFunction through
     * DispatchFunction8 and SwitchFunction.
     */
    public static final Observable wrapSubscription(final Observable o, final Function1 chunkFunction) {
        final DispatchFunction8 dispatchFunction = new DispatchFunction8(chunkFunction, 4);
        final SwitchFunction switchFunction = new SwitchFunction(dispatchFunction, 12);
        final ObservableMapper mapper = new ObservableMapper(o, switchFunction);
        // The hook value is read but not used.
        final AssemblyHook hook = AssemblyHooks.observableHook;
        return mapper;
    }

    private final void clearDisposables() {
        this.disposables.clear();
    }

    @Override
    public final LayersInteractionLogger getLogger() {
        return this.forwardingHandler;
    }

    /**
     * Does nothing when no session is active. Otherwise it records the page HIDDEN before calling
     * onPageReady, clears the per-session fields so the next addListeners starts fresh, and
     * detaches the forwarder so later logging calls go to NO_OP.
     */
    public final void releaseSession() {
        final PageContext activeSession = this.activeSession;
        if (activeSession != null) {
            final PageContextManager scheduler = this.scheduler;
            final NavigationInfo navigationInfo = activeSession.navigationInfo;
            scheduler.onPageEventRecorded(new PageContextInfo(navigationInfo, PageEventType.HIDDEN), activeSession);
            scheduler.onPageReady(activeSession.pageId);
            this.activeSession = null;
            this.currentVideoId = null;
            this.pendingRequest = null;
            this.reset = false;
            this.ended = false;
            this.observers.clear();
            this.forwardingHandler.delegate = LayersInteractionLogger.NO_OP;
        }
    }

    /**
     * false tears down the session, forgets pendingVideoId and sets NEW. true sets
     * LOGGED_NEW_SCREEN only when the current state isAtLeast that value, and otherwise changes
     * nothing.
     */
    public final void setActive(final boolean b) {
        if (!b) {
            this.releaseSession();
            this.pendingVideoId = null;
            this.setState(ControllerState.NEW);
        }
        else {
            final ControllerState state = this.state;
            final ControllerState state2 = ControllerState.LOGGED_NEW_SCREEN;
            if (state.isAtLeast(state2)) {
                this.setState(state2);
            }
        }
    }

    @Override
    public final ControllerState getState() {
        return this.state;
    }

    @Override
    public final void addStateListener(final StateListener stateListener) {
        this.observerSet.add(stateListener);
    }

    @Override
    public final void start() {
        // Clearing first means repeated start calls keep a single subscription.
        this.clearDisposables();
        final AppComponents clock = this.clock;
        final Observable events = clock.getEvents();
        final DispatchFunction8 mapDispatch = new DispatchFunction8(this, 5);
        final Observable mapped = events.map(new MapFunction(mapDispatch, 13));
        final DispatchFunction8 switchDispatch = new DispatchFunction8(this, 6);
        // switchMap drops the inner stream of the previous event whenever a new event arrives, so
        // only the latest event's results pass through.
        final Observable switched = mapped.switchMap(new SwitchFunction(switchDispatch, 11));
        switched.getClass();
        // The stream then passes an ErrorCodes transformer built from the component identity and
        // 512L, and then a FilterFunction, before the subscriber sees it; errors go to
        // RethrowErrorsFunction.
        final Observable filtered = switched.compose(ErrorCodes.createTransformer(clock.getIdentity(), 512L)).compose(new FilterFunction(1));
        filtered.getClass();
        final FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(this, 19, null, null);
        final MapFunction onNext = new MapFunction(adapter, 11);
        final RethrowErrorsFunction rethrowErrors = RethrowErrorsFunction.INSTANCE;
        final SubscriptionHandle subscription = filtered.subscribe(onNext, new MapFunction(rethrowErrors, 12));
        this.disposables.add(subscription);
    }

    /**
     * A call with the current state returns early, so listeners hear only real changes; they are
     * notified on the caller's thread, in the set's iteration order.
     */
    public final void setState(final ControllerState state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        final Iterator iterator = this.observerSet.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            next.getClass();
            ((StateListener)next).onStateChanged(state);
        }
    }

    /**
     * Falls back to a default descriptor when commandProto is null or DEFAULT_FACTORY returns
     * null, then edits it with a MediaSupplierContinuation that holds s, the event source's type
     * and this controller.
     */
    public final NavigationInfo createSession(final String s, final CommandProto commandProto, final EventSource eventSource) {
        NavigationInfo navigationInfo;
        if (commandProto == null || (navigationInfo = NavigationInfo.DEFAULT_FACTORY.fromCommand(commandProto)) == null) {
            navigationInfo = AppHelpers.buildDescriptorWithDefaults(3, null, null, null, 5, 14);
        }
        final int type = eventSource.getType();
        return navigationInfo.edit(new MediaSupplierContinuation(s, type, this, 3));
    }

    /**
     * The order matters: setActive(false) sets NEW and notifies the listeners while they are still
     * registered, and only then is observerSet cleared.
     */
    @Override
    public final void stop() {
        this.clearDisposables();
        this.component = null;
        this.setActive(false);
        this.observerSet.clear();
        this.listener = null;
    }

    @Override 
    public final void removeStateListener(final StateListener stateListener) {
        this.observerSet.remove(stateListener);
    }

    /**
     * b is true only when both the stored pendingVideoId and command exist, the stored text is
     * non-empty, and the two texts are equal. For example, a stored "abc" followed by a new "abc"
     * keeps the controller active, while "abc" followed by "xyz", or a first call with nothing
     * stored, calls setActive(false). The loop runs at most once and uses break for its early
     * exits.
     */
    @Override
    public final void setMetadata(CommandProto command) {
        CommandProto pendingVideoId = this.pendingVideoId;
        boolean b = false;
        while (pendingVideoId != null && command != null) {
            CharSequence elementsOrNull = CommandTexts.getText(pendingVideoId);
            elementsOrNull.getClass();
            if (((CharSequence)elementsOrNull).length() <= 0) {
                elementsOrNull = null;
            }
            if (elementsOrNull == null) {
                break;
            }
            b = Intrinsics.areEqual(elementsOrNull, CommandTexts.getText(command));
            break;
        }
        this.setActive(b);
        // reset is set only when the texts matched while a session is live.
        if (b && this.activeSession != null) {
            this.reset = true;
        }
        // setActive(false) has already cleared pendingVideoId, so a non-null command becomes the
        // new reference text and a null command leaves it cleared.
        if (command != null) {
            this.pendingVideoId = command;
        }
    }

    @Override
    public final void setParentInfo(ParentInfo listener) {
        this.listener = listener;
    }

    @Override 
    public final void addListeners(EventSource presenter) {
        presenter.getClass();
        this.releaseSession();
        PageContextManager scheduler = this.scheduler;
        PageContext pageContext = scheduler.restorePageContext(this.createSession(null, null, presenter));
        this.activeSession = pageContext;
        this.pendingVideoId = null;
        this.currentVideoId = null;
        SessionTracker client = pageContext.getClient();
        ForwardingHandler2 tracker = this.forwardingHandler;
        tracker.delegate = client;
        scheduler.onPageEventRecorded(new PageContextInfo(pageContext.navigationInfo, PageEventType.ACTIVE), pageContext);
        // The presenter receives the forwarder rather than the client, so its logging follows any
        // later delegate swap.
        presenter.sendEvents(tracker);
        this.listener = null;
        this.setMetadata(null);
    }

    @Override
    public final void removeListeners(EventSource eventSource) {
        eventSource.getClass();
        this.presenter = eventSource;
    }
}
