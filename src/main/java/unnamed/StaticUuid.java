/*
 * Holds one fixed UUID, parsed once when the class initializes.
 */
package unnamed;

import java.util.UUID;

public final class StaticUuid {
  public static final UUID uuid = UUID.fromString("2573f2dd-a2f8-486c-8476-a63734909acb");
}
