/*
 * Single-method interface for objects that can supply a RequestContext.
 */
package unnamed;

public interface RequestContextProvider {

  RequestContext getRequestContext();
}
