package unnamed;

import java.util.Map;

/**
 * Three setters, one dependency each, and no getters, so values only flow in.
 */
public interface PresenterBinder2
{
    void setHandler(final ElementLogger2 p0);
    
    void setCallback(final BackgroundExecutor p0);
    
    void setProperties(final Map p0);
}
