/*
 * Creates data sources from a delegate factory and passes each one, with an empty list, to a
 * DataSourceWrapper, returning whatever the wrapper gives back.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

import androidx.media3.datasource.DataSource;

public final class TransformingDataSourceFactory implements DataSourceFactory {
    final DataSourceFactory delegate;
    final DataSourceWrapper transformer;

    public TransformingDataSourceFactory(DataSourceWrapper transformer, DataSourceFactory delegate) {
        this.transformer = transformer;
        this.delegate = delegate;
    }

    @Override
    public DataSource createDataSource() {
        // The no-argument form uses HeadersListener.NO_OP, so it follows the same wrapping path as
        // the listener overload.
        return createDataSource(HeadersListener.NO_OP);
    }

    @Override
    public DataSource createDataSource(MediaRequest request) {
        // The request is ignored, so the result matches the no-argument form.
        return createDataSource();
    }

    @Override
    public DataSource createDataSource(HeadersListener priority) {
        return this.transformer.wrap(this.delegate.createDataSource(priority), ImmutableList.of());
    }

    @Override
    public DataSource createDataSource(MediaRequest request, String url,
                          Optional anchor) {
        // The request, url and anchor go to the delegate unchanged before wrapping.
        return this.transformer.wrap(this.delegate.createDataSource(request, url, anchor), ImmutableList.of());
    }

    @Override
    public DataSource createDataSource(HeadersListener priority, String url,
                                 Optional anchor) {
        throw null;
    }
}
