package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.functions.Function1;

/**
 * The result of parsing a network response: either a success that carries a ResponseChunk or a
 * failure that carries an ErrorChunk. getType tells which; 1 is success.
 */
public abstract class Response<T> {
    public abstract int getType();

    public abstract ResponseChunk<T> getData();

    public abstract ErrorChunk getFailure();

    public final boolean isSuccess() {
        return getType() == 1;
    }

    /** A success with no cache metadata and no shared data. */
    public static <T> Response<T> success(T value) {
        return new SuccessResponse(new ResponseChunk(value, null, null, false));
    }

    /** A success with the cache metadata and shared data given. */
    public static <T> Response<T> success(T value, CacheMetadata metadata, SharedDataSource sharedData) {
        return new SuccessResponse(new ResponseChunk(value, metadata, sharedData, false));
    }

    public static <T> Response<T> create(ChunkError error) {
        return new FailureResponse(new ErrorChunk(error));
    }

    /**
     * Shared data that is held here rather than read from the cache: updateSharedData rebuilds the
     * held message.
     */
    public static final class SharedDataHolder implements SharedDataSource {
        private ToggleOptionsBase sharedData;

        public SharedDataHolder(ToggleOptionsBase sharedData) {
            this.sharedData = sharedData;
        }

        @Override
        public final ToggleOptionsBase getSharedData() {
            return sharedData;
        }

        @Override
        public final void updateSharedData(Function1 updateFn) {
            GeneratedMessageLite.Builder builder = sharedData == null
                    ? (GeneratedMessageLite.Builder) ToggleOptionsBase.DEFAULT_INSTANCE.newBuilderForType()
                    : (GeneratedMessageLite.Builder) sharedData.toBuilder();
            updateFn.invoke(builder);
            sharedData = (ToggleOptionsBase) builder.build();
        }
    }
}
