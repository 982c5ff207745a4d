/*
 * Request params of type 2 that carry a NetFetchParams. They are compared through its isEqualTo
 * and hashed with its hashCode.
 */
package unnamed;

public final class OnesieNetFetchRequestParams extends BaseOnesieNetworkRequestParams {
    private final NetFetchParams netFetchParams;

    public OnesieNetFetchRequestParams(NetFetchParams netFetchParams) {
        super();
        this.netFetchParams = netFetchParams;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final NetFetchParams getNetFetchParams() {
        return this.netFetchParams;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual;
        // Checking the type before calling getNetFetchParams keeps the base class's throwing
        // accessor from running on type-1 params.
        if (object instanceof OnesieNetworkRequestParams && ((OnesieNetworkRequestParams)object).getType() == 2 && this.netFetchParams.isEqualTo(((OnesieNetworkRequestParams)object).getNetFetchParams())) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Only the wrapped params are hashed, which matches equals as long as isEqualTo agrees
        // with that hashCode.
        return this.netFetchParams.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatypusOnesieNetworkRequestParams{netFetchParams=" + this.netFetchParams.toString() + "}";
    }
}
