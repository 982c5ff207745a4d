/*
 * Hands out the shared empty data source for every request type; the overload taking a
 * StreamRequest with extra arguments instead yields no source.
 */
package unnamed;

import java.util.Optional;
import androidx.media3.datasource.DataSource;

public final class EmptyDataSourceFactory implements DataSourceFactory {
    @Override
    public final DataSource create() {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final DataSource create(MediaRequest mediaRequest) {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final DataSource create(StreamRequest streamRequest) {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final DataSource create(MediaRequest mediaRequest, String s, Optional optional) {
        return EmptyDataSource.INSTANCE;
    }

    @Override
    public final DataSource create(StreamRequest streamRequest, String s, Optional optional) {
        // throw null raises a NullPointerException at this point.
        throw null;
    }
}
