/*
 * Gives ContextSource a type under which to iterate its RequestConfig3 interceptors.
 */
package unnamed;

public interface BrowseRequestInterceptor extends RequestConfig3 {
}
