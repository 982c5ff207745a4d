/*
 * Turns lists of effect asset keys into composition selection records and commits them to the
 * editor's composition history as one mutation. Each apply entry point reads the current
 * composition from the lazily resolved editor state facade and returns early when there is none.
 * It then builds one EffectPair per key in buildEffectItems and hands the list to dispatchEffects.
 * A key that already has a matching selection reuses it and completes its runtime info from the
 * effect registry; otherwise a new SelectionRecord is assembled from that key's request in
 * itemsByKey. setSelectionSink keeps a single subscription to the facade's target flow, replacing
 * any earlier one, and reset disposes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class EditorMultiEffectApplicationDelegate implements MultiEffectApplicationDelegate {

  /**
   * Resolved to an EditorStateFacade on every use. It supplies the current composition, the media
   * composition manager that hands out selection ids, and the target flow.
   */
  private final Lazy editorStateProvider;
  /**
   * Looked up by asset key to find the registry entry that supplies runtime info and paint-unit
   * data.
   */
  private final EffectRegistry providerProvider;
  /**
   * Resolved to a CompositionHistoryController in dispatchEffects, which commits mutations through
   * its host's manager.
   */
  private final Lazy compositionHistoryProvider;
  /**
   * Holds the last sink passed to setSelectionSink.
   */
  public EffectSelectionController2 callback;
  /**
   * Fallback id source used only when the facade has no media composition manager. getAndIncrement
   * hands out 1, 2, 3 and so on, independent of the manager's own sequence.
   */
  private final AtomicLong idCounter;
  /**
   * The current target-flow subscription. It is null until the first setSelectionSink and is
   * disposed on reset or before a resubscribe.
   */
  private Disposable subscription;

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/selection/EditorMultiEffectApplicationDelegate");

  public EditorMultiEffectApplicationDelegate(Lazy editorStateProvider, EffectRegistry providerProvider, Lazy compositionHistoryProvider, AdStateMapper astmClass) {
    // getClass throws NullPointerException if the mapper is null. The argument is not stored,
    // because this class calls AdStateMapper's static methods instead.
    astmClass.getClass();
    this.editorStateProvider = editorStateProvider;
    this.providerProvider = providerProvider;
    this.compositionHistoryProvider = compositionHistoryProvider;
    this.idCounter = new AtomicLong(1L);
  }

  /** Fills in the runtime info of the selection from the registry entry where it is still missing. */
  private static final SelectionRecord attachSelectionParams(SelectionRecord selection, EffectAssetEntry entry) {
    // Runtime info lives in detail only when mode is 2. For any other mode the default instance is
    // checked instead.
    RuntimeInfo params = selection.mode == 2
        ? (RuntimeInfo) selection.detail
        : RuntimeInfo.DEFAULT_INSTANCE;
    params.getClass();
    // With no registry entry there is nothing to add, so the selection is returned unchanged.
    if (entry == null) {
      return selection;
    }
    // A rebuild happens when either presence bit is missing: bit 1 for range or bit 2 for info.
    // With code 3 the selection is kept as is; with code 1 it is rebuilt. The new info starts from
    // the default instance, not from params, so a field the entry cannot supply ends up unset even
    // if the old info had it.
    if ((params.code & 1) == 0 || (params.code & 2) == 0) {
      GeneratedMessageLite.Builder builder = RuntimeInfo.DEFAULT_INSTANCE.newBuilderForType();
      builder.getClass();
      AssetInfo effectProto = entry.effectProto;
      if (effectProto != null) {
        BuilderAccess.copyOnWrite(builder);
        RuntimeInfo instance = (RuntimeInfo) BuilderAccess.instance(builder);
        instance.range = effectProto;
        instance.code |= 1;
      }
      // When the resolver returns null, bit 2 stays clear in the new info.
      AssetRuntimeData assetParams = AdStateMapper.resolveAssetParams(selection, entry.assetRuntimeData);
      if (assetParams != null) {
        BuilderAccess.copyOnWrite(builder);
        RuntimeInfo instance = (RuntimeInfo) BuilderAccess.instance(builder);
        instance.info = assetParams;
        instance.code |= 2;
      }
      GeneratedMessageLite.Builder selectionBuilder = selection.toBuilder();
      RuntimeInfo runtimeInfo = (RuntimeInfo) builder.build();
      BuilderAccess.copyOnWrite(selectionBuilder);
      SelectionRecord instance = (SelectionRecord) BuilderAccess.instance(selectionBuilder);
      runtimeInfo.getClass();
      // Storing the info in detail together with mode 2 makes the next call read these code bits
      // at the start of this method.
      instance.detail = runtimeInfo;
      instance.mode = 2;
      GeneratedMessageLite built = selectionBuilder.build();
      built.getClass();
      return (SelectionRecord) built;
    }
    return selection;
  }

  /**
   * Converts the pairs into one mutation against the current composition and commits it through
   * the history controller. runWhenReady calls this with an empty list.
   */
  private final void dispatchEffects(List effectItems) {
    EditorStateFacade manager = (EditorStateFacade) this.editorStateProvider.get();
    CompositionState composition = manager.getComposition();
    if (composition == null) {
      return;
    }
    try {
      // The mutation is built from an immutable snapshot of the items and then wrapped in a second
      // EffectMutationBuilder (mode 1), which is what the repository receives.
      Mutation mutation = new EffectMutationBuilder(Preconditions.toImmutableList(effectItems), 0).buildLegacy(composition);
      Object instance = this.compositionHistoryProvider.get();
      instance.getClass();
      CompositionHistoryController history = (CompositionHistoryController) instance;
      EffectMutationBuilder builder = new EffectMutationBuilder(mutation, 1);
      EditSessionRepository repo = history.compositionHost.getManager();
      if (repo == null) {
        throw new IllegalStateException("Composition manager is not initialized.");
      }
      // A commit is recorded in history only when the repository accepts the mutation factory. A
      // rejected factory leaves the history untouched.
      if (repo.tryApplyMutationFactory(builder)) {
        history.recordCommit(null);
      }
    } catch (Exception e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Returns one EffectPair per processed key, pairing a selection record with its paint-unit info.
   * A key with neither a matching selection nor a request in itemsByKey yields no pair.
   */
  private final List buildEffectItems(CompositionState composition, List effectKeys, Map itemsByKey) {
    ProtobufList selections = composition.selections;
    selections.getClass();

    if (!selections.isEmpty()) {
      Iterator it = selections.iterator();
      while (it.hasNext()) {
        SelectionRecord selection = (SelectionRecord) it.next();
        selection.getClass();
        if (AdStateMapper.isAdSelection(selection, composition)) {
          break;
        }
      }
    }

    // When the composition holds an ad selection, keys go through CollectionUtils.reorder first,
    // and the output follows that order.
    boolean hasAdSelection = AdStateMapper.hasAdSelection(composition);
    ArrayList pairs = new ArrayList();
    Iterable keysToProcess = hasAdSelection ? CollectionUtils.reorder(effectKeys) : effectKeys;

    Iterator keyIt = keysToProcess.iterator();
    while (keyIt.hasNext()) {
      String key = (String) keyIt.next();

      // Linear scan for the first selection whose source is case 4 and whose body assetId equals
      // the key, so the work grows with keys times selections.
      Iterable records = composition.selections;
      records.getClass();
      Iterator it = records.iterator();
      Object found = null;
      while (it.hasNext()) {
        Object item = it.next();
        SelectionRecord rec = (SelectionRecord) item;
        RequestWrapper source = rec.source;
        if (source == null) source = RequestWrapper.DEFAULT_INSTANCE;
        if (source.code == 4) {
          RequestWrapper source2 = rec.source;
          if (source2 == null) source2 = RequestWrapper.DEFAULT_INSTANCE;
          RequestBody body = source2.code == 4 ? (RequestBody) source2.range : RequestBody.DEFAULT_INSTANCE;
          if (Intrinsics.areEqual(body.assetId, key)) {
            found = item;
            break;
          }
        }
      }
      SelectionRecord existingRecord = (SelectionRecord) found;
      EffectSelectionRequest request = (EffectSelectionRequest) itemsByKey.get(key);

      // The logging id comes from the first non-null of three sources: the matching selection's
      // body id, then the request's id, then "". For example, with no matching selection and a
      // request whose id is null, the result is "".
      String assetLoggingId;
      if (existingRecord != null) {
        RequestWrapper source = existingRecord.source;
        if (source == null) source = RequestWrapper.DEFAULT_INSTANCE;
        if (source != null) {
          RequestBody body = source.code == 4 ? (RequestBody) source.range : RequestBody.DEFAULT_INSTANCE;
          if (body != null && (assetLoggingId = body.assetLoggingId) != null) {
            // found name
          } else if (request != null) {
             assetLoggingId = request.assetLoggingId;
             if (assetLoggingId == null) assetLoggingId = "";
          } else assetLoggingId = "";
        } else if (request != null) {
           assetLoggingId = request.assetLoggingId;
           if (assetLoggingId == null) assetLoggingId = "";
        } else assetLoggingId = "";
      } else if (request != null) {
         assetLoggingId = request.assetLoggingId;
         if (assetLoggingId == null) assetLoggingId = "";
      } else assetLoggingId = "";

      // A missing registry entry leaves pairingInfo null. attachSelectionParams then returns the
      // selection unchanged.
      EffectAssetEntry effectRuntimeInfo = this.providerProvider.getEffect(key);
      PaintUnitRecord pairingInfo = null;
      if (effectRuntimeInfo != null) {
        AssetRuntimeData assetRuntimeData = effectRuntimeInfo.assetRuntimeData;
        pairingInfo = AdStateMapper.buildPaintUnit(effectRuntimeInfo.effectData, key, assetLoggingId, assetRuntimeData);
      }

      // An existing selection is reused; only its runtime info is completed. The request matters
      // here only as a logging-id fallback.
      if (existingRecord != null) {
        SelectionRecord rebuilt = attachSelectionParams(existingRecord, effectRuntimeInfo);
        pairs.add(new EffectPair(rebuilt, pairingInfo));
        continue;
      }

      // Builds a new selection from the request. Each field written below also ORs a presence bit
      // into its message: version 1 for key, 2 for name, 8 for description and 32 for metadata.
      if (request != null) {
        key.getClass();
        GeneratedMessageLite.Builder builder = AssetItemProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        BuilderAccess.copyOnWrite(builder);
        AssetItemProto assetItem = (AssetItemProto) BuilderAccess.instance(builder);
        assetItem.version |= 1;
        assetItem.key = key;

        // Here the logging id is taken straight from the request and must be non-null, or getClass
        // throws NullPointerException and the whole call fails.
        assetLoggingId = request.assetLoggingId;
        assetLoggingId.getClass();
        BuilderAccess.copyOnWrite(builder);
        assetItem = (AssetItemProto) BuilderAccess.instance(builder);
        assetItem.version |= 2;
        assetItem.name = assetLoggingId;

        String assetName = request.assetName;
        assetName.getClass();
        BuilderAccess.copyOnWrite(builder);
        assetItem = (AssetItemProto) BuilderAccess.instance(builder);
        assetItem.version |= 8;
        assetItem.description = assetName;

        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(assetItem.children)));

        ImmutableList params = request.assetParallelData;
        params.getClass();
        BuilderAccess.copyOnWrite(builder);
        assetItem = (AssetItemProto) BuilderAccess.instance(builder);
        ProtobufList children = assetItem.children;
        // The children list is replaced by a mutable copy before addAll whenever the current list
        // reports itself unmodifiable.
        if (!children.isModifiable()) {
          assetItem.children = MessageAccess.mutableCopy(children);
        }
        MessageAccess.addAll(params, assetItem.children);

        ParallelData shortsMap = request.shortsCreationMediaAttribution;
        if (shortsMap != null) {
          BuilderAccess.copyOnWrite(builder);
          assetItem = (AssetItemProto) BuilderAccess.instance(builder);
          assetItem.assetMetadata = shortsMap;
          assetItem.version |= 32;
        }
        GeneratedMessageLite built = builder.build();
        built.getClass();
        AssetItemProto item = (AssetItemProto) built;

        // The asset item becomes the only primary item of a GroupProto. The label and its bit 1
        // are set only when entityKey is non-null.
        builder = GroupProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((GroupProto) BuilderAccess.instance(builder)).primaryItems)));
        BuilderAccess.copyOnWrite(builder);
        GroupProto groupBuilder = (GroupProto) BuilderAccess.instance(builder);
        ProtobufList primary = groupBuilder.primaryItems;
        if (!primary.isModifiable()) {
          groupBuilder.primaryItems = MessageAccess.mutableCopy(primary);
        }
        groupBuilder.primaryItems.add(item);

        String entityKey = request.entityKey;
        if (entityKey != null) {
          BuilderAccess.copyOnWrite(builder);
          groupBuilder = (GroupProto) BuilderAccess.instance(builder);
          groupBuilder.count |= 1;
          groupBuilder.label = entityKey;
        }
        built = builder.build();
        built.getClass();

        GroupProto groupItem = (GroupProto) built;

        // The group is attached to a CommandProto as the groupExtension extension.
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.getClass();

        ExtensionRegistry extKey = GroupProto.groupExtension;
        extKey.getClass();
        commandBuilder.setExtension(extKey, groupItem);

        CommandProto command = FutureUtil.buildCommand(commandBuilder);
        builder = SelectionRecord.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();

        EditorStateFacade facadeInstance = (EditorStateFacade) this.editorStateProvider.get();
        EditSessionRepository repo = facadeInstance.getMediaCompositionManager();
        // The selection id comes from the repository's next id. The local counter is used only
        // when no media composition manager exists.
        long selectionId = repo != null ? repo.getNextId() : this.idCounter.getAndIncrement();
        BuilderAccess.copyOnWrite(builder);
        SelectionRecord built2 = (SelectionRecord) BuilderAccess.instance(builder);
        // Status bit 4 marks time as set, and bit 1, set further down, marks source.
        built2.status |= 4;
        built2.time = selectionId;

        RequestWrapper wrapper = RequestWrapper.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder wrapperBuilder = wrapper.newBuilderForType();
        wrapperBuilder.getClass();
        GeneratedMessageLite.Builder bodyBuilder = RequestBody.DEFAULT_INSTANCE.newBuilderForType();
        bodyBuilder.getClass();
        BuilderAccess.copyOnWrite(bodyBuilder);
        RequestBody bodyBuilt = (RequestBody) BuilderAccess.instance(bodyBuilder);
        bodyBuilt.flags |= 1;
        bodyBuilt.assetId = key;

        assetLoggingId.getClass();
        BuilderAccess.copyOnWrite(bodyBuilder);
        bodyBuilt = (RequestBody) BuilderAccess.instance(bodyBuilder);
        bodyBuilt.flags |= 2;
        bodyBuilt.assetLoggingId = assetLoggingId;

        GeneratedMessageLite bodyBuilt2 = bodyBuilder.build();
        bodyBuilt2.getClass();
        RequestBody selectionBody = (RequestBody) bodyBuilt2;

        BuilderAccess.copyOnWrite(wrapperBuilder);
        wrapper = (RequestWrapper) BuilderAccess.instance(wrapperBuilder);
        wrapper.range = selectionBody;
        // Case 4 with this body is exactly what the lookup scan matches, so a later call finds
        // this selection by its assetId and reuses it.
        wrapper.code = 4;

        GeneratedMessageLite wrapperBuilt = wrapperBuilder.build();
        wrapperBuilt.getClass();
        RequestWrapper wrapped = (RequestWrapper) wrapperBuilt;
        BuilderAccess.copyOnWrite(builder);
        built2 = (SelectionRecord) BuilderAccess.instance(builder);
        built2.source = wrapped;
        built2.status |= 1;
        GeneratedMessageLite.Builder refBuilder = CommandRef.DEFAULT_INSTANCE.newBuilderForType();
        refBuilder.getClass();
        BuilderAccess.copyOnWrite(refBuilder);
        CommandRef refBuilt = (CommandRef) BuilderAccess.instance(refBuilder);
        refBuilt.ref = command;
        refBuilt.index |= 1;
        GeneratedMessageLite refBuilt2 = refBuilder.build();
        refBuilt2.getClass();
        CommandRef refResult = (CommandRef) refBuilt2;

        BuilderAccess.copyOnWrite(builder);
        built2 = (SelectionRecord) BuilderAccess.instance(builder);
        built2.extra = refResult;
        // Every newly built selection gets level 1000.
        built2.level = 1000;
        GeneratedMessageLite built3 = builder.build();
        built3.getClass();
        SelectionRecord selectionResult = (SelectionRecord) built3;

        // New selections get their runtime info from the registry entry the same way reused ones
        // do.
        selectionResult = attachSelectionParams(selectionResult, effectRuntimeInfo);
        pairs.add(new EffectPair(selectionResult, pairingInfo));
      }
    }
    return pairs;
  }

  @Override
  public final void applyEffectAssets(String requestId, List assetIds, Map itemsByKey, Function0 selectionKeyProvider) {
    EditorStateFacade manager = (EditorStateFacade) this.editorStateProvider.get();
    CompositionState composition = manager.getComposition();
    if (composition == null) {
      return;
    }
    List effectItems = this.buildEffectItems(composition, assetIds, itemsByKey);
    this.dispatchEffects(effectItems);
  }

  @Override
  public final void applyEffectAsset(EffectSelectionRequest request, List assetIds, Map itemsByKey, Function0 function0) {
    EditorStateFacade manager = (EditorStateFacade) this.editorStateProvider.get();
    CompositionState composition = manager.getComposition();
    if (composition == null) {
      return;
    }
    List effectItems = this.buildEffectItems(composition, assetIds, itemsByKey);
    this.dispatchEffects(effectItems);
  }

  @Override
  public final void runWhenReady(Function0 callback) {
    ImmutableList effectItems = ImmutableList.of();
    effectItems.getClass();
    this.dispatchEffects(effectItems);
    callback.invoke();
  }

  @Override
  public final void applyEffectsForKey(String requestId, List effectKeys, Map itemsByKey, Function0 assetId) {
    EditorStateFacade manager = (EditorStateFacade) this.editorStateProvider.get();
    CompositionState composition = manager.getComposition();
    if (composition == null) {
      return;
    }
    List effectItems = this.buildEffectItems(composition, effectKeys, itemsByKey);
    this.dispatchEffects(effectItems);
  }

  @Override
  public final void reset() {
    Disposable subscription = this.subscription;
    if (subscription != null) {
      SubscriptionUtil.dispose((AtomicReference) subscription);
    }
  }

  @Override
  public final void setSelectionSink(EffectSelectionController2 callback) {
    this.callback = callback;
    Disposable subscription = this.subscription;
    if (subscription != null) {
      SubscriptionUtil.dispose((AtomicReference) subscription);
    }
    Observable3 targetFlow = ((EditorStateFacade) this.editorStateProvider.get()).getTargetFlow();
    ReconciledEffectsFunction func = new ReconciledEffectsFunction(this);
    OverlayActionHandler handler = new OverlayActionHandler(func, 11);
    TaskFactory3 consumer = new TaskFactory3(13);
    OverlayActionHandler consumerWrapper = new OverlayActionHandler(consumer, 12);
    Disposable newSubscription = targetFlow.subscribe(handler, consumerWrapper);

    this.subscription = newSubscription;
  }
}
