package unnamed;

/**
 * Holds the default result source, which finds nothing and is unavailable.
 */
public final class ResultSources {
  /** The default result source. */
  public static final ResultSource3 defaultSource = new NullResultSource();
}
