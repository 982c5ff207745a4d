/*
 * Adapts an offline data source factory to the DataSourceWrapper contract by forwarding each wrap
 * call, with its source and list, to that factory.
 */
package unnamed;

import java.util.List;

import androidx.media3.datasource.DataSource;

public final class FirstBouAdapter extends DataSourceWrapper {
    final OfflineDataSourceFactory factory;

    public FirstBouAdapter(OfflineDataSourceFactory factory) {
        this.factory = factory;
    }

    @Override
    public final DataSource wrap(DataSource chunkSource, List list) {
        return this.factory.wrap(chunkSource, list);
    }
}
