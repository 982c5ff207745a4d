/*
 * Holds one string key built from this class's fully qualified name.
 */
package unnamed;

public final class ParentedCommandKeys {
  private ParentedCommandKeys() {}

  public static final String PARENTED_COMMAND_ARG_KEY =
      ParentedCommandKeys.class.getName() + "$ARG_PARENTED_COMMAND";
}
