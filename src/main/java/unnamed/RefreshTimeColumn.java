/*
 * Column "refresh_time" whose value is a RefreshEntity's refresh time.
 */
package unnamed;

final class RefreshTimeColumn extends Column {

  public RefreshTimeColumn() {
    super("refresh_time", 1);
  }

  @Override
  public final Object readValue(Entity2 entity, EntityMetadata metadata) {
    RefreshEntity refresh = (RefreshEntity) entity;
    return refresh.getRefreshTime();
  }
}
