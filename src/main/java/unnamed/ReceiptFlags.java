/*
 * Three AppFlags boolean flags, each defaulting to false and created once when the class
 * initializes.
 */
package unnamed;

public final class ReceiptFlags {
    public static final BooleanFlag receiptEnabledFlag = AppFlags.factory.createBooleanFlag("45748026", false);
    public static final BooleanFlag receiptRetryFlag = AppFlags.factory.createBooleanFlag("45748025", false);
    public static final BooleanFlag receiptLogFlag = AppFlags.factory.createBooleanFlag("45691472", false);
}
