package unnamed;

public final class TransformValidator {

  /** Returns {@code true} if the provided proto has passed validation. */
  public static boolean isValid(TransformSpec transformSpec) {
    // Only IllegalArgumentException counts as invalid; any other exception reaches the caller.
    try {
      TransformSpecs.validate(transformSpec);
      return true;
    } catch (IllegalArgumentException e) {
      AppLogger.error(e, "Invalid transform specification");
      return false;
    }
  }
}
