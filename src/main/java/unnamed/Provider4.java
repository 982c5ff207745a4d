/*
 * Minimal supplier interface with a single no-argument get returning Object.
 */
package unnamed;

public interface Provider4
{
    Object get();
}
