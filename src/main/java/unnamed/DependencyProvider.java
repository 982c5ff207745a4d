package unnamed;

/**
 * Combines Provider3 and ProviderBase and declares no members itself.
 */
public interface DependencyProvider extends Provider3, ProviderBase {
}
