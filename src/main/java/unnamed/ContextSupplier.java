/*
 * Supplies a BrowseController session through provideSession.
 */
package unnamed;

public interface ContextSupplier {
    BrowseController provideSession();
}
