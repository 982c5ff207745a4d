/*
 * Holds one shared empty DataElement that DataMessageType returns for a null message.
 */
package unnamed;

final class EmptyDataHolder {
    public static final DataElement empty = new DataElement();
}
