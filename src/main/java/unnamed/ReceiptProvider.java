/*
 * Singleton Supplier over a ReceiptFlags instance. isReceiptEnabled returns the current value of
 * ReceiptFlags.receiptLogFlag, which is false by default.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ReceiptProvider implements Supplier {
    public static final ReceiptProvider INSTANCE = new ReceiptProvider();
    public final ReceiptFlags receipts = new ReceiptFlags();

    public static boolean isReceiptEnabled() {
        ReceiptFlags receipts = INSTANCE.receipts;
        return ReceiptFlags.receiptLogFlag.get(null);
    }

    @Override
    public final Object get() {
        return receipts;
    }
}
