/*
 * Serves six method ids against a SignalInstance delegate: two as streams in c and four as
 * synchronous byte responses in e, with d listing all six and b handling none. Streams subscribe
 * to a CachedEntityStore obtained lazily from the delegate and push each emission into a
 * RuntimeStreamWriter, whose listener receives the subscription. Synchronous calls read either
 * settings from a lazily obtained ConfigSource4 or the current entity from the same store, and two
 * of them pair an entity with a requested id. Parse failures and unknown ids both become
 * IllegalArgumentException.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServiceBlockProxy extends InstanceProxy {
    public final SignalInstance delegate;

    public ServiceBlockProxy(SignalInstance delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '427886809'."));
    }

    @Override
    public final void c(int methodId, long streamId, byte[] payload) {
        try {
        if (methodId == 1096794815) {
            ResultObserver writer = new RuntimeStreamWriter(streamId, new ResponseSupplier(13));
            SignalInstance signal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            // Parsing still runs, so a malformed payload is rejected before anything is
            // subscribed.
            EmptyResponse request = (EmptyResponse) MessageAccess.parseFrom(EmptyResponse.DEFAULT_INSTANCE, payload, registry);
            Disposable subscription = ((CachedEntityStore) ((Lazy) signal.taskQueue).get()).getLatestEntity().subscribe(new ActionConsumer7(writer, 2));
            // The listener is attached after subscribing and holds this stream's Disposable. Each
            // stream id uses a different int tag for its ResponseSupplier and ActionConsumer6.
            writer.addListener(new ActionConsumer6(subscription, 7));
        } else if (methodId == -1062169965) {
            ResultObserver writer = new RuntimeStreamWriter(streamId, new ResponseSupplier(14));
            SignalInstance signal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            IdRequest request = (IdRequest) MessageAccess.parseFrom(IdRequest.defaultInstance, payload, registry);
            long id = request.id;
            CachedEntityStore store = (CachedEntityStore) ((Lazy) signal.taskQueue).get();
            // Every id-keyed method, here and in e, calls Flags2.checkEnabled before touching data
            // for that id.
            Flags2.checkEnabled();
            // OffsetTimestampFunction carries the requested id into the store's observation;
            // ActionConsumer7 gets tag 0 here against 2 for the latest-entity stream.
            Disposable subscription = store.observeEntity(new OffsetTimestampFunction(id)).subscribe(new ActionConsumer7(writer, 0));
            writer.addListener(new ActionConsumer6(subscription, 8));
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '427886809'."));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean d(int methodId) {
        // Must list exactly the ids dispatched in c and e; b serves none of them.
        return methodId == 550601787 || methodId == -1229548663 || methodId == -827674897 || methodId == 1096794815 || methodId == -62449909 || methodId == -1062169965;
    }

    @Override
    public final byte[] e(int methodId, byte[] payload) {
        try {
        if (methodId == 550601787) {
            SignalInstance signal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            EmptyResponse request = (EmptyResponse) MessageAccess.parseFrom(EmptyResponse.DEFAULT_INSTANCE, payload, registry);
            // Returns the whole settings message serialized; the empty request is parsed only so
            // that a malformed payload fails.
            return ((ConfigSource4) ((Lazy) signal.signal).get()).getSettings().toByteArray();
        }
        if (methodId == -1229548663) {
            SignalInstance signal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            IdRequest request = (IdRequest) MessageAccess.parseFrom(IdRequest.defaultInstance, payload, registry);
            long id = request.id;
            Flags2.checkEnabled();
            StoredEntity entity = ((ConfigSource4) ((Lazy) signal.signal).get()).getSettings().settingsEntity;
            // A missing settings entity is replaced by the default StoredEntity, so
            // buildKeyedEntry always gets a message together with the requested id.
            return SignalInstance.buildKeyedEntry(entity == null ? StoredEntity.defaultInstance : entity, id).toByteArray();
        }
        if (methodId == -827674897) {
            SignalInstance signal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            EmptyResponse request = (EmptyResponse) MessageAccess.parseFrom(EmptyResponse.DEFAULT_INSTANCE, payload, registry);
            return ((CachedEntityStore) ((Lazy) signal.taskQueue).get()).getEntity().toByteArray();
        }
        if (methodId == -62449909) {
            SignalInstance signal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            IdRequest request = (IdRequest) MessageAccess.parseFrom(IdRequest.defaultInstance, payload, registry);
            long id = request.id;
            Flags2.checkEnabled();
            StoredEntity entity = ((CachedEntityStore) ((Lazy) signal.taskQueue).get()).getEntity().entity;
            // Same pairing as the settings variant, but the entity comes from the store's current
            // entity.
            return SignalInstance.buildKeyedEntry(entity == null ? StoredEntity.defaultInstance : entity, id).toByteArray();
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '427886809'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
