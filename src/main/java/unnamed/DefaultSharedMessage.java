/*
 * Holds one shared SharedMessage constructed with three null arrays.
 */
package unnamed;

final class DefaultSharedMessage {
    public static final SharedMessage defaultBuffer = new SharedMessage((char[]) null, (byte[]) null, (byte[]) null);
}
