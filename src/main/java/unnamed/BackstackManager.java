/*
 * Keeps per-context back stacks for one navigation scope and can later be attached to a parent
 * store, after which most calls forward to that parent. Local context ids are linked to parent ids
 * through a bidirectional map that starts as root-to-root; parent ids seen for the first time get
 * a fresh local id. Until a parent is attached, routes pushed through setState sit in per-context
 * deques and isReady trims them. attachTo announces a clearing of the old parent's routes, relinks
 * every local id to the new store, and then subscribes to it. Incoming parent events are rewritten
 * into local ids before they reach this manager's subscribers.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class BackstackManager implements NavigationStore, NavigationEventListener {
   /**
    * Each lazy flag is read from the flags provider on first use and then cached.
    */
   public final kotlin.Lazy enabled;
   /**
    * Holds the attached store, or null until attachTo sets it; most methods branch on this value.
    */
   private final MutableValue parent;
   private final kotlin.Lazy deferCalls;
   private final kotlin.Lazy trimEmpty;
   private final kotlin.Lazy alwaysPush;
   private final kotlin.Lazy delegateClear;
   private final kotlin.Lazy notifyChanges;
   private final kotlin.Lazy changeHandlers;
   private final UUID rootId;
   /**
    * The context that setState and isReady act on while no parent is attached; getContext and
    * onEvent change it.
    */
   public UUID currentId;
   /**
    * Route deques keyed by local context, used only while no parent is attached; isReady removes a
    * deque once it becomes empty.
    */
   public final Map pendingBackstacks;
   /**
    * Maps each local context handle to a parent context handle; its inverse turns parent ids back
    * into local ones.
    */
   public final BidirectionalMap contextIds;
   private final kotlin.Lazy eventSink;
   private final kotlin.Lazy listeners;

   public BackstackManager(StoreRegistry registry, Provider4 eventSinkProvider, Provider4 listenersProvider,
         Provider4 changeHandlersProvider, Provider4 flagsProvider) {
      registry.getClass();
      eventSinkProvider.getClass();
      listenersProvider.getClass();
      changeHandlersProvider.getClass();
      flagsProvider.getClass();
      ((Set) registry.managers).add(this);

      this.deferCalls = new LazyValue(new ThunkFunction(flagsProvider, 18));
      this.trimEmpty = new LazyValue(new ThunkFunction(flagsProvider, 19));
      this.alwaysPush = new LazyValue(new ThunkFunction(flagsProvider, 20));
      this.delegateClear = new LazyValue(new ThunkFunction(flagsProvider, 12));
      this.notifyChanges = new LazyValue(new ThunkFunction(flagsProvider, 13));
      this.enabled = new LazyValue(new ThunkFunction(flagsProvider, 14));
      this.changeHandlers = new LazyValue(new ThunkFunction(changeHandlersProvider, 15));
      this.parent = MutableValues.of(null);
      // Root is a random id mapped to itself below, so before any attach mapContextId(rootId)
      // returns rootId.
      this.rootId = GlUtil.randomUuid();
      this.currentId = this.rootId;
      this.pendingBackstacks = new LinkedHashMap();
      ContextHandle rootKey = new ContextHandle(this.rootId);
      ContextHandle rootValue = new ContextHandle(this.rootId);
      Map initialIds = CollectionUtils.mapOf(new KeyValueEntry(rootKey, rootValue));
      int size = initialIds.size();
      HashBidirectionalMap ids = new HashBidirectionalMap(size);
      ids.putAll(initialIds);
      this.contextIds = ids;
      this.eventSink = new LazyValue(new BoundThunk(this, eventSinkProvider, 10));
      this.listeners = new LazyValue(new ThunkFunction(listenersProvider, 16));
      Object store = registry.store;
      if (store != null) {
         this.attachTo((NavigationStore) store);
      }
   }

   /**
    * Casts the lazy value to a Set without checking it, so a value of another type throws
    * ClassCastException.
    */
   public static final Set valueAsSet(kotlin.Lazy provider) {
      return (Set) provider.getValue();
   }

   /**
    * Keeps the route and swaps the parent context id for its local id, which may mint a new local
    * id.
    */
   private final Address remapAddress(Address address) {
      UUID contextId = address.contextId;
      return new Address(this.mapContextId(contextId), address.route);
   }

   private final NavigationStore getParent() {
      return (NavigationStore) this.parent.getValue();
   }

   private final Object invokeDeferred(Function0 function) {
      // When the first flag is on, the call goes through runInScope and so through the parent's
      // scope if one is attached; otherwise the function runs inline.
      return ((Boolean) this.deferCalls.getValue()).booleanValue() ? this.runInScope(function) : function.invoke();
   }

   // Maps parent context ids back to the local ones.
   private final Map getContextIds() {
      return this.contextIds.inverse();
   }

   // Registers a fresh local id, pointing at the given parent id or, without one, at itself.
   private final UUID mapNewId(UUID parentId) {
      UUID newId = GlUtil.randomUuid();
      ContextHandle key = new ContextHandle(newId);
      // With no parent id, the new local id maps to itself, so an inverse lookup by that id still
      // resolves to it.
      UUID target = parentId == null ? newId : parentId;
      ContextHandle value = new ContextHandle(target);
      ((HashBidirectionalMap) this.contextIds).put(key, value, false);
      return newId;
   }

   private final SharedHelper getSharedHelper() {
      Object sink = this.eventSink.getValue();
      sink.getClass();
      // Throws NullPointerException if the sink provider supplied null.
      return (SharedHelper) sink;
   }

   @Override
   public final Fragment getStore() {
      NavigationStore parent = this.getParent();
      return parent != null ? parent.getStore() : null;
   }

   @Override
   public final NavigationKey getContext(UUID uuid) {
      uuid.getClass();
      // Records the id even when no parent is attached, in which case the result is null.
      this.currentId = uuid;
      NavigationStore parent = this.getParent();
      return parent == null ? null : (NavigationKey) this.invokeDeferred(new DeferredTask(parent, this, uuid, 8, null));
   }

   @Override
   public final void onEvent(NavigationEvent2 event) {
      NavigationAction action = event.action;
      // Every address in the action is rewritten to local ids; Refreshing and Refreshed pass
      // through unchanged, and any other action type throws.
      boolean forward = action instanceof NavigatingForward;
      Address current = this.remapAddress(event.current);
      if (forward) {
         NavigatingForward navigating = (NavigatingForward) action;
         Address from = this.remapAddress(navigating.from);
         Iterable removing = navigating.removing;
         ArrayList remapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(removing, 10));
         for (Address address : (Iterable<Address>) removing) {
            remapped.add(this.remapAddress(address));
         }
         action = new NavigatingForward(from, remapped);
      } else if (action instanceof NavigatedForward) {
         action = new NavigatedForward(this.remapAddress(((NavigatedForward) action).from));
      } else if (action instanceof NavigatingBackward) {
         NavigatingBackward navigating = (NavigatingBackward) action;
         Address from = this.remapAddress(navigating.from);
         Iterable removing = navigating.removing;
         ArrayList remapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(removing, 10));
         for (Address address : (Iterable<Address>) removing) {
            remapped.add(this.remapAddress(address));
         }
         action = new NavigatingBackward(from, remapped);
      } else if (action instanceof NavigatedBackward) {
         action = new NavigatedBackward(this.remapAddress(((NavigatedBackward) action).from));
      } else if (action instanceof Clearing) {
         Clearing clearing = (Clearing) action;
         Address from = this.remapAddress(clearing.from);
         Iterable removing = clearing.removing;
         ArrayList remapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(removing, 10));
         for (Address address : (Iterable<Address>) removing) {
            remapped.add(this.remapAddress(address));
         }
         action = new Clearing(from, remapped);
      } else if (action instanceof Cleared) {
         Cleared cleared = (Cleared) action;
         action = new Cleared(this.remapAddress(cleared.from), cleared.clearingActive);
      } else if (!(action instanceof Refreshing) && !(action instanceof Refreshed)) {
         throw new NoWhenBranchMatchedException();
      }

      NavigationEvent2 remappedEvent = new NavigationEvent2(current, action, null);
      // Listeners see the remapped event, and later local pushes go to the context the parent
      // reports as current.
      this.currentId = remappedEvent.current.contextId;
      SharedHelper sink = this.getSharedHelper();
      SwitchAdapter adapter = new SwitchAdapter(remappedEvent, 16);
      sink.forEachItem(new SwitchingConsumer11(adapter, 2));
   }

   public final NavigationKey bindParent(UUID uuid, NavigationStore store) {
      return (NavigationKey) this.invokeDeferred(new DeferredTask(this, uuid, store, 10));
   }

   @Override
   public final Object runInScope(Function0 function) {
      NavigationStore parent = this.getParent();
      // With parents nested, the function runs in the scope of the outermost attached store.
      return parent == null ? function.invoke() : parent.runInScope(function);
   }

   @Override
   public final List getRoutes() {
      NavigationStore parent = this.getParent();
      Iterable parentRoutes;
      if (parent != null) {
         parentRoutes = parent.getRoutes();
      } else {
         parentRoutes = null;
      }

      List routes;
      if (parentRoutes != null) {
         routes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parentRoutes, 10));
         // mapContextId mints local ids for parent contexts not seen before, so listing can grow
         // the id map.
         for (ContextHandle handle : (Iterable<ContextHandle>) parentRoutes) {
            UUID mapped = this.mapContextId(handle.uuid);
            routes.add(new ContextHandle(mapped));
         }
      } else if (!Intrinsics.areEqual(this.currentId, this.rootId)) {
         UUID current = this.currentId;
         routes = CollectionsKt.listOf(new ContextHandle(current));
      } else {
         routes = kotlin.collections.EmptyList.INSTANCE;
      }

      return routes;
   }

   @Override
   public final List getRoutesFor(UUID uuid) {
      uuid.getClass();
      ContextHandle mapped = (ContextHandle) this.contextIds.get(new ContextHandle(uuid));
      // Prefers the parent's routes for the linked parent id; a null answer or a missing parent
      // falls back to the local pending deque.
      List routes = null;
      UUID parentId;
      if (mapped != null) {
         parentId = mapped.uuid;
      } else {
         parentId = null;
      }

      if (parentId != null) {
         NavigationStore parent = this.getParent();
         if (parent != null) {
            routes = parent.getRoutesFor(parentId);
         }

         if (routes != null) {
            return routes;
         }
      }

      RouteDeque backstack = (RouteDeque) this.pendingBackstacks.get(new ContextHandle(uuid));
      if (backstack != null) {
         // Copies the deque, so later pushes or trims do not change the returned list.
         routes = CollectionsKt.toList(backstack);
      } else {
         routes = kotlin.collections.EmptyList.INSTANCE;
      }

      return routes;
   }

   @Override
   public final UUID getCurrentUuid() {
      NavigationStore parent = this.getParent();
      // Each call mints a new local id, so two calls return different ids even when the parent's
      // current id is the same.
      return this.mapNewId(parent != null ? parent.getCurrentUuid() : null);
   }

   @Override
   public final UUID getDefaultUuid() {
      return this.rootId;
   }

   public final UUID mapContextId(UUID uuid) {
      // Looks up the parent id in the inverse map; an unknown id gets a new local id linked to it
      // instead of returning null.
      ContextHandle mapped = (ContextHandle) this.getContextIds().get(new ContextHandle(uuid));
      UUID localId;
      if (mapped != null) {
         localId = mapped.uuid;
      } else {
         localId = null;
      }

      return localId == null ? this.mapNewId(uuid) : localId;
   }

   @Override
   public final void subscribe(NavigationEventListener listener) {
      this.getSharedHelper().addItem(listener);
   }

   public final void attachTo(NavigationStore store) {
      // With the notify flag on and an old parent present, subscribers first get a Clearing event
      // for everything the old parent held.
      if ((Boolean) this.notifyChanges.getValue()) {
         NavigationStore oldParent = this.getParent();
         if (oldParent != null) {
            // Announces that every route held by the old parent is being cleared.
            UUID activeId = ContextHandleUtil.getContextUuid(oldParent);
            ArrayList removed = new ArrayList();
            Address active = null;
            for (Map.Entry entry : (Set<Map.Entry>) this.getContextIds().entrySet()) {
               UUID parentId = ((ContextHandle) entry.getKey()).uuid;
               UUID localId = ((ContextHandle) entry.getValue()).uuid;
               Iterable routes = oldParent.getRoutesFor(parentId);
               ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(routes, 10));
               for (NavigationKey route : (Iterable<NavigationKey>) routes) {
                  addresses.add(new Address(localId, route));
               }

               // The old parent's active context picks the active address: its first route, or a
               // route-less address when it has none.
               if (Intrinsics.areEqual(parentId, activeId)) {
                  active = (Address) CollectionsKt.firstOrNull(addresses);
                  if (active == null) {
                     active = new Address(localId, null);
                  }
               }

               if (!addresses.isEmpty()) {
                  CollectionsKt.addAll(removed, addresses);
                  continue;
               }

               // A context with no routes is still reported as removed through a route-less
               // address.
               removed.add(new Address(localId, null));
            }

            if (active == null) {
               // Fallback when no mapped context was active: this manager's own context uuid, with
               // no route.
               active = new Address(ContextHandleUtil.getContextUuid(this), null);
            }

            NavigationEvent2 event = new NavigationEvent2(new Address(active.contextId, null),
                  new Clearing(active, removed), null, 4, null);
            SharedHelper sink = this.getSharedHelper();
            SwitchAdapter adapter = new SwitchAdapter(event, 17);
            sink.forEachItem(new SwitchingConsumer11(adapter, 3));
         }
      }

      // The new store must report no contexts yet, since existing pending stacks are not merged
      // into it.
      if (!store.getRoutes().isEmpty()) {
         throw new IllegalArgumentException("Mapping non-empty backstacks onto existing contexts is currently unsupported.");
      }

      // Points every local context at a context of the new parent.
      BidirectionalMap ids = this.contextIds;
      Set keys = ids.keySet();
      Iterator iterator = new BidirectionalKeyIterator((BidirectionalKeySet) keys);
      while (iterator.hasNext()) {
         Object key = iterator.next();
         key.getClass();
         UUID localId = ((ContextHandle) key).uuid;
         // The root is linked to the store's default context; every other local id gets a fresh
         // context from the store's getCurrentUuid.
         UUID parentId = Intrinsics.areEqual(localId, this.rootId) ? store.getDefaultUuid() : store.getCurrentUuid();
         ContextHandle keyHandle = new ContextHandle(localId);
         ContextHandle valueHandle = new ContextHandle(parentId);
         ((HashBidirectionalMap) ids).put(keyHandle, valueHandle, false);
      }

      UUID current = this.currentId;
      Object mapped = ids.get(new ContextHandle(current));
      if (mapped == null) {
         // The current local id must be in the map; after the loop above this holds for every key
         // that was already present.
         throw new IllegalArgumentException("Required value was null.");
      }

      UUID currentParentId = ((ContextHandle) mapped).uuid;
      // The parent is set before the deferred task runs, so invokeDeferred already goes through
      // the new store's scope.
      store.subscribe(this);
      store.onNavigationEvent(this);
      this.parent.setValue(store);
      this.invokeDeferred(new DeferredTask(store, currentParentId, this, 9));
   }

   @Override
   public final void onNavigationEvent(BackstackManager manager) {
      Object helper = this.listeners.getValue();
      helper.getClass();
      ((SharedHelper) helper).addItem(manager);
   }

   @Override
   public final boolean isReady() {
      NavigationStore parent = this.getParent();
      boolean result;
      if (parent == null) {
         boolean trim = (Boolean) this.trimEmpty.getValue();
         result = false;
         if (trim) {
            // Drops the last pending route of the current context.
            Map pending = this.pendingBackstacks;
            UUID current = this.currentId;
            RouteDeque backstack = (RouteDeque) pending.get(new ContextHandle(current));
            if (backstack != null) {
               int size = backstack.count;
               // Trims at most one route: a size of 3 gives a target of 2 and removes one; a size
               // of 0 gives a target of 0 and removes nothing, so the result stays false.
               int target = Math.max(size - 1, 0);
               if (size > target) {
                  while (backstack.count > target) {
                     backstack.removeLast();
                  }

                  // Empty deques are dropped, so a later setState on this context starts a new
                  // deque.
                  if (backstack.isEmpty()) {
                     UUID emptied = this.currentId;
                     pending.remove(new ContextHandle(emptied));
                  }

                  result = true;
               }
            }
         }
      } else {
         // With the delegate flag off the parent is asked directly; with it on, the call goes
         // through invokeDeferred.
         result = (Boolean) (!((Boolean) this.delegateClear.getValue()).booleanValue()
               ? Boolean.valueOf(parent.isReady())
               : this.invokeDeferred(new BoundThunk(parent, this, 11)));
      }

      return result;
   }

   @Override
   public final void setState(NavigationKey route) {
      route.getClass();
      NavigationStore parent = this.getParent();
      if (parent == null) {
         Map pending = this.pendingBackstacks;
         UUID current = this.currentId;
         ContextHandle key = new ContextHandle(current);
         Object stored = pending.get(key);
         if (stored == null) {
            stored = new RouteDeque();
            pending.put(key, stored);
         }

         kotlin.Lazy alwaysPush = this.alwaysPush;
         RouteDeque backstack = (RouteDeque) stored;
         // A push happens when the always-push flag is on or the deque is empty; otherwise the
         // route replaces the element at index 0 and the deque keeps its size.
         if ((Boolean) alwaysPush.getValue() || backstack.isEmpty()) {
            // Pops trailing routes that a change handler treats as equivalent to the new one.
            outer:
            while (!backstack.isEmpty()) {
               if (backstack.isEmpty()) {
                  throw new NoSuchElementException("ArrayDeque is empty.");
               }

               // Reads the last element of the circular buffer: the index is head + count - 1,
               // wrapped by positiveMod.
               NavigationKey last = (NavigationKey) backstack.elementData[backstack.positiveMod(backstack.head + (backstack.count - 1))];
               Object handlersValue = this.changeHandlers.getValue();
               handlersValue.getClass();
               Set handlers = (Set) handlersValue;
               // With no handlers nothing counts as equivalent, so the route is appended without
               // popping.
               if (handlers.isEmpty()) {
                  break;
               }

               Iterator iterator = handlers.iterator();
               while (iterator.hasNext()) {
                  // A single handler that calls the last route equivalent is enough to pop it;
                  // popping goes on until no handler matches or the deque is empty.
                  if (((KeyComparator) iterator.next()).areEquivalent(last, route)) {
                     backstack.removeLast();
                     continue outer;
                  }
               }

               break;
            }

            backstack.addLast(route);
            return;
         }

         backstack.set(0, route);
      } else {
         parent.setState(route);
      }
   }
}
