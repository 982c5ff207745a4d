/*
 * Registers the type on first use of typeId and keeps the id.
 */
package unnamed;

final class MessageFactoryTypeIdHolder {
    public static final long typeId = TypeRegistry.instance.register("#wjvtsn3", MiniTableHolder.miniTable);
}
