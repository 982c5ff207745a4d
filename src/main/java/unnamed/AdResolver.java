/*
 * Contract for resolving an input object, reporting status and exposing listeners.
 */
package unnamed;

import java.util.List;

public interface AdResolver {
    ObjectSchema getStatus() ;

    ResolvedResult resolve(Object input) ;

    List getListeners() ;
}
