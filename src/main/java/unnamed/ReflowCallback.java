/*
 * Gets one call when ResponsiveScrollListener finishes a drag whose position changed.
 */
package unnamed;

public interface ReflowCallback {
  void onReflowComplete();
}
