package unnamed;

import j$.util.Optional;

/**
 * One suggestion row; getIndex may be empty.
 */
public interface SuggestItem {
    String getImageUrl();
    
    String getDescription();
    
    String getTitle();
    
    Optional getIndex();
}
