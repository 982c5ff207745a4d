/*
 * Holds one shared SharedMessage created with its no-argument constructor at class load.
 */
package unnamed;

public final class SharedMessageHolder {
    public static final SharedMessage instance = new SharedMessage();
}
