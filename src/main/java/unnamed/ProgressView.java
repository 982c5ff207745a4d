/*
 * Lets presenters toggle progress and animation and ask whether the display is wide.
 */
package unnamed;

public interface ProgressView {
  public abstract void setProgressVisible(boolean visible);

  public abstract void setAnimating(boolean animating);

  public boolean isWide();
}
