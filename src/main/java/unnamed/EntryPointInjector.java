package unnamed;

/**
 * Reached by casting a layout's generated component to this type.
 */
public abstract interface EntryPointInjector {

  /** Injects the members of the entry point view. */
  abstract void inject2();
}
