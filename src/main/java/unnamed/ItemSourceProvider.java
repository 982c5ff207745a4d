/*
 * Interface for anything that can supply the LibraryPrefsStore used as an item source.
 */
package unnamed;

public interface ItemSourceProvider {
    LibraryPrefsStore getItemSource();
}
