/*
 * Entity store layered over a ByteStore, where each key holds entity bytes plus a serialized
 * EntityCompanion carrying metadata and a timestamp. Reads decode entities from a snapshot that
 * StatusTrackingObserver replaces after every store update. Writes come through applyEdits, which
 * runs TransactionRequest and EditClosure inside the byte store's transact call, or through
 * applyEditsWithoutCommit, which runs ManagedTransactionTask on a transaction it opens. Both paths
 * end in applyUpdates, which merges edits per key and writes through an EntityWriter. clearStore
 * wipes everything through ClearClosure.
 */
package unnamed;
import com.google.common.collect.Maps;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import javax.inject.Provider;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.FaultObserver;
import com.google.android.libraries.elements.interfaces.FaultSubscription;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.Subscription;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;


import io.reactivex.Scheduler;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;

public final class EntityStore2 {
  public final ByteStore store;
  private final Logger6 logger;
  /**
   * Handlers keyed by the class the codec resolves from an entity key. When a handler exists and
   * the entity is already stored, it picks the bytes that get written.
   */
  private final ImmutableMap entityMap;
  private final InnerTubeManager codec;
  /**
   * Source for getSize, getByteSize, getEntity, createUpdate and getEntities; readEntity and
   * calculateUpdate take their snapshots as arguments instead.
   */
  private final SnapshotHolder snapshotHolder;
  /**
   * Scheduler on which applyEdits delivers its result; present only when its flag is on.
   */
  private final Optional companionSource;
  // Handling of runtime failures inside a transaction: 1 rethrows, otherwise they are reported.
  public final int mode;
  /**
   * When the byte store is given weak wrappers, these strong references keep the real observers
   * reachable for as long as this store lives.
   */
  private final ContextObserver unusedContextObserver;
  private final FaultObserver unusedFaultObserver;
  private final Subscription unusedSubscription;
  private final FaultSubscription unusedFaultSubscription;

  /**
   * snapshotHolder must exist before the subscription below, because the tracking observer writes
   * every new end state into it.
   */
  public EntityStore2(
      ByteStore store,
      Logger6 logger,
      Map map,
      Provider provider,
      ExperimentFlags flags,
      ContextObserver observer,
      FaultObserver faultObserver,
      InnerTubeManager codec) {
    this.store = store;
    this.logger = logger;
    entityMap = ImmutableMap.copyOf(map);
    this.codec = codec;
    snapshotHolder = new SnapshotHolder(store);
    Optional companion;
    if (flags.getBooleanFlagSafe(24, 45668681L, false)) {
      Scheduler avrd1 = (Scheduler) provider.get();
      // The provider is consulted only when the flag is on, and a null scheduler fails here with
      // NullPointerException.
      companion = Optional.of(Objects.requireNonNull(avrd1));
    } else {
      companion = Optional.absent();
    }
    companionSource = companion;
    // Worked example: with both flags on, the result is 2, because the first flag is tested first;
    // with neither flag on, it is 1.
    mode =
        flags.getBooleanFlagSafe(110, 45801844L, false) ? 2 :
            flags.getBooleanFlagSafe(111, 45801845L, false) ? 3 : 1;
    boolean wrapObservers = flags.getBooleanFlagSafe(117, 45827162L, false);
    unusedContextObserver = true != wrapObservers ? null : observer;
    unusedFaultObserver = true != wrapObservers ? null : faultObserver;
    ContextObserver observer2 = wrapObservers ? new WeakContextObserver(observer) : observer;
    // The snapshot tracker wraps the possibly weak observer, so snapshots keep updating even after
    // a weakly held observer is collected.
    unusedSubscription = store.subscribeWithContext(null, new StatusTrackingObserver(snapshotHolder, observer2));
    unusedFaultSubscription = store.subscribeToFaults(wrapObservers ? new WeakFaultObserver(faultObserver) : faultObserver);
  }

  /**
   * A null companion gives EMPTY, while a companion without detail wraps the default MetadataProto
   * instead.
   */
  public static EntityMetadata metadataOf(EntityCompanion companion) {
    EntityMetadata metadata;
    if (companion != null) {
      MetadataProto detail = companion.detail;
      MetadataProto proto = detail == null ? MetadataProto.DEFAULT_INSTANCE : detail;
      metadata = new EntityMetadata(proto);
    } else {
      metadata = EntityMetadata.EMPTY;
    }
    return metadata;
  }

