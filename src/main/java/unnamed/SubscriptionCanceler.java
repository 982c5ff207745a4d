/*
 * Adapts an intersection subscription to the disposable interface by cancelling it on dispose.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionSubscription;

public final class SubscriptionCanceler implements VisibilitySubscription {

    public final IntersectionSubscription subscription;

    public SubscriptionCanceler(IntersectionSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void dispose() {
        IntersectionSubscription s = subscription;
        // A null subscription makes dispose a no-op; otherwise every call cancels again.
        if (s != null) {
            s.cancel();
        }
    }
}
