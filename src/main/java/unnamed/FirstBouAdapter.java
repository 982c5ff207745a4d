package unnamed;

import java.util.List;

/**
 * Forwards every wrap call unchanged to the offline data source factory.
 */
public final class FirstBouAdapter extends DataSourceWrapper {
    final OfflineDataSourceFactory factory;

    public FirstBouAdapter(OfflineDataSourceFactory factory) {
        this.factory = factory;
    }

    @Override
    public final bou wrap(bou chunkSource, List list) {
        return this.factory.wrap(chunkSource, list);
    }
}