  private final Snapshot currentSnapshot() {
    return snapshotHolder.snapshot;
  }

  private final Entity2 makeEntity(String key, byte[] bytes) {
    return bytes != null ? codec.parseEntity(key, bytes) : null;
  }

  /**
   * Returns null when the snapshot has no metadata for the key, and also when the bytes fail to
   * parse, after logging.
   */
  private final EntityCompanion parseCompanion(Snapshot snapshot, String key) {
    byte[] bytes = snapshot.retrieveMetadata(key);
    if (bytes != null) {
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        return (EntityCompanion) MessageAccess.parseFrom(EntityCompanion.defaultInstance, bytes, generatedRegistry);
      } catch (InvalidProtocolBufferException parseException) {
        logError("Unparseable companion for ".concat(String.valueOf(key)));
      }
    }
    return null;
  }

  /**
   * Tests contains first, so an absent key yields null without calling find.
   */
  private static final byte[] findBytes(Snapshot snapshot, String key) {
    if (!snapshot.contains(key)) {
      return null;
    }
    return snapshot.find(key);
  }

  public final long getByteSize() {
    return currentSnapshot().byteSize();
  }

  public final long getSize() {
    return currentSnapshot().size();
  }

  public final Entity2 getEntity(String key) {
    return readEntity(currentSnapshot(), key);
  }

  public final Entity2 readEntity(Snapshot snapshot, String key) {
    return makeEntity(key, snapshot.find(key));
  }

  /**
   * Diffs one key between an old and a new snapshot. It returns null when neither snapshot holds
   * the key (which is logged), or when both the bytes and the metadata are equal. If only the
   * metadata differs, one parsed entity serves as both previous and current, which saves a second
   * parse. Worked example: equal bytes, old companion missing (EMPTY) and new companion present
   * gives an update whose two sides share one entity and differ in metadata.
   */
  public final EntityUpdate calculateUpdate(String key, Snapshot snapshot, Snapshot snapshot1) {
    byte[] oldBytes = findBytes(snapshot, key);
    byte[] newBytes = findBytes(snapshot1, key);
    EntityUpdate update = null;
    if (oldBytes == null && newBytes == null) {
      logError("Calculating update without parseable values for ".concat(String.valueOf(key)));
    } else {
      EntityMetadata oldMetadata = metadataOf(parseCompanion(snapshot, key));
      EntityMetadata newMetadata = metadataOf(parseCompanion(snapshot1, key));
      boolean equals = Arrays.equals(oldBytes, newBytes);
      if (!equals || !oldMetadata.equals(newMetadata)) {
        Entity2 oldEntity = makeEntity(key, oldBytes);
        Entity2 newEntity = !equals ? makeEntity(key, newBytes) : oldEntity;
        EntityUpdateBuilder builder = new EntityUpdateBuilder();
        builder.setKey(key);
        builder.previousEntity = oldEntity;
        builder.entity = newEntity;
        builder.setPreviousMetadata(oldMetadata);
        builder.setMetadata(newMetadata);
        update = builder.build();
      }
    }
    return update;
  }

  /**
   * Describes only the current state, with no previous entity or metadata. Metadata is set only
   * when a companion parses.
   */
  public final EntityUpdate createUpdate(String key) {
    Snapshot snapshot = currentSnapshot();
    Entity2 entity = readEntity(snapshot, key);
    EntityUpdateBuilder builder = new EntityUpdateBuilder();
    builder.setKey(key);
    builder.entity = entity;
    EntityCompanion companion = parseCompanion(snapshot, key);
    if (companion != null) {
      MetadataProto detail = companion.detail;
      MetadataProto proto = detail == null ? MetadataProto.DEFAULT_INSTANCE : detail;
      builder.setMetadata(new EntityMetadata(proto));
    }
    return builder.build();
  }

  /**
   * The snapshot is taken once, so every element mapped by SwitchFunction3 sees the same store
   * state; the ImmutableSet drops duplicate results.
   */
  public final ImmutableSet getEntities(Collection collection) {
    Snapshot snapshot = currentSnapshot();
    return (ImmutableSet)
        collection.stream()
            .flatMap(new SwitchFunction3(this, snapshot, 17, null))
            .collect(ImmutableSet.toImmutableSet());
  }

  /**
   * An empty list returns avva.a. Otherwise nothing runs until subscription, and
   * ManagedTransactionTask then runs on the subscribing thread.
   */
  public final Completable applyEditsWithoutCommit(TransactionContextOuterClass$TransactionContext context, List list, com.google.protobuf.Timestamp scope) {
    Completable result;
    if (list.isEmpty()) {
      result = avva.a;
    } else {
      ManagedTransactionTask task = new ManagedTransactionTask(this, context, list, scope);
      result = new CompletableFromAction(task);
    }
    Function function = RxJavaPlugins.getOnCompletableAssembly();
    return result;
  }

  /**
   * An empty list completes at once without touching the store. Otherwise each subscription starts
   * a new byte-store transaction, and the result is delivered on the companion scheduler when one
   * is present.
   */
  public final Completable applyEdits(TransactionContextOuterClass$TransactionContext context, List list, com.google.protobuf.Timestamp scope) {
    Completable result;
    if (list.isEmpty()) {
      result = Completable.complete();
    } else {
      result = Completable.create(new TransactionRequest(this, context, list, scope));
      Optional companion = this.companionSource;
      if (companion.isPresent()) {
        result = result.observeOn((Scheduler) companion.get());
      }
    }
    return result;
  }

  /**
   * The list must be an ImmutableList, or the casts throw. Edits are first folded per key, then
   * the keys are written in HashMap order, which is unspecified. A StoreException2 stops the loop
   * partway, and the caller then cancels or aborts the transaction.
   */
  public final void applyUpdates(List list, com.google.protobuf.Timestamp scope, EntityWriter writer) throws StoreException2 {
    Map merged = Maps.newHashMapWithExpectedSize(((ImmutableList) list).size());
    Iterator iterator = ((ImmutableList) list).listIterator(0);
    while (iterator.hasNext()) {
      KeyedEdit edit = (KeyedEdit) iterator.next();
      // The first edit for a key is stored as is; a later edit B after A becomes MergeEdits(A, B).
      merged.merge(edit.key, edit.edit, new MergeEdits());
    }
    for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
      String key = (String) entry.getKey();
      PendingEdit value = (PendingEdit) entry.getValue();
      byte[] bytes = writer.readMetadata(key);
      EntityCompanion companion;
      // Missing and unparseable metadata both fall back to the default companion rather than
      // failing the update.
      if (bytes == null) {
        companion = EntityCompanion.defaultInstance;
      } else {
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
          companion = (EntityCompanion) MessageAccess.parseFrom(EntityCompanion.defaultInstance, bytes, generatedRegistry);
        } catch (InvalidProtocolBufferException parseException) {
          companion = EntityCompanion.defaultInstance;
        }
      }
      com.google.protobuf.Timestamp extra = companion.extra;
      if (extra == null) {
        extra = com.google.protobuf.Timestamp.getDefaultInstance();
      }
      com.google.protobuf.Timestamp resolved = NullableComparisons.minIfPresent(extra, scope);
      // A null timestamp skips the key entirely, and nothing is written for it.
      if (resolved != null) {
        InnerTubeManager codec = this.codec;
        Result2 current = value.value;
        Codec decoder = value.codec;
        ValueEdit valueWriter;
        // With no codec, the edit's result is used as is. With a codec and no new value, the codec
        // waits for the stored bytes. With both, the codec decodes the new bytes now, receiving
        // null when the value is a deletion.
        if (decoder == null) {
          current.getClass();
          valueWriter = new ResultEdit(current);
        } else if (!current.isChanged()) {
          valueWriter = new CodecEdit(decoder);
        } else {
          Result2 decoded = decoder.decode(current.isDeleted() ? null : ((ChangeValue) current.getChangedValue()).getBytes(), codec);
          valueWriter = new ResultEdit(decoded);
        }
        Result2 result;
        // For any kind other than 1, the codec runs over the bytes the writer currently holds, and
        // a deletion produced that way is refused.
        if (valueWriter.getKind() == 1) {
          result = valueWriter.getResult();
        } else {
          byte[] readBytes = writer.readEntity(key);
          result = valueWriter.getCodec().decode(readBytes, codec);
          if (result.isDeleted()) {
            throw new StoreException2("Updates may not delete the entity.");
          }
        }
        Result2 metadata = value.metadata;
        // Nothing changed except possibly the timestamp. The companion is rewritten only when
        // aisb.a ranks mergedExtra above the stored timestamp.
        if (!result.isChanged() && !metadata.isChanged()) {
          com.google.protobuf.Timestamp currentExtra = companion.extra;
          if (currentExtra == null) {
            currentExtra = com.google.protobuf.Timestamp.getDefaultInstance();
          }
          com.google.protobuf.Timestamp mergedExtra = NullableComparisons.minIfPresent(currentExtra, resolved);
          if (mergedExtra == null) {
            mergedExtra = currentExtra;
          }
          com.google.protobuf.Timestamp sentinel = aisc.a_2;
          if (aisb.a(mergedExtra, currentExtra) <= 0) {
            continue;
          }
          GeneratedMessageLite.Builder builder = companion.toBuilder();
          BuilderAccess.copyOnWrite(builder);
          EntityCompanion instance = (EntityCompanion) BuilderAccess.instance(builder);
          instance.extra = resolved;
          // In count, bit 2 marks that extra is set and bit 1 marks that detail is set.
          instance.count |= 2;
          writer.write(key, ((EntityCompanion) builder.build()).toByteArray());
          continue;
        }
        // A deletion removes the key through the writer, and no companion is written.
        if (result.isDeleted()) {
          writer.delete(key);
          continue;
        }
        GeneratedMessageLite.Builder builder = companion.toBuilder();
        if (metadata.isChanged()) {
          if (metadata.isDeleted()) {
            BuilderAccess.copyOnWrite(builder);
            EntityCompanion instance = (EntityCompanion) BuilderAccess.instance(builder);
            instance.detail = null;
            instance.count &= ~1;
          } else {
            MetadataProto detail = ((EntityMetadata) metadata.getChangedValue()).store;
            BuilderAccess.copyOnWrite(builder);
            EntityCompanion instance = (EntityCompanion) BuilderAccess.instance(builder);
            instance.detail = detail;
            instance.count |= 1;
          }
        }
        BuilderAccess.copyOnWrite(builder);
        EntityCompanion instance = (EntityCompanion) BuilderAccess.instance(builder);
        instance.extra = resolved;
        instance.count |= 2;
        byte[] metadataBytes = ((EntityCompanion) builder.build()).toByteArray();
        // A metadata-only change is refused when the transaction holds no entity for the key.
        if (!result.isChanged()) {
          if (writer.readEntity(key) == null) {
            throw new StoreException2("Cannot commit metadata without an existing entity");
          }
          writer.write(key, metadataBytes);
          continue;
        }
        ChangeValue change = (ChangeValue) result.getChangedValue();
        // A handler applies only when an entity already exists. A raw-bytes change (kind 2) is
        // parsed first, and the bytes of the entity pickTitleSource returns are written.
        StateHolder4 stateHolder = (StateHolder4) this.entityMap.get(codec.resolveClass(key));
        byte[] bytesOut;
        if (stateHolder == null) {
          bytesOut = change.getBytes();
        } else {
          byte[] existing = writer.readEntity(key);
          bytesOut = existing == null ? change.getBytes()
              : stateHolder.pickTitleSource(codec.parseEntity(key, existing), change.getKind() == 2 ? codec.parseEntity(key, change.getRawBytes()) : change.getEntity()).getValue3();
        }
        writer.writeEntityAndMetadata(key, bytesOut, metadataBytes);
      }
    }
  }

  /**
   * The call returns nothing, and failures are handled by ClearClosure according to the mode.
   */
  public final void clearStore(TransactionContextOuterClass$TransactionContext context) {
    ClearClosure closure = new ClearClosure(this);
    ClearCallback callback = new ClearCallback();
    store.transact(context, closure, null, callback);
  }

  public final void logError(String message) {
    logger.log("InMemoryEntityStore", message);
  }
}
