/*
 * Single-method source of a flag value, called by CachedFlag.
 */
package unnamed;

interface FlagSupplier {
    public Object getValue();
}
