/*
 * Receives a payment flow's outcome: success, failure with a message, or an Intent to launch.
 */
package unnamed;

import android.content.Intent;

public interface PaymentFlowListener {
    void onSuccess();

    void onFailure(String str);

    void launchIntent(Intent intent);
}
