package unnamed;


import java.util.Arrays;
import java.util.Set;

public final class SchemaConstants {
  /**
   * Wrapped as unmodifiable, so callers cannot add or remove keys.
   */
  public static final Set<String> scorablePropertyKeys =
      java.util.Collections.unmodifiableSet(new afv(Arrays.asList(new String[] {"SCHEMA_SCORABLE_PROPERTY_CONFIG"})));
}
