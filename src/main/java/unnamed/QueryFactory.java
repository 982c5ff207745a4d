package unnamed;

/**
 * Provides the {@link EntityQueries} for an {@link Identity}.
 */
public interface QueryFactory extends EntityStoreProvider {
  /**
   * Returns the queries scoped to the given identity.
   */
  EntityQueries queriesFor(Identity identity);
}
