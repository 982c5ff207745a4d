/*
 * Deprecated single-method interface that supplies a string key.
 */
package unnamed;

@Deprecated
public interface KeyProvider2 {
  String getKey();
}
