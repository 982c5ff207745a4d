/*
 * Interface exposing a single CommandRouter2 through getProvider.
 */
package unnamed;

public interface ProviderHolder3 {
   CommandRouter2 getProvider();
}
