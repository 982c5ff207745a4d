package unnamed;

/**
 * Call back for scopes updates.
 */
public interface ScopeListener {
  /** No-op Implementation. */
  ScopeListener NO_OP = new NoOpScopeListener();

  /** Callback for scope state changes. */
  void onStateChanged(boolean isEnabled);

  /** Callback for scope reset. */
  void onReset();
}
