package unnamed;

/**
 * Hands out the entity store of an account: one store per identity, built on first use.
 */
public interface AccountWriter {
  /**
   * The store of the given identity, created if it is not cached yet.
   */
  ServiceProvider4 get(Identity identity);

  /**
   * The store of whichever identity is current at call time.
   */
  @Deprecated
  ServiceProvider4 getLegacy();
}
