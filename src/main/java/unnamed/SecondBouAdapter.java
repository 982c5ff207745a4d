/*
 * Adapts an offline data source factory to the DataSourceWrapper contract by forwarding each wrap
 * call, with its data source and list, to that factory.
 */
package unnamed;

import java.util.List;

import androidx.media3.datasource.DataSource;

public final class SecondBouAdapter extends DataSourceWrapper {
    final OfflineDataSourceFactory factory;

    public SecondBouAdapter(OfflineDataSourceFactory offlineDataSourceFactory) {
        this.factory = offlineDataSourceFactory;
    }

    @Override
    public final DataSource wrap(DataSource dataSource, List list) {
        return this.factory.wrap(dataSource, list);
    }
}
