package unnamed;

/**
 * Queries over stored entities.
 */
public interface EntityQueries extends EntityStore5 {
  /**
   * Every query returns a SingleSource, not a value.
   */
  SingleSource getByName(String name);

  SingleSource getById(int id);

  SingleSource getByIdAndType(int id, Class type);

  SingleSource getCount(int count);

  SingleSource getRange(int start);

  SingleSource getByStore(InnerTubeManager store);
}
