/*
 * Collects entity edits before committing them. Each mutator registers a key, a value edit and a
 * metadata result with the ServiceRegistry, whose getAll result is later handed to the
 * EditCommitter together with the timestamp given at construction. saveAll, clearAllowlist and
 * clearAll share one AtomicBoolean, so only the first of those three calls commits, and every
 * later call gets a failing Completable. forKey always throws UnsupportedOperationException.
 */
package unnamed;

import io.reactivex.Completable;
import com.google.protobuf.MessageLite;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.ByteString;
import com.google.common.base.Optional;

public final class PendingEditsImpl implements EntityStore6 {
  private final AtomicBoolean committed = new AtomicBoolean();
  private final EditCommitter editCommitter;
  private final ServiceRegistry store;
  private final com.google.protobuf.Timestamp context;

  public PendingEditsImpl(ServiceRegistry store, EditCommitter editCommitter, com.google.protobuf.Timestamp context) {
    this.editCommitter = editCommitter;
    this.store = store;
    this.context = context;
    TraceHolder traceHolder = TraceHolder.SLOTS.instance;
  }

  /**
   * getAndSet flips the flag atomically, so exactly one concurrent caller proceeds. Because the
   * flag is set before commit runs, a failed commit still blocks any retry.
   */
  private final Completable commitEdits(boolean save, Optional allowlist) {
    Completable result;
    if (committed.getAndSet(true)) {
      result =
          Completable.error(
              new IllegalStateException("PendingEditsImpl cannot be committed multiple times"));
    } else {
      com.google.protobuf.Timestamp amount = this.context;
      ServiceRegistry registry = this.store;
      result = editCommitter.commit(registry.getAll(), amount, save, allowlist);
    }
    return result;
  }

  @Override
  public final EntityEditor forKey(String key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Completable saveAll() {
    return commitEdits(true, Optional.absent());
  }

  @Override
  public final Completable clearAllowlist(AllowlistToken token) {
    return commitEdits(true, Optional.of(token));
  }

  @Override
  public final Completable clearAll() {
    return commitEdits(false, Optional.absent());
  }

  /**
   * Registers ValueEdit.forEntity for the entity's key and leaves metadata unchanged; unlike
   * delete, it registers no deletion.
   */
  @Override
  public final void remove(Entity2 entity) {
    store.register(entity.getKey(), ValueEdit.forEntity(entity), UnchangedResult.INSTANCE);
  }

  /**
   * Same value edit as remove, but it also sets the metadata as a changed constant.
   */
  @Override
  public final void update(Entity2 entity, EntityMetadata metadata) {
    store.register(entity.getKey(), ValueEdit.forEntity(entity), CommonUtils3.ofConstant(metadata));
  }

  @Override
  public final void putSerialized(String key, byte[] bytes) {
    // The serialized bytes become a changed value, and the key's metadata is left untouched.
    RawBytesValue bytesValue = new RawBytesValue(bytes);
    ChangedResult wrappedBytes = new ChangedResult(bytesValue);
    ResultEdit valueWriter = new ResultEdit(wrappedBytes);
    store.register(key, valueWriter, UnchangedResult.INSTANCE);
  }

  @Override
  public final void put(String key, EntityMetadata metadata) {
    // Metadata-only edit. If the value is still unchanged when it reaches applyUpdates, the key
    // must already hold an entity.
    UnchangedResult absent = UnchangedResult.INSTANCE;
    ResultEdit valueWriter = new ResultEdit(absent);
    Result2 result = CommonUtils3.ofConstant(metadata);
    store.register(key, valueWriter, result);
  }

  @Override
  public final void delete(String key) {
    // The deletion result serves as both value and metadata. Because a changed value overrides
    // earlier edits in MergeEdits, this also discards prior edits to the key.
    DeletedResult absent = DeletedResult.INSTANCE;
    ResultEdit valueWriter = new ResultEdit(absent);
    store.register(key, valueWriter, absent);
  }

  @Override
  public final void putRaw(String key, MessageLite patch, byte[] bytes) {
    // ByteString.copyFrom copies the bytes, so later changes to the caller's array have no effect.
    // The PatchCodec runs at commit time over whatever bytes the key holds then, and repeated
    // putRaw calls chain their codecs.
    ByteString wrapped = ByteString.copyFrom(bytes);
    PatchCodec rawEntry = new PatchCodec(patch, key, wrapped);
    CodecEdit valueWriter = new CodecEdit(rawEntry);
    store.register(key, valueWriter, UnchangedResult.INSTANCE);
  }

  @Override
  public final void removeAll(Iterable iterable) {
    SpanUtils.removeAll(this, iterable);
  }

  @Override
  public final void add(Entity2 entity) {
    SpanUtils.add(this, entity);
  }

  @Override
  public final void addBuilder(EntityModelBuilder builder) {
    remove(builder.resolveSpec(editCommitter));
  }

  @Override
  public final void updateBuilder(EntityModelBuilder builder, EntityMetadata metadata) {
    // The builder must be an EntitySource, or the cast throws.
    update(((EntitySource) builder).toEntity(), metadata);
  }
}
