/*
 * Holds one shared SimpleUpbMessage instance, created when the class loads.
 */
package unnamed;

final class SimpleUpbMessageHolder {
    public static final SimpleUpbMessage defaultInstance = new SimpleUpbMessage();
}
