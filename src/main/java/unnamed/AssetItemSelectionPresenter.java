/*
 * Keeps the set of selected effect entities for an asset-item panel in step with several sources,
 * pushing each entity to entityRepository and, as a selection request, to a sink. onInitialize
 * decides from the surface type whether a selection is in progress and which sink gets requests,
 * then subscribes to the two source subjects. onActivate then takes one of three paths: follow
 * composition updates in editor mode, wait on the effects manager's state stream, or fetch saved
 * keys through subscribeToEntities. entityIds and entitiesById are concurrent collections shared
 * by lifecycle methods and stream callbacks. onDispose can remove every entity and saves the
 * current ids back to the UI state once loading has run.
 */
package unnamed;

import io.reactivex.subjects.Subject;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import androidx.media3.common.VideoSize;

public final class AssetItemSelectionPresenter extends LifecycleAwarePresenter implements PlaybackListener9 {
   /**
    * Set once in onInitialize from the surface type; while true, unlabeled assets get their own
    * entity ids, and groups arriving without a sink are queued instead of dropped.
    */
   public boolean selectionInProgress;
   /**
    * Receives the requests built by addEntity; null means onInitialize chose no sink, and
    * onEntitiesReceived then queues or drops incoming groups.
    */
   public EffectSelectionCallback activeSink;
   /**
    * When true, onDispose hands every tracked entity id to the repository and empties entityIds
    * before the ids are saved.
    */
   public boolean shouldClearOnRemove;
   public boolean initialized;
   /**
    * Set only after subscribeToEntities runs in onActivate; onDispose saves entity keys only when
    * it is true.
    */
   public boolean isReady;
   /**
    * Handle from stateSource.buildRemoveAction; scheduleRefresh, onDeactivate and onDispose each
    * run the held handle before replacing or clearing it, so at most one is held.
    */
   private EffectCallback2 refreshDisposable;
   private InsetsAnimationState currentPosition;
   /**
    * Replaced at the start of every onActivate because onDeactivate disposes it, and a disposed
    * CompositeDisposable disposes anything added later at once.
    */
   private CompositeDisposable loadDisposables = new CompositeDisposable();
   /**
    * Holds the two source-stream subscriptions made in onInitialize; disposed only in onDispose,
    * so they survive deactivation.
    */
   private final CompositeDisposable entityDisposables = new CompositeDisposable();
   /**
    * Entity ids currently pushed to entityRepository; a concurrent set, read and written from
    * lifecycle methods and scheduler callbacks.
    */
   public final Set entityIds = ConcurrentHashMap.newKeySet();
   /**
    * Keyed by asset id, not entity id; several asset ids can map to groups with one label and so
    * one entity id.
    */
   public final ConcurrentHashMap entitiesById = new ConcurrentHashMap();
   private final int entityKind;
   /**
    * Groups received while a selection is in progress but activeSink is null; checks and adds
    * happen under this list's own monitor.
    */
   public final List pendingEntities;
   public final InputPanelController entityRepository;
   public final EffectEditor stateSource;
   private final Scheduler scheduler;
   private final SessionHolder2 sourceStreams;
   public final Lazy uiState;
   public final EffectSelectionCallback localState;
   private final ShortsEffectsManager repository;
   public final EditorSelectionPolicy effectPolicy;
   private final Lazy selectedEntityState;
   private final Optional optionalFlag;
   private final ExperimentFlags2 experiments;

   public AssetItemSelectionPresenter(Fragment fragment, InputPanelController entityRepository, EffectEditor stateSource, EffectSelectionCallback localState, Scheduler scheduler, SessionHolder2 sourceStreams, Lazy uiState, EditorSelectionPolicy effectPolicy, ShortsEffectsManager repository, Lazy selectedEntityState, Optional optionalFlag, ExperimentFlags2 experiments) {
      super(fragment, true);
      // Fixed at 2; onEntitiesReceived passes it as the user type of published items.
      this.entityKind = 2;
      this.pendingEntities = new ArrayList();
      this.entityRepository = entityRepository;
      this.stateSource = stateSource;
      this.scheduler = scheduler;
      this.sourceStreams = sourceStreams;
      this.uiState = uiState;
      this.localState = localState;
      this.repository = repository;
      this.effectPolicy = effectPolicy;
      this.selectedEntityState = selectedEntityState;
      this.optionalFlag = optionalFlag;
      this.experiments = experiments;
      this.registerLifecycleObserver();
   }

