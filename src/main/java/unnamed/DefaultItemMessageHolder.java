/*
 * Holds the shared ItemMessage5 that ItemMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class DefaultItemMessageHolder {
    public static final ItemMessage5 DEFAULT_INSTANCE = new ItemMessage5();
}
