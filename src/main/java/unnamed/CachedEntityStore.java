package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CachedEntityStore {
    public final avqs entityStream;
    public final SettingsHolder2 settings;
    public final ListenableFuture entityFuture;
    /**
     * volatile, so a write made on another thread is visible to getEntity's unlocked read.
     */
    public volatile EntityBundleProto cachedEntity;

    public final ListenableFuture getFuture() {
        return ahuh.q(this.entityFuture);
    }

    public CachedEntityStore(avqs entityStream, SettingsHolder2 settings) {
        this.entityStream = entityStream;
        this.settings = settings;
        this.entityFuture = ajw.e(new DeferredTaskRunner2(this, 3));
        entityStream.af(new SwitchingConsumer10(this, 13));
    }

    public final EntityBundleProto getEntity() {
        EntityBundleProto entity;
        // When nothing is cached, attaches an observer to the stream and takes its value. If that
        // value is null, the default instance is returned.
        if (this.cachedEntity == null) {
            avqs stream = this.entityStream;
            Object defaultEntity = EntityBundleProto.defaultInstance;
            avtz observer = new avtz();
            stream.ak(observer);
            Object value = observer.e();
            entity = (EntityBundleProto) (value != null ? value : defaultEntity);
        } else {
            entity = this.cachedEntity;
        }
        return entity;
    }

    /**
     * Maps each emitted entity with the given function before it reaches observers.
     */
    public final avqs observeEntity(avso function) {
        return this.entityStream.L(function).q();
    }

    @Deprecated
    public final avqs getLatestEntity() {
        return this.entityStream.H();
    }

    public final String getEntityId() {
        return this.settings.config.context;
    }
}
