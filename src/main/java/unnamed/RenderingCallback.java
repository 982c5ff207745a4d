/*
 * Receives completion, a rendered layout with its phase, or an error with its phase.
 */
package unnamed;

public interface RenderingCallback {
  void onRenderingComplete();
  void onLayoutRendered(AdOpportunity layoutInfo, int phase);
  void onRenderingError(ErrorCodeException2 error, int phase);
}
