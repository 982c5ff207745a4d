/*
 * Declares two notifications: one with no data, one carrying a BillingResult.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface OverrideCallback {
    void onStarted();

    void onResult(BillingResult result);
}
