/*
 * Collects the three values for UnselectedRouteProperties and builds it only once all are present.
 * The two booleans have no null to show they are unset, so each setter records itself in setBits;
 * queueTransferType counts as set when it is non-null.
 */
package unnamed;

/**
 * Builder for UnselectedRouteProperties. queueTransferType is set directly; the two flags are set
 * through their setters, and build fails naming whatever is still unset.
 */
public final class UnselectedRouteBuilder {
    public QueueTransitionType queueTransferType;
    private boolean isUnselectUserInitiated;
    private boolean isDisconnectedBySelectingDefaultRoute;
    /**
     * Bit 1 marks isUnselectUserInitiated as set and bit 2 marks
     * isDisconnectedBySelectingDefaultRoute, so 3 means both are set.
     */
    private byte setBits;

    public final void setUnselectUserInitiated(boolean value) {
        this.isUnselectUserInitiated = value;
        this.setBits = (byte) (this.setBits | 1);
    }

    public final void setDisconnectedBySelectingDefaultRoute(boolean value) {
        this.isDisconnectedBySelectingDefaultRoute = value;
        this.setBits = (byte) (this.setBits | 2);
    }

    public final UnselectedRouteProperties build() {
        if (this.setBits == 3 && this.queueTransferType != null) {
            return new UnselectedRouteProperties(this.isUnselectUserInitiated, this.queueTransferType,
                    this.isDisconnectedBySelectingDefaultRoute);
        }
        // Example: with only setUnselectUserInitiated called and queueTransferType null, setBits
        // is 1 and the message reads "Missing required properties: queueTransferType
        // isDisconnectedBySelectingDefaultRoute".
        StringBuilder missing = new StringBuilder();
        if ((this.setBits & 1) == 0) {
            missing.append(" isUnselectUserInitiated");
        }
        if (this.queueTransferType == null) {
            missing.append(" queueTransferType");
        }
        if ((this.setBits & 2) == 0) {
            missing.append(" isDisconnectedBySelectingDefaultRoute");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
}
