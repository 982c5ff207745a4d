/*
 * Holds the shared DefaultMessageB that MessageBFactory.wrap returns when given a null message.
 */
package unnamed;

final class DefaultMessageBHolder {
    public static final DefaultMessageB DEFAULT_INSTANCE = new DefaultMessageB(0);
}
