/*
 * Holds the shared DefaultCompositeMessage that CompositeMessageFactory.wrap returns for a null
 * message.
 */
package unnamed;

final class DefaultCompositeMessageHolder {
    public static final DefaultCompositeMessage DEFAULT_INSTANCE = new DefaultCompositeMessage();
}
