/*
 * Keeps per-context route stacks in a HandleRegistry and turns each change into a NavigatingAction
 * that listeners receive before and after the stack changes. setState resolves a route through a
 * class-keyed provider map, trims routes that interceptors call equivalent, pushes the route and
 * issues a forward action; isReady issues a backward action, either from the registry's pop or by
 * leaving the current context; getContext switches contexts. Every change passes through
 * enqueueAction, which applies it at once outside runInScope and records it into the shared
 * recorder inside, where the outermost runInScope emits one merged action. The listener,
 * interceptor, isReady and setState entry points check that they run on the main thread.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

/**
 * Implementation of [NavigationStore] that keeps a back stack of routes per context handle.
 */
public final class NavigationController3 implements NavigationStore {
    /**
     * Supplies the FragmentManager and host check used by getStore.
     */
    public final NavigationStack host;
    /**
     * Holds every route stack keyed by ContextHandle, the known handles, the handle order in
     * backStack, the active stack and the default handle; the navigation methods read and change
     * it directly.
     */
    private final HandleRegistry handleRegistry;
    /**
     * Its providers map is keyed by exact route class and is looked up by setState.
     */
    private final ClickHandler3 destinations;
    /**
     * KeyComparator instances; setState treats a route as replaceable when any of them finds it
     * equivalent to the new route.
     */
    private final Set interceptors;
    public final Provider backStackProvider;
    public final Provider destinationProvider;
    /**
     * Created on first use from ProviderFunction(this, 1); subscribe adds listeners to it and
     * applyAndNotify sends each of them both events of every applied action.
     */
    private final kotlin.Lazy mainStack;
    /**
     * Created on first use from ProviderFunction(this, 0); onNavigationEvent adds interceptors to
     * it.
     */
    private final kotlin.Lazy dispatchStack;
    /**
     * Non-null only while runInScope is running; enqueueAction then records into it instead of
     * applying.
     */
    private SessionController2 recorder;

    /**
     * Only interceptors and the two providers are null-checked. Both lazies are created but not
     * evaluated here, so the ProviderFunction callbacks run on first access, after every field is
     * set.
     */
    public NavigationController3(NavigationStack host, HandleRegistry handleRegistry, ClickHandler3 destinations, Set interceptors, Provider backStackProvider, Provider destinationProvider) {
        interceptors.getClass();
        backStackProvider.getClass();
        destinationProvider.getClass();


        this.host = host;
        this.handleRegistry = handleRegistry;
        this.destinations = destinations;
        this.interceptors = interceptors;
        this.backStackProvider = backStackProvider;
        this.destinationProvider = destinationProvider;


        ProviderFunction mainStackSource = new ProviderFunction(this, 1);
        mainStack = kotlin.LazyKt.lazy(mainStackSource);

        ProviderFunction dispatchStackSource= new ProviderFunction(this, 0);

        dispatchStack = kotlin.LazyKt.lazy(dispatchStackSource);

    }

