/*
 * Shared CompositeDataMessage that CompositeDataFactory.wrap returns for a null message.
 */
package unnamed;

public final class DefaultCompositeData {
    public static final CompositeDataMessage defaultInstance = new CompositeDataMessage();
}
