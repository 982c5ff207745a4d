/*
 * Holds one shared instance, created when the class is initialized.
 */
package unnamed;

public final class SingletonInstanceHolder {
    public static final SingletonInstanceHolder INSTANCE = new SingletonInstanceHolder();

    public SingletonInstanceHolder() {
    }
}
