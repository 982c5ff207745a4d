/*
 * Takes an Optional ItemList. When it is present and the delegate has a callback, it builds an
 * ordered list of asset ids from items whose source kind is 4, plus EffectSelectionRequest
 * metadata for items that carry a group extension. On the recomposition surface, ids whose
 * assetParams match editor-surface entities are dropped. Ids and metadata then replace the
 * callback's selection under its lock, and the selection tracker's end and start events are built
 * under the tracker lock and logged after it. When ids were dropped, the result is passed again to
 * the application delegate.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

// Applies the reconciled effects to the selection state: updates the selected asset ids and
// metadata, and starts or ends tracked effect selections to match the new keys.
public final class ReconciledEffectsFunction implements Function1 {
    /**
     * Its callback field is read at the start as a gate and again before applying, so a callback
     * that became null in between ends the call without changes.
     */
    public final EditorMultiEffectApplicationDelegate delegate;

    public ReconciledEffectsFunction(EditorMultiEffectApplicationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object optionalObj) {
        Optional optional = (Optional) optionalObj;
        // A null Optional throws; an empty Optional, or a null callback, returns Unit without
        // touching any state.
        if (optional == null) {
            throw new NullPointerException();
        }
        if (optional.isPresent() && this.delegate.callback != null) {
            ItemList itemList = (ItemList) optional.get();
            List items = itemList.items;
            // Forces a NullPointerException here if the item list is null.
            items.getClass();
            Collection orderedKeys;
            // With deduplication, repeated ids keep only their first position; otherwise
            // duplicates stay. Example: ids a, b, a give [a, b] with a LinkedHashSet but [a, b, a]
            // with an ArrayList.
            if (SpanUtils.shouldDeduplicate(itemList)) {
                orderedKeys = new LinkedHashSet();
            } else {
                orderedKeys = new ArrayList();
            }
            // Keyed by asset id in insertion order; a later item with the same id overwrites the
            // earlier metadata.
            Map metadataByKey = new LinkedHashMap();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                EffectItem effectItem = (EffectItem) iterator.next();
                RequestWrapper source = effectItem.source;
                // A null source is read as the default instance so the kind check never hits null.
                if (source == null) {
                    source = RequestWrapper.DEFAULT_INSTANCE;
                }
                // Items whose source kind is not 4 contribute neither an id nor metadata.
                if (source.kind == 4) {
                    RequestWrapper source2 = effectItem.source;
                    if (source2 == null) {
                        source2 = RequestWrapper.DEFAULT_INSTANCE;
                    }
                    // The payload is read as an AssetRequestProto only for kind 4, falling back to
                    // the default instance otherwise.
                    AssetRequestProto assetRequestProto = source2.kind == 4 ? (AssetRequestProto) source2.payload : AssetRequestProto.DEFAULT_INSTANCE;
                    String key = assetRequestProto.assetId;
                    key.getClass();
                    orderedKeys.add(key);
                    effectItem.getClass();
                    EffectSelectionRequest selectionRequest = null;
                    // Metadata is built only when level is 1000 and bit 0 of the extra data's
                    // index is set; otherwise selectionRequest stays null and the id is kept
                    // without metadata.
                    if (effectItem.level == 1000 && ((effectItem.level == 1000 ? (ExtraData) effectItem.extra : ExtraData.DEFAULT_INSTANCE).index & 1) != 0) {
                        ExtraData extraData = effectItem.level == 1000 ? (ExtraData) effectItem.extra : ExtraData.DEFAULT_INSTANCE;
                        ExtendableMessage commandProto = extraData.ref;
                        if (commandProto == null) {
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                        commandProto.getClass();
                        GeneratedMessageLite.GeneratedExtension checkedChild = ExtensionAccess.checkIsLite(GroupProto.DEFAULT_INSTANCE);
                        // Checks that the group extension belongs to the command message type
                        // before it is queried.
                        ExtensionAccess.verifyExtensionContainingType(commandProto, checkedChild);
                        // Without the group extension on the command proto no request is built for
                        // this item.
                        if (ExtensionAccess.hasField(commandProto, checkedChild)) {
                            GeneratedMessageLite.GeneratedExtension checkedChild2 = ExtensionAccess.checkIsLite(GroupProto.DEFAULT_INSTANCE);
                            ExtensionAccess.verifyExtensionContainingType(commandProto, checkedChild2);
                            Object obj = ExtensionAccess.getField(commandProto, checkedChild2);
                            // A stored null falls back to the extension's default value; a stored
                            // value is converted from its field-set form.
                            if (obj == null) {
                                obj = checkedChild2.getDefaultValue();
                            } else {
                                obj = ExtensionAccess.fromFieldSetType(checkedChild2, obj);
                            }
                            obj.getClass();
                            GroupProto groupProto = (GroupProto) obj;
                            EffectSelectionRequestBuilder builder = EffectSelectionRequest.newBuilder();
                            builder.setAssetId(key);
                            String label = groupProto.label;
                            label.getClass();
                            // An empty group label leaves entityKey unset on the builder.
                            if (!TextUtils.isEmpty(label)) {
                                builder.entityKey = label;
                            }
                            // The logging id starts empty, and an empty value is never written to
                            // the builder.
                            String assetLoggingId = "";
                            RequestWrapper source3 = effectItem.source;
                            if ((source3 == null ? RequestWrapper.DEFAULT_INSTANCE : source3).kind == 4) {
                                if (source3 == null) {
                                    source3 = RequestWrapper.DEFAULT_INSTANCE;
                                }
                                AssetRequestProto request = source3.kind == 4 ? (AssetRequestProto) source3.payload : AssetRequestProto.DEFAULT_INSTANCE;
                                assetLoggingId = request.assetLoggingId;
                                assetLoggingId.getClass();
                            }
                            if (!TextUtils.isEmpty(assetLoggingId)) {
                                builder.setAssetLoggingId(assetLoggingId);
                            }
                            // Only the first primary item is used: its children always become
                            // parallel data, bit 32 of version adds the metadata and bit 8 adds
                            // the name. Example: version 40 (32 + 8) sets both, version 8 sets
                            // only the name.
                            if (groupProto.primaryItems.size() > 0) {
                                AssetItemProto assetItemProto = (AssetItemProto) groupProto.primaryItems.get(0);
                                assetItemProto.getClass();
                                builder.setAssetParallelData(assetItemProto.children);
                                if ((assetItemProto.version & 32) != 0) {
                                    ParallelData assetMetadata = assetItemProto.assetMetadata;
                                    if (assetMetadata == null) {
                                        assetMetadata = ParallelData.DEFAULT_INSTANCE;
                                    }
                                    builder.shortsAttribution = assetMetadata;
                                }
                                if ((assetItemProto.version & 8) != 0) {
                                    builder.setAssetName(assetItemProto.description);
                                }
                            }
                            selectionRequest = builder.build();
                        }
                    }
                    // An id with no built request stays in orderedKeys but gets no metadata entry.
                    if (selectionRequest != null) {
                        metadataByKey.put(key, selectionRequest);
                    }
                }
            }
            EffectSelectionController2 callback = this.delegate.callback;
            if (callback == null) {
                return Unit.INSTANCE;
            }
            // Copies the collected ids into a list; later filtering may replace it.
            List keys = CollectionsKt.toList(orderedKeys);
            SelectedXenoAssetKeysHandler session = callback.sessionState;
            boolean restoredFromSession = false;
            // Editor-surface filtering runs only when the session surface is RECOMPOSITION.
            boolean fileMetadataPresent = session.getSurfaceType() == EditorSurface.RECOMPOSITION;
            if (fileMetadataPresent) {
                // In recomposition, effects that belong to the editor surface are dropped.
                Set editor = callback.dispatcher.forSurface(EditorSurface.EDITOR);
                editor.getClass();
                boolean fileHasEntityKeys = false;
                boolean isEditorEffect = false;
                // First pass only detects whether any id's request has assetParams found in the
                // editor set, stopping at the first match; an empty key list skips it.
                if (!keys.isEmpty()) {
                    Iterator keyIterator = keys.iterator();
                    block:
                    while (keyIterator.hasNext()) {
                        EffectSelectionRequest request = (EffectSelectionRequest) metadataByKey.get((String) keyIterator.next());
                        if (request != null) {
                            String assetParams = request.assetParams;
                            if (assetParams != null && CollectionUtils.containsEntity(editor, assetParams)) {
                                isEditorEffect = true;
                                break block;
                            }
                        }
                    }
                }

                if (isEditorEffect) {
                    fileHasEntityKeys = true;
                }
                // Second pass runs only after a match, keeping order and dropping matching ids;
                // ids without metadata or assetParams are kept. Example: keys [a, b] with b's
                // assetParams in the editor set leave [a].
                if (fileHasEntityKeys) {
                    List filteredKeys = new ArrayList<String>();
                    Iterator filterIterator = keys.iterator();
                    while (filterIterator.hasNext()) {
                        Object elem = filterIterator.next();
                        String key = (String) elem;
                        EffectSelectionRequest request = (EffectSelectionRequest) metadataByKey.get(key);
                        String entityKey = request != null ? request.assetParams : null;
                        if (entityKey != null && CollectionUtils.containsEntity(editor, entityKey)) {
                            continue;
                        }
                        filteredKeys.add(key);
                    }

                    // Metadata is cut down to the kept ids, preserving the original insertion
                    // order.
                    Map filteredMetadata = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) metadataByKey.entrySet()) {
                        if (filteredKeys.contains((String) entry.getKey())) {
                            filteredMetadata.put(entry.getKey(), entry.getValue());
                        }
                    }

                    keys = filteredKeys;
                    metadataByKey = filteredMetadata;
                    // Marks that filtering happened, which later triggers the extra
                    // applyEffectsForKey call.
                    restoredFromSession = true;
                }
            }
            // Ids and metadata are replaced together under the callback lock, so readers holding
            // that lock see one consistent selection.
            synchronized (callback.lock) {
                ArrayList selectedIds = callback.selectedAssetIds;
                selectedIds.clear();
                selectedIds.addAll(keys);
                HashMap selectedMetadata = callback.selectedAssetMetadata;
                selectedMetadata.clear();
                selectedMetadata.putAll(metadataByKey);
                boolean hasUnsupported;
                // When the policy is active for the surface, any id the effect registry cannot
                // look up blocks applyEffectSelections; the stored ids and metadata stay replaced
                // either way.
                boolean policyActive = callback.selectionPolicy.isActiveFor(session.getSurfaceType());
                if (policyActive) {
                    boolean hasUnknownEntry;
                    // An empty selection counts as having no unknown entry, so it is still
                    // applied.
                    if (selectedIds instanceof Collection && selectedIds.isEmpty()) {
                        hasUnknownEntry = false;
                    } else {
                        Iterator idIter = selectedIds.iterator();
                        hasUnknownEntry = false;
                        while (idIter.hasNext()) {
                            Object id = idIter.next();
                            String key = (String) id;
                            EffectAssetData data = callback.effectRegistry.lookup(key);
                            if (data == null) {
                                hasUnknownEntry = true;
                                break;
                            }
                        }
                    }
                    hasUnsupported = hasUnknownEntry;
                } else {
                    hasUnsupported = false;
                }
                if (!hasUnsupported) {
                    callback.applyEffectSelections(selectedIds);
                }
            }

            EffectSelectionTracker tracker = callback.selectionStore;
            boolean trackingEnabled = tracker.isEnabled();
            // All start and end tracking is skipped when the tracker is disabled.
            if (trackingEnabled) {
                List events = new ArrayList();
                List endedEvents = new ArrayList();
                // Under the tracker lock, removed ids and pending assets are narrowed to ids still
                // in the new selection; retainAll on the key set removes the matching map entries.
                synchronized (tracker.lock) {
                    Set newKeys = CollectionsKt.toSet(keys);
                    HashSet removedIds = tracker.removedIds;
                    Collection removedClaimKeys = removedIds;
                    removedClaimKeys.retainAll(newKeys);

                    Map pendingAssets = tracker.pendingAssets;
                    Collection pendingConsumeKeys = pendingAssets.keySet();
                    pendingConsumeKeys.retainAll(newKeys);

                    boolean hasLogger = tracker.canLog();
                    // Events are built only when the tracker can log; otherwise only the narrowing
                    // above takes effect.
                    if (hasLogger) {
                        LinkedHashMap activeEffects = tracker.activeEffects;
                        Iterable idsIterable = activeEffects.keySet();
                        idsIterable.getClass();
                        // Ids leaving the selection are collected first and ended in a second
                        // loop, so the active key set is not being iterated while endEffect runs.
                        List keysDroppedFromSelection = new ArrayList();
                        Iterator activeIdIter = idsIterable.iterator();
                        while (activeIdIter.hasNext()) {
                            Object activeId = activeIdIter.next();
                            String id = (String) activeId;
                            boolean notSelected = !newKeys.contains(id);
                            if (notSelected) {
                                keysDroppedFromSelection.add(activeId);
                            }
                        }

                        Iterator dropIter = keysDroppedFromSelection.iterator();
                        while (dropIter.hasNext()) {
                            Object key = dropIter.next();
                            key.getClass();
                            String assetId = (String) key;
                            LoggingEvent ended = tracker.endEffect(assetId, 2);
                            boolean hasEnded = ended != null;
                            // A null result from endEffect means there is nothing to log for that
                            // id.
                            if (hasEnded) {
                                endedEvents.add(ended);
                            }
                        }

                        Iterator idIter = keys.iterator();
                        while (idIter.hasNext()) {
                            Object idObj = idIter.next();
                            String id = (String) idObj;
                            // Ids already active or previously removed are not started again.
                            boolean isActive = activeEffects.containsKey(id);
                            if (isActive) {
                                continue;
                            }
                            boolean wasRemoved = removedIds.contains(id);
                            if (wasRemoved) {
                                continue;
                            }
                            String entityKey = (String) tracker.latestEntityLabels.get(id);
                            EffectSelectionRequest request = (EffectSelectionRequest) metadataByKey.get(id);
                            // The label prefers the request's logging id; when that is missing or
                            // empty it falls back to the latest entity label, then to an empty
                            // string. Example: no request and entity label x give x.
                            String loggingId = request != null ? request.assetLoggingId : null;
                            String label;
                            if (loggingId != null) {
                                label = loggingId;
                            } else {
                                label = "";
                            }

                            if (label.length() == 0) {
                                label = entityKey != null ? entityKey : "";
                            }

                            SelectionSource source = SelectionSource.SHORTS_EFFECT_SELECTION_SOURCE_STATE_RESTORED;
                            // The last startEffect argument is true only when no entity label is
                            // known; with a known label the entry's timing is reset after
                            // starting.
                            boolean entryCreated = entityKey == null;
                            ShortsEffectSelectionEntry entry = tracker.startEffect(id, label, source, entryCreated);
                            boolean shouldResetTiming = entityKey != null;
                            if (shouldResetTiming) {
                                tracker.resetTiming(entry);
                            }
                            LoggingEvent startedEvent = tracker.buildStartedPayload(entry);
                            events.add(startedEvent);
                        }
                    }
                }

                // Logging happens after the tracker lock is released, with every ended event
                // logged before any started event.
                Iterator endedIter = endedEvents.iterator();
                while (endedIter.hasNext()) {
                    LoggingEvent endedEvent = (LoggingEvent) endedIter.next();
                    tracker.logEndedEvent(endedEvent);
                }

                Iterator startedIter = events.iterator();
                while (startedIter.hasNext()) {
                    LoggingEvent startedEvent = (LoggingEvent) startedIter.next();
                    tracker.logStartedEvent(startedEvent);
                }
            }

            // Only a filtered selection is passed on again, with an empty key and the filtered ids
            // and metadata.
            if (restoredFromSession) {
                LazyValueFactory lazyValueFactory = new LazyValueFactory(12);
                callback.applicationDelegate.applyEffectsForKey("", keys, metadataByKey, lazyValueFactory);
            }
        }
        return Unit.INSTANCE;
    }
}
