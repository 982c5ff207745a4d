package unnamed;

import java.util.Optional;

/**
 * The supported variants hand out the shared EmptyDataSource, whose open always fails with an
 * IOException.
 */
public final class EmptyDataSourceFactory implements DataSourceFactory {
    @Override
    public final ChunkSource create() {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final ChunkSource create(MediaRequest mediaRequest) {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final ChunkSource create(StreamRequest streamRequest) {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final ChunkSource create(MediaRequest mediaRequest, String s, Optional optional) {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final ChunkSource create(StreamRequest streamRequest, String s, Optional optional) {
        throw null;
    }
}
