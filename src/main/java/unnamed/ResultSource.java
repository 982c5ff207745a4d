/*
 * Declares a single accessor that supplies a CacheStore as output.
 */
package unnamed;

public interface ResultSource {
    CacheStore getOutput();
}
