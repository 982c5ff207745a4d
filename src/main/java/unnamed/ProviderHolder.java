/*
 * Declares one method through which an implementer exposes its SyncComponent.
 */
package unnamed;

interface ProviderHolder {
    SyncComponent getProvider();
}
