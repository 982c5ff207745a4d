/*
 * SearchService.newRequest calls prepare() on each injected interceptor, with no arguments, every
 * time it creates a request.
 */
package unnamed;

public interface SearchPreparer {
    void prepare();
}
