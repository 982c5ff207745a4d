/*
 * Supplies the EntryPointDescriptor for an entry point to its callers.
 */
package unnamed;

public interface EntryPointProvider {
    EntryPointDescriptor getEntryPoint();
}
