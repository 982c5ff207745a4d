/*
 * Narrows AutoCloseable so close throws no checked exception, letting try-with-resources use it
 * without a catch.
 */
package unnamed;

interface VoidCloseable extends AutoCloseable {

    @Override
    public abstract void close();
}
