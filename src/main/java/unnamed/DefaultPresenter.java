package unnamed;

import android.content.res.Configuration;

/** Base {@link ConfigurableComponent} whose methods do nothing and return null. */
public abstract class DefaultPresenter implements ConfigurableComponent {

  /**
   * Subclasses override only the callbacks they need. The adapter defaults to null.
   */
  @Override
  public SectionParent getAdapter2() {
    return null;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onRelease() {}
}
