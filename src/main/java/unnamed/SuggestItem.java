/*
 * Read-only view of one suggestion: image URL, title, description and optional index.
 */
package unnamed;

import java.util.Optional;

public interface SuggestItem {
    String getImageUrl();
    
    String getDescription();
    
    String getTitle();
    
    Optional getIndex();
}
