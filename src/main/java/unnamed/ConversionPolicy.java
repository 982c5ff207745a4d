package unnamed;

/**
 * DEFAULT is disabled and hands out only no-op listeners.
 */
public interface ConversionPolicy {

  /** Policy that indicates no conversion. */
  ConversionPolicy DEFAULT = new NoOpConversionPolicy();

  /** Returns true if this policy is enabled. **/
  boolean isEnabled();

  /** Returns {@link ScopeListener} that handles the scope at this path location. **/
  ScopeListener listenerFor(int scopePathHash);
}
