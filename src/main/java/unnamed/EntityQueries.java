package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Collection;

/**
 * Queries over stored entities.
 */
public interface EntityQueries extends EntityStore5 {
  /**
   * Every query returns a SingleSource, not a value.
   */
  Single getByName(String name);

  Single getById(int id);

  Single getByIdAndType(int id, Class type);

  Single getCount(int count);

  Single getRange(int start);

  Single getByStore(InnerTubeManager store);

  /**
   * Updates to the stored entities of the class (EntityStore3 and EntityStore4 keep one shared
   * stream per class).
   */
  Observable getQueryForType(Class type);

  /** The stored entities under the keys, in one lookup. */
  Single getRecordsByKeys(Collection keys);
}
