/*
 * Creates a recorder named "browse" from the holder's map as it is at create time; a later
 * replacement of that map is not seen by routes already created.
 */
package unnamed;

public final class BrowseRouteFactory extends BaseRouteFactory {
  public BrowseRouteFactory(final ParamsHolder c) {
    super(c);
  }

  @Override
  public final CsiRecorder create(final ClientEventRegistry r) {
    return new MappedRoute("browse", this.context.params, r);
  }
}
