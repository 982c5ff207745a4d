/*
 * Creates a recorder named "search" from the holder's params map as it is at create time.
 */
package unnamed;

public final class SearchRouteFactory extends BaseRouteFactory {
  public SearchRouteFactory(final ParamsHolder c) {
    super(c);
  }

  @Override
  public final CsiRecorder create(final ClientEventRegistry r) {
    return new MappedRoute("search", this.context.params, r);
  }
}
