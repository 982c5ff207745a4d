/*
 * Callback that receives a BillingResult together with a raw list of purchases.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseListener {
    void onResult(BillingResult billingResult, List purchases);
}
