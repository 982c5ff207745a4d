/*
 * Holds one shared wrapper built on PlainTable.table at class load.
 */
package unnamed;

final class DefaultPlainMessage {
    public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(PlainTable.table);
}
