/*
 * Source that supplies the string key identifying it in caches.
 */
package unnamed;

public interface RiveSource {
   String cacheKey();
}