   private final boolean syncEditorMode() {
      if (this.experiments.isEditorSyncEnabled()) {
         this.effectPolicy.isEditorMode(((SelectedXenoAssetKeysHandler)this.uiState.get()).getSurfaceType());
      }

      return false;
   }

   /**
    * Registers one asset of a group, then asks the sink to select it. The entity id comes from
    * resolveEntityId; the id and the group are recorded and the repository updated before the sink
    * is called last, with a request carrying the same values plus the group label as entity key.
    */
   private final void addEntity(EffectSelectionCallback sink, String assetId, String loggingId, String assetName, int assetSource, int userType, List params, Optional assetParams, ParallelData attribution, GroupProto group) {
      String entityId = this.resolveEntityId(group.label, assetId);
      this.entityIds.add(entityId);
      this.entitiesById.put(assetId, group);
      this.entityRepository.sendUpdate(entityId, assetId, loggingId, group, params);
      EffectSelectionRequestBuilder builder = EffectSelectionRequest.newBuilder();
      builder.setAssetId(assetId);
      builder.setAssetLoggingId(loggingId);
      builder.setAssetName(assetName);
      builder.assetSource = assetSource;
      builder.setAssetUserType(userType);
      builder.setAssetParallelData(params);
      builder.assetParams = assetParams;
      builder.shortsAttribution = attribution;
      builder.entityKey = group.label;
      sink.onRequestSelected(builder.build());
   }

   @Override
   public final void onReady() {
   }

   @Override
   public final void onPositionChanged(Duration position) {
      InsetsAnimationState current = this.currentPosition;
      // Re-reads the composition only when no segment is cached or the cached one no longer covers
      // the position; it is applied only if the segment at that position differs from the cached
      // one, and a null composition is skipped.
      if (current == null || !SpanUtils.containsPosition(current, position)) {
         Composition composition = ((EditorStateFacade)this.selectedEntityState.get()).getComposition();
         if (composition != null && !Objects.equals(SpanUtils.segmentAt(composition, position), this.currentPosition)) {
            this.applyEntityUpdate(composition);
         }
      }
   }

   @Override
   protected final void onDispose() {
      // Subscriptions are disposed first so no stream callback can change entityIds while the
      // entities are removed or saved below.
      this.entityDisposables.dispose();
      this.loadDisposables.dispose();
      EffectCallback2 refresh = this.refreshDisposable;
      if (refresh != null) {
         refresh.run();
         this.refreshDisposable = null;
      }

      // removeAllEntities empties entityIds, so when this runs the key list saved below is empty.
      if (this.shouldClearOnRemove) {
         this.removeAllEntities();
      }

      Lazy uiState = this.uiState;
      // Keys are saved only after subscribeToEntities has run, as an immutable copy of the
      // concurrent set taken at this point.
      if (uiState.get() != null && this.isReady) {
         ((SelectedXenoAssetKeysHandler)uiState.get()).saveEntityKeys(ImmutableList.copyOf(this.entityIds));
      }

   }

   @Override
   public final void onError(Exception error) {
   }

   @Override
   public final void onPlaybackUpdate(VideoSize update) {
   }

   @Override
   public final void onPlaybackStopped() {
   }

   @Override
   public final void onStateChanged(int state) {
   }

