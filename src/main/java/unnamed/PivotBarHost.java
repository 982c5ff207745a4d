/*
 * Single accessor for a LibraryPrefsStore item source.
 */
package unnamed;

public interface PivotBarHost {
    public LibraryPrefsStore getItemSource();
}
