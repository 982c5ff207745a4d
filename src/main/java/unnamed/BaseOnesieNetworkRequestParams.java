/*
 * Gives both request-params accessors a default that throws UnsupportedOperationException named
 * after getType(), so each subclass overrides only the accessor that matches its own type.
 */
package unnamed;

abstract class BaseOnesieNetworkRequestParams extends OnesieNetworkRequestParams {
    public BaseOnesieNetworkRequestParams() {}

    @Override
    public DataSourceParams getDataSourceParams() {
        throw new UnsupportedOperationException(PlaybackUtils.getRequestParamsName(getType()));
    }

    @Override
    public NetFetchParams getNetFetchParams() {
        throw new UnsupportedOperationException(PlaybackUtils.getRequestParamsName(getType()));
    }
}