   @Override
   protected final void onActivate() {
      // A fresh container is needed because onDeactivate disposed the previous one.
      this.loadDisposables = new CompositeDisposable();
      EditorSurface surface = ((SelectedXenoAssetKeysHandler)this.uiState.get()).getSurfaceType();
      // Editor mode follows composition updates from the editor state and registers a refresh
      // handle.
      if (this.effectPolicy.isEditorMode(surface)) {
         this.syncEditorMode();
         this.loadDisposables.add(((EditorStateFacade)this.selectedEntityState.get()).compositionUpdates().P(this.scheduler).af(new OverlayActionHandler(this, 20)));
         this.scheduleRefresh();
      } else if (this.selectionInProgress && this.activeSink == null) {
         CompositeDisposable disposables = this.loadDisposables;
         ShortsEffectsManager repository = this.repository;
         SwitchFunction9 mapper = new SwitchFunction9(this, 20);
         disposables.add(repository.stateObservable.L(mapper).P(this.scheduler).af(new CallbackDispatcher8(this, 1)));
      } else {
         // Otherwise saved and tracked entity keys are fetched, and isReady lets onDispose save
         // them later.
         this.subscribeToEntities();
         this.isReady = true;
      }

   }

   @Override
   protected final void onDeactivate() {
      // Clearing the cached segment makes the next onPositionChanged re-read the composition.
      this.currentPosition = null;
      this.syncEditorMode();
      this.loadDisposables.dispose();
      EffectCallback2 refresh = this.refreshDisposable;
      if (refresh != null) {
         refresh.run();
         this.refreshDisposable = null;
      }

   }

   @Override
   protected final void onInitialize() {
      EditorSurface surface = ((SelectedXenoAssetKeysHandler)this.uiState.get()).getSurfaceType();
      // Current selection set from the effects manager's store; it matters only when the surface
      // ordinal is 2.
      ImmutableSet activeSelection = (ImmutableSet)this.repository.stateStore.at();
      int ordinal = surface.ordinal();
      EditorSelectionPolicy effectPolicy = this.effectPolicy;
      // Ordinal 0 always counts as in progress, ordinal 1 follows the secondary-surface flag,
      // ordinal 2 requires an active selection in activeSelection, and any other ordinal gives
      // false.
      this.selectionInProgress = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? false : effectPolicy.hasActiveSelection(activeSelection) : effectPolicy.experimentFlags.isSecondarySurfaceEnabled() : true;
      if (effectPolicy.isEditorMode(surface)) {
         this.activeSink = this.localState;
      } else {
         // Editor mode was handled above with localState; here no selection in progress uses
         // stateSource, a selection on RECOMPOSITION uses localState, and any other selection
         // leaves the sink null so incoming groups wait in pendingEntities.
         this.activeSink = !this.selectionInProgress ? this.stateSource : surface == EditorSurface.RECOMPOSITION ? this.localState : null;
      }

      CompositeDisposable disposables = this.entityDisposables;
      SessionHolder2 sourceStreams = this.sourceStreams;
      // toSerialized lets each subject accept emissions from several threads; both streams are
      // then observed on the presenter's scheduler.
      Observable secondaryStream = ((Subject)sourceStreams.secondary).toSerialized();
      Scheduler scheduler = this.scheduler;
      disposables.add(secondaryStream.observeOn(scheduler).subscribe(new OverlayActionHandler(this, 18)));
      disposables.add(((Subject)sourceStreams.primary).toSerialized().observeOn(scheduler).subscribe(new OverlayActionHandler(this, 19)));
   }

   public final GroupProto getEntity(String key) {
      return (GroupProto)this.entitiesById.get(key);
   }

   /**
    * Returns the label when non-empty (TextUtils treats null as empty). Otherwise, with a
    * selection in progress and asset id "a1", the id is encodeKey("a1"); in every other case
    * unlabeled assets share encodeKey of the fixed key and collapse into one entity id.
    */
   public final String resolveEntityId(String label, String assetId) {
      if (TextUtils.isEmpty(label)) {
         if (this.selectionInProgress && !TextUtils.isEmpty(assetId)) {
            label = InputPanelController.encodeKey(assetId);
         } else {
            label = InputPanelController.encodeKey("asset_item_selected_entity");
         }
      }

      return label;
   }

   /**
    * Passes each tracked entity id to entityRepository.load, then empties entityIds; entitiesById
    * is left unchanged.
    */
   public final void removeAllEntities() {
      Set entityIds = this.entityIds;
      for (String entityId : (Set<String>)entityIds) {
         this.entityRepository.load(entityId);
      }

      entityIds.clear();
   }

