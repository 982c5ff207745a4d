/*
 * Applies an updater function to one account's ScaleConfig entry inside a StoreProto and returns a
 * new StoreProto with that entry replaced. The account key comes from the helper held in the
 * clock's context. A missing entry starts from the default ScaleConfig, so the updater always
 * receives a builder. The updater must take a builder and return one, as FloatFieldSetter does.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.BuilderAccess;

public final class MapEntryUpdater implements com.google.common.base.Function {
    public final Clock3 dataStore;
    public final Function updater;

    public MapEntryUpdater(Clock3 clock3, Function function) {
        this.dataStore = clock3;
        this.updater = function;
    }

    @Override
    public final Object apply(Object storeProtoObj) {
        StoreProto storeProto = (StoreProto) storeProtoObj;
        // The context must be a SideloadedPlaylistHelper, or this cast throws ClassCastException.
        SideloadedPlaylistHelper helper = (SideloadedPlaylistHelper) this.dataStore.context;
        String key = helper.getAccountKey();
        GeneratedMessageLite defaultScaleConfig = ScaleConfig.DEFAULT_INSTANCE;
        GeneratedMessageLite scaleConfig = (ScaleConfig) storeProto.items.get(key);
        if (scaleConfig == null) {
            scaleConfig = defaultScaleConfig;
        }
        Function updaterLambda = this.updater;

        GeneratedMessageLite.Builder scaleConfigBuilder = scaleConfig.toBuilder();
        GeneratedMessageLite.Builder storeBuilder = storeProto.toBuilder();

        String accountKey = helper.getAccountKey();
        ScaleConfig updatedScaleConfig = (ScaleConfig) ((GeneratedMessageLite.Builder) updaterLambda.apply(scaleConfigBuilder)).build();

        // getClass rejects a null build result with NullPointerException before the store map is
        // touched.
        updatedScaleConfig.getClass();
        BuilderAccess.copyOnWrite(storeBuilder);
        StoreProto storeInstance = (StoreProto) BuilderAccess.instance(storeBuilder);
        MapFieldLite items = storeInstance.items;
        // Copy the map before writing when it is still immutable.
        if (!items.isMutable()) {
            storeInstance.items = items.mutableCopy();
        }
        storeInstance.items.put(accountKey, updatedScaleConfig);

        return (StoreProto) storeBuilder.build();
    }
}
