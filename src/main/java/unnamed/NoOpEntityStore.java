/*
 * Entity store that keeps nothing: put, delete, update and the other direct writes do nothing, and
 * forKey returns this same store for every key. add and removeAll route through SpanUtils helpers
 * with this store as the target. saveAll and clearAll fail with the pending error from StoreErrors
 * if there is one, and otherwise complete at once.
 */
package unnamed;
import io.reactivex.Completable;
import com.google.protobuf.MessageLite;

public final class NoOpEntityStore implements EntityStore6 {

	@Override
	public final EntityEditor forKey(String key) {
		return this;
	}

	@Override
	public final void put(String key, EntityMetadata entity) {
	}

	@Override
	public final void putRaw(String entityId, MessageLite update, byte[] data) {
	}

	@Override
	public final Completable saveAll() {
		// clearAll reuses this, so both fail with the same pending error.
		RetryableException e = StoreErrors.pendingError();
		return e != null
				? Completable.error(e)
				: Completable.complete();
	}

	@Override
	public final Completable clearAllowlist(AllowlistToken allowlistToken) {
		return SpanUtils.completedOperation();
	}

	@Override
	public final Completable clearAll() {
		return saveAll();
	}

	@Override
	public final void delete(String id) {
	}

	@Override
	public final void putSerialized(String entityId, byte[] data) {
	}

	@Override
	public final void remove(Entity2 entity) {
	}

	@Override
	public final void removeAll(Iterable entities) {
		SpanUtils.removeEach(this, entities);
	}

	@Override
	public final void add(Entity2 entity) {
		SpanUtils.addSingle(this, entity);
	}

	@Override
	public final void update(Entity2 oldEntity, EntityMetadata newEntity) {
	}

	@Override
	public final void addBuilder(EntityModelBuilder sticker) {
	}

	@Override
	public final void updateBuilder(EntityModelBuilder old, EntityMetadata newVal) {
	}
}
