/*
 * Request params of type 1 that carry a DataSourceParams. They are compared through that value's
 * isEqualTo and hashed with its hashCode.
 */
package unnamed;

public final class OnesieDataSourceRequestParams extends BaseOnesieNetworkRequestParams {
    private final DataSourceParams dataSourceParams;

    public OnesieDataSourceRequestParams(DataSourceParams dataSourceParams) {
        super();
        this.dataSourceParams = dataSourceParams;
    }

    @Override
    public final DataSourceParams getDataSourceParams() {
        return this.dataSourceParams;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual;
        // The type test runs first, so getDataSourceParams is only called on type-1 params; on any
        // other type the base class would throw.
        if (object instanceof OnesieNetworkRequestParams && ((OnesieNetworkRequestParams)object).getType() == 1 && this.dataSourceParams.isEqualTo(((OnesieNetworkRequestParams)object).getDataSourceParams())) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashing only the wrapped params keeps equal objects hashing alike, as long as isEqualTo
        // agrees with that hashCode.
        return this.dataSourceParams.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatypusOnesieNetworkRequestParams{dataSourceParams=" + this.dataSourceParams.toString() + "}";
    }
}
