/*
 * Immutable value describing how a route was unselected: whether the user started it, the queue
 * transfer type, and whether selecting the default route caused the disconnect. builder() supplies
 * the defaults used when no entry was cached. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

public final class UnselectedRouteProperties {
    public final boolean isDisconnectedBySelectingDefaultRoute;
    public final boolean isUnselectUserInitiated;
    public final QueueTransitionType queueTransferType;
    public UnselectedRouteProperties(boolean isUnselectUserInitiated,
            QueueTransitionType queueTransferType, boolean isDisconnectedBySelectingDefaultRoute) {
        this.isUnselectUserInitiated = isUnselectUserInitiated;
        this.queueTransferType = queueTransferType;
        this.isDisconnectedBySelectingDefaultRoute = isDisconnectedBySelectingDefaultRoute;
    }

    /**
     * The defaults are false, QueueTransitionType.DEFAULT and false, which is the same result
     * StreamTransferClient returns when no entry matches.
     */
    public static UnselectedRouteBuilder builder() {
        UnselectedRouteBuilder builder = new UnselectedRouteBuilder();
        builder.setUnselectUserInitiated(false);
        builder.queueTransferType = QueueTransitionType.DEFAULT;
        builder.setDisconnectedBySelectingDefaultRoute(false);
        return builder;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UnselectedRouteProperties) {
            UnselectedRouteProperties other = (UnselectedRouteProperties) o;
            // queueTransferType is dereferenced here and in hashCode, so it must not be null.
            return this.isUnselectUserInitiated == other.isUnselectUserInitiated
                    && this.queueTransferType.equals(other.queueTransferType)
                    && this.isDisconnectedBySelectingDefaultRoute
                            == other.isDisconnectedBySelectingDefaultRoute;
        }
        return false;
    }

    public final int hashCode() {
        // Each boolean hashes to 1231 for true and 1237 for false, and the fields are then mixed
        // in order with the multiplier 1000003.
        int result = true == this.isUnselectUserInitiated ? 1231 : 1237;
        result = (result ^ 1000003) * 1000003;
        result = result ^ this.queueTransferType.hashCode();
        int combined = result * 1000003;
        return combined ^ (true == this.isDisconnectedBySelectingDefaultRoute ? 1231 : 1237);
    }

    public final String toString() {
        String tmp2 = String.valueOf(this.queueTransferType);
        // The capacity is only a starting size; StringBuilder grows if the text turns out longer.
        StringBuilder builder = new StringBuilder(
                "UnselectedRouteProperties{isUnselectUserInitiated=".length()
                        + 45
                        + String.valueOf(tmp2).length()
                        + ", isDisconnectedBySelectingDefaultRoute=".length()
                        + "}".length());
        builder.append("UnselectedRouteProperties{isUnselectUserInitiated=");
        builder.append(this.isUnselectUserInitiated);
        builder.append(", queueTransferType=");
        builder.append(tmp2);
        builder.append(", isDisconnectedBySelectingDefaultRoute=");
        builder.append(this.isDisconnectedBySelectingDefaultRoute);
        builder.append("}");
        return builder.toString();
    }

    public UnselectedRouteProperties() {
        // Always throws NullPointerException; use the three-argument constructor or builder()
        // instead.
        throw null;
    }
}
