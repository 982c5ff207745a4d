/*
 * Contract for items that have a string id and a loaded state.
 */
package unnamed;

public interface ContentItem {

    boolean hasId();

    boolean isLoaded();

    String getId();

    void setId(String id);
}
