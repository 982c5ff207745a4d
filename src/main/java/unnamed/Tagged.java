/*
 * Exposes one integer tag through a single getter.
 */
package unnamed;

public interface Tagged {
    int getTag();
}
