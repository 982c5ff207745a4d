/*
 * Builds a PurchaseSupport only after enablePendingPurchases has set the public supported flag;
 * createPurchaseSupport otherwise throws IllegalArgumentException.
 */
package unnamed;

public final class PurchaseSupportBuilder {
    public boolean supported;

    public PurchaseSupportBuilder() {
        this.supported = false;
    }

    public final void enablePendingPurchases() {
        this.supported = true;
    }

    public final PurchaseSupport createPurchaseSupport() {
        if (!this.supported) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new PurchaseSupport();
    }

    /**
     * Leaves supported at its default false, so enablePendingPurchases is still required before
     * building.
     */
    public PurchaseSupportBuilder(byte[] overloadTag, byte[] overloadTag2) {}
}
