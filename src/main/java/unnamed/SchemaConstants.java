/*
 * Holds a read-only set, backed by an ArraySet, that contains the single key
 * SCHEMA_SCORABLE_PROPERTY_CONFIG.
 */
package unnamed;


import java.util.Arrays;
import java.util.Set;

import androidx.collection.ArraySet;

public final class SchemaConstants {
  public static final Set<String> scorablePropertyKeys =
      java.util.Collections.unmodifiableSet(new ArraySet(Arrays.asList(new String[] {"SCHEMA_SCORABLE_PROPERTY_CONFIG"})));
}
