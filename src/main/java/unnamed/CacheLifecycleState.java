/*
 * Lifecycle stages of a cache; initialization moves it from CREATED to INITIALIZED.
 */
package unnamed;

enum CacheLifecycleState {
   CREATED,
   INITIALIZED,
   RELEASED;
}
