/*
 * Holds the empty AbstractBuilderMessage that AbstractMessageB.getFirst returns when its first
 * field is absent.
 */
package unnamed;

final class EmptyBuilderHolder {
    public static final AbstractBuilderMessage DEFAULT_INSTANCE = new AbstractBuilderMessage();
}
