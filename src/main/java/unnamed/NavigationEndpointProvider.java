/*
 * Exposes one accessor returning a LibraryPrefsStore item source.
 */
package unnamed;

public interface NavigationEndpointProvider {
    LibraryPrefsStore getItemSource();
}
