package unnamed;

import io.reactivex.Single;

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
}
