/*
 * Joins the javax.inject and dagger.internal Provider contracts under one type.
 */
package unnamed;
import javax.inject.Provider;

public interface DependencyProvider extends Provider, dagger.internal.Provider {
}
