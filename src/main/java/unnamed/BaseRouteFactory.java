/*
 * Common base for route factories that keeps the ParamsHolder whose params map each subclass reads
 * in create.
 */
package unnamed;

abstract class BaseRouteFactory implements CsiRecorderFactory {
  public BaseRouteFactory(final ParamsHolder c) {
    context = c;
  }

  protected final ParamsHolder context;
}