    /**
     * Branches on aadl.D(state): codes 0, 1 and 2 return the from address of a forward, backward
     * or clearing action, code 3 returns null, and any other code throws
     * NoWhenBranchMatchedException.
     */
    public static final Address unwrapState(NavigatingAction state) {
        int ll = aadl.D(state);
        Address address2;
        switch (ll) {
            case 0:
                NavigatingForward forward = (NavigatingForward) state;
                Address address = forward.from;
                address2 = address;
                break;
            case 1:
                NavigatingBackward backward = (NavigatingBackward) state;
                Address address3 = backward.from;
                address2 = address3;
                break;
            case 2:
                Clearing clearing = (Clearing) state;
                Address address4 = clearing.from;
                address2 = address4;
                break;
            case 3:
                address2 = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return address2;
    }

    /**
     * Pairs the current handle with the last route of the current context; CollectionsKt.last
     * throws NoSuchElementException when that route list is empty.
     */
    private final Address createCurrentAddress() {
        return new Address(
                currentHandle(),
                (NavigationKey) CollectionsKt.last(ContextHandleUtil.getContextRoutes(this))
        );
    }

    private final UUID currentHandle() {
       return handleRegistry.currentHandle();
    }

    /**
     * Inside runInScope the first action becomes the recorder's state, and every action, the first
     * included, adds its removed routes to recorder.host and its callback to recorder.guard; the
     * scope later emits one merged action. Outside a scope the action is applied at once against
     * the current address.
     */
    private final void enqueueAction(NavigatingAction action, Function1 test) {
        SessionController2 recorder = this.recorder;
        if (recorder != null) {
            if (recorder.state == null) {
                recorder.state = action;
            }
            CollectionsKt.addAll((Collection) recorder.host, action.getRemovedRoutes());
            ((List) recorder.guard).add(test);
        } else {
            Address current = createCurrentAddress();
            applyAndNotify(action,current,new ForegroundWorkLambda(this,action,current,test,3));
        }
    }

    private final void applyAndNotify(NavigatingAction action, Address current, Function0 mutation) {
        // Listeners get the action before mutation runs and getNavigatedAction after, both with
        // the same current address, so the stack change has to stay between the two broadcasts.
        NavigationEvent2 netative = new NavigationEvent2(current,action,null);
        SharedHelper mainStack = getMainStack();
        SwitchAdapter actionDispatcher = new SwitchAdapter(netative,19);
        mainStack.forEachItem(new SwitchingConsumer11(actionDispatcher,5));
        mutation.invoke();

        NavigationEvent2 aposotive = new NavigationEvent2(current,action.getNavigatedAction(),null);
        SharedHelper v509 = getMainStack();
        SwitchAdapter v595 = new SwitchAdapter(aposotive,20);
        v509.forEachItem(new SwitchingConsumer11(v595,4));

    }

    private final SharedHelper getMainStack() {
        Object stack = mainStack.getValue();
        stack.getClass();
        return (SharedHelper) stack;
    }

    /**
     * Checks the host before the lookup and returns null when no fragment has the
     * navigation_controller_store id.
     */
    @Override
    public final Fragment getStore() {
        NavigationStack host = this.host;
        FragmentManager simpleName = host.fragmentManager();
        host.checkHost();
        Fragment ny = simpleName.findFragmentById(R.id.navigation_controller_store);

        return ny;
    }

    @Override
    public final NavigationKey getContext(UUID handle) {
        handle.getClass();

        // Switching to the handle that is already current returns its top route and enqueues
        // nothing.
        UUID currentUuid = currentHandle();
        if(Intrinsics.areEqual(handle, currentUuid)){
            return (NavigationKey) CollectionsKt.last(ContextHandleUtil.getContextRoutes(this));
        }
        // Built before the switch, so the forward action names the context being left.
        Address current = new Address(
                currentUuid,
                (NavigationKey) CollectionsKt.last(ContextHandleUtil.getContextRoutes(this))
        );

        UUID uuid = handle;
        HandleRegistry nextTo = this.handleRegistry;
        ContextHandle handle2 = new ContextHandle(uuid);

        // The handle must already be in knownHandles, which getCurrentUuid adds to; any other
        // handle is rejected here before anything changes.
        if(!((Set) nextTo.knownHandles).contains(handle2)) {
            throw new IllegalArgumentException("Received unrecognized ContextHandle: ".concat(ContextHandle.describeUuid(uuid)));
        }

        Object backStack = nextTo.backStack;
        ContextHandle handle3 = new ContextHandle(uuid);
        RouteDeque untilId = ((RouteDeque) backStack);
        // Removing and then adding last moves the handle to the end of the order without a
        // duplicate; after that, a default handle at the front of the order is dropped.
        untilId.remove(handle3);
        untilId.addLast(new ContextHandle(uuid));
        boolean isEmpty = untilId.isEmpty();
        UUID uuid2 = null;
        ContextHandle handle4 = (ContextHandle) (isEmpty ? null : untilId.elements[untilId.head]);
        if (handle4 != null) {
            uuid2 = handle4.uuid;
        }

        Object defaultHandle = nextTo.defaultHandle;
        if (uuid2 != null) {
            Object handle6 = defaultHandle;
            if (Intrinsics.areEqual(uuid2, handle6)) {
                untilId.removeFirst();
            }
        }
        // A handle seen for the first time gets a new empty RouteDeque, which then becomes the
        // active stack.
        Object stacksByHandle = nextTo.stacksByHandle;
        ContextHandle handle5 = new ContextHandle(uuid);
        Object removedNodes = ((Map) stacksByHandle).get(handle5);

        if (removedNodes == null) {
            removedNodes = new RouteDeque();
            ((Map) stacksByHandle).put(handle5, removedNodes);
        }

        nextTo.activeStack = (RouteDeque) removedNodes;
        String keyFor = nextTo.keyFor(currentUuid);
        String nextTo2 = nextTo.keyFor(uuid);
        // Forward action with no removed routes; its case-1 callback receives the keys of the old
        // and new contexts.
        enqueueAction(new NavigatingForward(current, kotlin.collections.EmptyList.INSTANCE),new ActionHandlerFunction(keyFor,nextTo2,1));


        // Read after the switch, so this is the top route of the entered context.
        return (NavigationKey) CollectionsKt.last(ContextHandleUtil.getContextRoutes(this));
    }

    /**
     * Nested calls reuse the outer recorder so all their actions merge; the previous recorder is
     * restored in finally even when mutation throws, and the exception then propagates with
     * nothing emitted.
     */
    @Override
    public final Object runInScope(Function0 mutation) {
        SessionController2 recorder = this.recorder;
        SessionController2 recorder2 = recorder == null ? new SessionController2() : recorder;
        this.recorder = recorder2;
        Object invoke;
        try {
            invoke = mutation.invoke();
        } finally {
            this.recorder = recorder;
        }
        // Only the outermost call emits, and only when some action was recorded; the merged action
        // keeps the first action's kind and from address but carries every recorded removed route.
        // Two backward actions whose getRemovedRoutes give [a1] and [a2] become one backward
        // action with [a1, a2].
        boolean isOutermost = recorder == null;
        SessionController2 scopeRecorder = recorder2;
        if (isOutermost) {
            Object state = scopeRecorder.state;
            if (state != null) {

                int v174 = aadl.D(state);
                if (v174 != 0) {
                    if (v174 != 1) {
                        if (v174 != 2) {
                            // Code 3 keeps the recorded action unchanged.
                            if (v174 != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            Clearing v147 = (Clearing) state;
                            Address v148 = v147.from;
                            Object v157 = scopeRecorder.host;
                            state = new Clearing(v148, (List) v157);
                        }
                    } else {
                        NavigatingBackward v150 = (NavigatingBackward) state;
                        Address v151 = v150.from;
                        Object v153 = scopeRecorder.host;
                        state = new NavigatingBackward(v151, (List) v153);

                    }
                } else {
                    NavigatingForward v155 = (NavigatingForward) state;
                    Address v156 = v155.from;
                    Object v158 = scopeRecorder.host;
                    state = new NavigatingForward(v156, (List) v158);

                }

                Address current = createCurrentAddress();
                applyAndNotify((NavigatingAction) state, current, new ForegroundWorkLambda(this, (NavigatingAction) state, current, scopeRecorder, 2));

            }
        }

        return invoke;
    }

    @Override
    public final List getRoutes() {
        // Returns the registry's backStack deque itself, the handle order that getContext and
        // isReady rearrange, without copying it.
        return (List) handleRegistry.backStack;
    }

    /**
     * A handle with no stack yields an empty list; otherwise the live RouteDeque is returned, so
     * later pushes and pops show through.
     */
    @Override
    public final List getRoutesFor(UUID uuid) {
        uuid.getClass();

        ContextHandle key = new ContextHandle(uuid);
        Object routeDeque = ((Map) handleRegistry.stacksByHandle).get(key);
        List value = (RouteDeque) routeDeque;
        return value == null ? kotlin.collections.EmptyList.INSTANCE : value;
    }


    @Override
    public final UUID getCurrentUuid() {
        // Whatever UUID aadl.C() yields is added to knownHandles before being returned, which is
        // what lets getContext accept it later; repeated calls each add their result.
        UUID currentHandle = aadl.C();
        ContextHandle mediaItemInfo = new ContextHandle(currentHandle);
        ((Set) handleRegistry.knownHandles).add(mediaItemInfo);
        return currentHandle;
    }

    @Override
    public final UUID getDefaultUuid(){
        Object defaultHandle = handleRegistry.defaultHandle;
        return (UUID) defaultHandle;
    }

    @Override
    public final void subscribe(NavigationEventListener listener) {
        // Main-thread only; the listener then gets both broadcasts of every action applied
        // afterwards.
        AndroidUtils.checkOnMainThread();
        getMainStack().addItem(listener);
    }

    @Override
    public final void onNavigationEvent(BackstackManager interceptor) {
        // Main-thread only; reading the lazy here creates the dispatch stack on the first call.
        AndroidUtils.checkOnMainThread();
        Object dispatchStack = this.dispatchStack.getValue();
        dispatchStack.getClass();
        ((SharedHelper) dispatchStack).addItem(interceptor);
    }

    @Override
    public final boolean isReady() {
        AndroidUtils.checkOnMainThread();
        AndroidUtils.checkOnMainThread();
        HandleRegistry nextTo = this.handleRegistry;
        // popTo(-1, false) is tried first; a non-null result supplies the routes for a backward
        // action within the current context, and null leads to leaving the current context
        // instead.
        PopResult to = nextTo.popTo(-1, false);
        if (to == null) {
            // Captured before anything changes, so the backward action's address carries the route
            // shown at the moment of leaving.
            NavigationKey current = (NavigationKey) CollectionsKt.last(ContextHandleUtil.getContextRoutes(this));


            // With no handle at the end of the order there is nothing to go back to, and the
            // method returns false.
            Object v14v = ((RouteDeque) nextTo.backStack).peekLast();
            ContextHandle handle = (ContextHandle) v14v;
            UUID uuid = null;
            if (v14v != null) {
                uuid = handle.uuid;
            }


            if(uuid != null){

                // Each pass drops the last handle and activates the stack of the handle the
                // registry then reports as current; it stops once the order is empty or the
                // activated stack has routes, so contexts with empty stacks are skipped. A current
                // handle without a stack throws IllegalArgumentException.
                while (true) {
                    RouteDeque backStack = ((RouteDeque) nextTo.backStack);
                    backStack.removeLast();
                    Object stacksByHandle2 =  nextTo.stacksByHandle;
                    UUID currentHandle2 = nextTo.currentHandle();
                    ContextHandle key = new ContextHandle(currentHandle2);
                    Object routeDeque = ((Map) stacksByHandle2).get(key);
                    if (routeDeque == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    nextTo.activeStack = (RouteDeque) routeDeque;

                    boolean isEmpty = backStack.isEmpty();
                    if (!(!isEmpty)) {
                        break;
                    }
                    boolean isEmpty2 = ((RouteDeque) nextTo.activeStack).isEmpty();
                    if (!(isEmpty2)) {
                        break;
                    }
                }
            }else{
                uuid = null;
            }


            if (uuid == null) {
                return false;
            }
            UUID uuid2 = uuid;
            Address address = new Address(uuid2,current);

            UUID uuid3 = currentHandle();
            HandleRegistry nextTo3 = nextTo;

            UUID uuid5 = uuid3;
            String keyFor4 = nextTo3.keyFor(uuid2);
            String keyFor5 = nextTo3.keyFor(uuid5);

            // Backward action addressed to the handle that was last before popping; its case-0
            // callback gets that handle's key and the key of the newly current one.
            enqueueAction(new NavigatingBackward(address, kotlin.collections.EmptyList.INSTANCE),new ActionHandlerFunction(keyFor4,keyFor5,0));

        } else {
            Iterable routes = to.routes;

            // Each removed route is paired with the current handle, and the action's address is
            // the first of these, so an empty routes list throws NoSuchElementException in
            // CollectionsKt.first.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(routes, 10));
            for (Object route : routes) {
                NavigationKey route2 = (NavigationKey) route;
                Address entry = new Address(currentHandle(), route2);
                list.add(entry);
            }
            Address firstOf = (Address) CollectionsKt.first(list);

            NavigatingBackward v113 =new NavigatingBackward(firstOf, list);


            enqueueAction(v113,new SwitchAdapter(to,18));
        }

        // true means a backward action was applied or recorded.
        return true;
    }

    @Override
    public final void setState(NavigationKey backstackResolver) {
        backstackResolver.getClass();
        AndroidUtils.checkOnMainThread();

        // Walks the current context's routes from newest to oldest to find the newest one that no
        // interceptor calls equivalent to the new key; input stays -1 when every route matches or
        // the list is empty.
        List contextRoutes = ContextHandleUtil.getContextRoutes(this);
        ListIterator listIterator = contextRoutes.listIterator(contextRoutes.size());


        // Index of the last route that no interceptor treats as equivalent to the new one.
        int input = -1;
        while (listIterator.hasPrevious()) {
            Object comparator = (NavigationKey) listIterator.previous();
            boolean z3 = true;


            Set ppcomparator = interceptors;
            if (!ppcomparator.isEmpty()) {
                Iterator iterator = ppcomparator.iterator();
                while (iterator.hasNext()) {
                    KeyComparator keyComparator = (KeyComparator) iterator.next();

                    NavigationKey rccomparator = (NavigationKey) comparator;
                    if (keyComparator.areEquivalent(rccomparator, backstackResolver)) {
                        z3 = false;
                        break;
                    }
                }
            }



            if (z3) {
                // After previous() returns the element at index i, nextIndex() is i. For routes
                // [A, B, C] with only C equivalent, the scan stops at B, input is 1 and popTo
                // receives 2; with no interceptors the last route is taken at once.
                input = listIterator.nextIndex();
                break;
            }

        }

        int resultInt2 = input + 1;


        if (getStore() != null) {
            ContextHandleUtil.getContextRoutes(this).size();
        }

        ClickHandler3 dest = this.destinations;
        Class targetClass = backstackResolver.getClass();

        // The lookup uses the key's exact runtime class, so a subclass with no entry of its own
        // ends in the IllegalStateException below.
        Object resultdan = ((Map) dest.providers).get(targetClass);

        if(resultdan != null){
            Provider provider = (Provider) resultdan;
            DestinationResolver routeProvider = (DestinationResolver) provider.get();
            if(routeProvider != null){
                aadl creationSpec;
                // A ScreenProvider supplies its spec without seeing the key; any other resolver is
                // given the key.
                if (routeProvider instanceof ScreenProvider) {
                    creationSpec = ((ScreenProvider) routeProvider).getScreenSpec();
                } else {
                    creationSpec = routeProvider.resolve(backstackResolver);
                }
                if(creationSpec != null){
                    if(creationSpec instanceof FragmentCreatedEvent){
                        final Fragment v34 = ((FragmentCreatedEvent)creationSpec).fragment;
                        // Recorded before popping and pushing, so the forward action's address is
                        // the route being left.
                        final Address address = new Address(currentHandle(), (NavigationKey) CollectionsKt.last(ContextHandleUtil.getContextRoutes(this)));


                        List emptyList;
                        HandleRegistry handleRegistry = this.handleRegistry;

                        // popTo runs before the new key is pushed, so the push lands on the
                        // trimmed active stack.
                        PopResult useBenefit = handleRegistry.popTo(resultInt2, true);
                        RouteDeque activeStack = ((RouteDeque) handleRegistry.activeStack);
                        activeStack.addLast(backstackResolver);

                        // When the registry calls for recording, outgoingMap maps the key built
                        // from the current handle and the active stack's key to the new route's
                        // address.
                        boolean contextAtLeast = handleRegistry.shouldRecord();
                        if (contextAtLeast) {
                            RouteDeque activeStack2 = ((RouteDeque) handleRegistry.activeStack);
                            UUID uuid = handleRegistry.currentHandle();
                            HandleRegistry is = handleRegistry;

                            String var12 = HandleRegistry.buildKey(uuid, activeStack2.key);
                            Map var17 = ((Map) is.outgoingMap);
                            var17.put(var12,new Address(handleRegistry.currentHandle(), backstackResolver));

                        }

                        HandleRegistry is2 = handleRegistry;

                        UUID var16 = currentHandle();

                        String var19 = is2.keyFor(var16);
                        // With nothing popped the action has no removed routes; otherwise each
                        // popped route is paired with the current handle.
                        if (useBenefit == null) {
                            emptyList = kotlin.collections.EmptyList.INSTANCE;
                        } else {
                            Iterable routes2 = useBenefit.routes;
                            ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(routes2, 10));


                            for (Object route2 : routes2) {
                                NavigationKey current = (NavigationKey) route2;
                                Address address2 = new Address(currentHandle(), current);
                                list3.add(address2);
                            }
                            emptyList = list3;
                        }

                        NavigatingForward v1002 = new NavigatingForward(address, emptyList);

                        PopResult v69 = useBenefit;
                        String v702 = var19;
                        Fragment v74 = v34;

                        // The callback carries the pop result, the current context's key and the
                        // resolved fragment.
                        SwitchLambda v74n = new SwitchLambda((Object) v69, (Object) v702, (Object) v74, 18, (char[]) null);


                        enqueueAction(v1002,v74n);
                        return;
                    }
                    if(creationSpec instanceof RouteDescriptor) {

                        RouteDescriptor v49 = (RouteDescriptor)creationSpec;
                        throw null;
                    }
                }

                // A null spec, or one of any type other than the two checked above, throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

        }
        // Reached when the providers map has no entry for the class or its provider gives null;
        // the message names the route's simple class name.
        Class cls = backstackResolver.getClass();
        String simpleName = cls.getSimpleName();
        throw new IllegalStateException("No destination descriptor found for route ".concat(String.valueOf(simpleName)));

    }
}
