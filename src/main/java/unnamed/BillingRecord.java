/*
 * Holds a purchase's token, product id, package name and purchase time in mutable fields.
 */
package unnamed;

public final class BillingRecord {
    public String mToken;
    public String mProductId;
    public String mPackageName;
    public long mPurchaseTime;
}
