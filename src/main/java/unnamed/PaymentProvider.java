/*
 * Singleton Supplier over a PaymentFlags instance, plus static readers that return the current
 * values of its enabled and retry flags, both false by default.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PaymentProvider implements Supplier {
    public static final PaymentProvider INSTANCE = new PaymentProvider();
    public final PaymentFlags payments = new PaymentFlags();

    public static boolean isPaymentEnabled() {
        PaymentFlags payments = INSTANCE.payments;
        return PaymentFlags.enabledFlag.get(null);
    }

    public static boolean isPaymentRetryEnabled() {
        PaymentFlags payments = INSTANCE.payments;
        return PaymentFlags.retryFlag.get(null);
    }

    @Override
    public final Object get() {
        return payments;
    }
}
