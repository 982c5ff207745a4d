/*
 * Declares setters for an ElementLogger2 handler, a LifecycleOwner callback and a property map.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public interface PresenterBinder2
{
    void setHandler(final ElementLogger2 p0);
    
    void setCallback(final LifecycleOwner lifecycleOwner);
    
    void setProperties(final Map p0);
}