   public final void scheduleRefresh() {
      // The previous handle is run before a new one is registered, so repeated calls never leave
      // two in place.
      EffectCallback2 refresh = this.refreshDisposable;
      if (refresh != null) {
         refresh.run();
      }

      this.refreshDisposable = this.stateSource.buildRemoveAction(new DispatchConsumer6(this, 15));
   }

   public final void subscribeToEntities() {
      // Merges saved keys with ids already tracked; ImmutableSet drops duplicates, so saved {a, b}
      // and tracked {b} give keys {a, b} and a counter of 2.
      ImmutableSet.Builder keysBuilder = new ImmutableSet.Builder();
      keysBuilder.addAll(((SelectedXenoAssetKeysHandler)this.uiState.get()).getEntityKeys());
      Set entityIds = this.entityIds;
      keysBuilder.addAll(entityIds);
      ImmutableSet keys = keysBuilder.build();
      // With nothing to fetch, only the refresh handle is registered.
      if (keys.isEmpty()) {
         this.scheduleRefresh();
      } else {
         // Counter shared by every per-key pipeline below, starting at the number of distinct
         // keys.
         AtomicInteger remaining = new AtomicInteger(keys.size());
         // Keys join entityIds before any fetch completes.
         entityIds.addAll(keys);
         Iterator iterator = keys.iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();
            this.loadDisposables.add(this.entityRepository.fetch(key).observeOn(this.scheduler).ar().map(new ActionFunction(this, remaining, 8)).R(new SwitchFunction9(remaining, 19)).filter(new EntityLoadFilter(7)).subscribe(new OverlayActionHandler(this, 17)));
         }
      }

   }

   public final void onEntitiesReceived(GroupProto group) {
      EffectSelectionCallback sink;
      // While a selection is in progress the sink is read under the pendingEntities lock, so the
      // null check and the queueing happen as one step.
      if (this.selectionInProgress) {
         List pendingEntities = this.pendingEntities;
         synchronized(pendingEntities) {
            sink = this.activeSink;
            if (sink == null) {
               pendingEntities.add(group);
               return;
            }
         }
      } else {
         // Without a selection in progress, a group arriving before any sink exists is dropped.
         sink = this.activeSink;
         if (sink == null) {
            return;
         }
      }

      // Each published item is sent with source 2, user type entityKind, its asset params as
      // parallel data, no extra params, and the default attribution when it has none.
      for (GroupItem item : (Iterable<GroupItem>)group.primaryItems) {
         String assetId = item.assetId;
         String loggingId = item.loggingId;
         String assetName = item.assetName;
         int entityKind = this.entityKind;
         Internal.ProtobufList assetParams = item.assetParams;
         Optional noParams = Optional.empty();
         ParallelData attribution = item.attribution;
         if (attribution == null) {
            attribution = ParallelData.DEFAULT_INSTANCE;
         }

         this.addEntity(sink, assetId, loggingId, assetName, 2, entityKind, assetParams, noParams, attribution, group);
      }

      // Unpublished items are used only when the group has no published ones. Value case 2 gives
      // source 12; case 3, or any other case with an empty asset id, gives 13; all use user type
      // 4, no parallel data, the item's selection info as params and no attribution.
      if (group.primaryItems.isEmpty()) {
         for (UnpublishedItem item : (Iterable<UnpublishedItem>)group.secondaryItems) {
            int valueCase = item.valueCase;
            String assetId;
            if (valueCase == 2) {
               assetId = (String)item.value;
               valueCase = 2;
            } else if (valueCase == 3) {
               assetId = (String)item.value;
               valueCase = 3;
            } else {
               assetId = "";
            }

            this.addEntity(sink, assetId, "unpublished_effect_logging_id", "", valueCase == 2 ? 12 : 13, 4, ImmutableList.of(), Optional.of(item.entitySelectionInfo), null, group);
         }
      }

   }

   /**
    * Reconciles tracked entities with a composition without notifying any sink: each group found
    * in the items is recorded and sent to the repository as in addEntity, then asset ids absent
    * from the composition are dropped.
    */
   public final void applyEntityUpdate(Composition composition) {
      composition.items.size();
      Set seenAssetIds = new HashSet();
      Set seenEntityIds = new HashSet();
      this.syncEditorMode();
      this.currentPosition = null;

      for (CompositionItem item : (Iterable<CompositionItem>)composition.items) {
         // Only items with level 1000 supply a renderer from extra; the rest use the default
         // renderer's ref.
         GeneratedMessageLite.ExtendableMessage renderer = (item.level == 1000 ? (CompositionItemRenderer)item.extra : CompositionItemRenderer.DEFAULT_INSTANCE).ref;
         if (renderer == null) {
            renderer = CommandProto.DEFAULT_INSTANCE;
         }

         GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(GroupProto.rendererExtension);
         ExtensionAccess.verifyExtensionContainingType(renderer, extension);
         // Items whose renderer lacks the group extension are skipped; a present but null value
         // becomes the extension's default group.
         if (ExtensionAccess.hasField(renderer, extension)) {
            GeneratedMessageLite.GeneratedExtension groupExtension = ExtensionAccess.checkIsLite(GroupProto.rendererExtension);
            ExtensionAccess.verifyExtensionContainingType(renderer, groupExtension);
            Object value = ExtensionAccess.getField(renderer, groupExtension);
            GroupProto group = (GroupProto)(value == null ? groupExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(groupExtension, value));

            for (GroupItem groupItem : (Iterable<GroupItem>)group.primaryItems) {
               String assetId = groupItem.assetId;
               String entityId = this.resolveEntityId(group.label, assetId);
               seenAssetIds.add(assetId);
               seenEntityIds.add(entityId);
               this.entitiesById.put(assetId, group);
               this.entityRepository.sendUpdate(entityId, assetId, groupItem.loggingId, group, groupItem.assetParams);
               this.entityIds.add(entityId);
            }

            // Same rule as onEntitiesReceived: unpublished items count only when there are no
            // published ones, and unknown value cases get an empty asset id.
            if (group.primaryItems.isEmpty()) {
               for (UnpublishedItem unpublishedItem : (Iterable<UnpublishedItem>)group.secondaryItems) {
                  int valueCase = unpublishedItem.valueCase;
                  String assetId;
                  if (valueCase == 2) {
                     assetId = (String)unpublishedItem.value;
                  } else if (valueCase == 3) {
                     assetId = (String)unpublishedItem.value;
                  } else {
                     assetId = "";
                  }

                  String entityId = this.resolveEntityId(group.label, assetId);
                  seenAssetIds.add(assetId);
                  seenEntityIds.add(entityId);
                  this.entitiesById.put(assetId, group);
                  this.entityRepository.sendUpdate(entityId, assetId, "unpublished_effect_logging_id", group, ImmutableList.of());
                  this.entityIds.add(entityId);
               }
            }
         }
      }

      // Asset ids tracked but not seen in this composition are collected first, then removed in
      // the loop below.
      List removedAssetIds = new ArrayList();
      ConcurrentHashMap entitiesById = this.entitiesById;
      for (String assetId : (Set<String>)entitiesById.keySet()) {
         if (!seenAssetIds.contains(assetId)) {
            removedAssetIds.add(assetId);
         }
      }

      int size = removedAssetIds.size();

      for(int index = 0; index < size; ++index) {
         String assetId = (String)removedAssetIds.get(index);
         GroupProto group = (GroupProto)entitiesById.remove(assetId);
         if (group != null) {
            String entityId = this.resolveEntityId(group.label, assetId);
            // An entity id is dropped only when no seen asset still resolves to it: if assets a
            // and b share label L and only a remains, b's map entry is removed but L stays tracked
            // and updateField is not called.
            if (!seenEntityIds.contains(entityId)) {
               this.entityRepository.updateField(entityId, assetId);
               this.entityIds.remove(entityId);
            }
         }
      }

   }
}
