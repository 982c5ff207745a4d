/*
 * On detach, posts ActionRunnable3 kind 4 to the fragment's main handler, which loads browse data
 * again through the fragment. isActive always returns true.
 */
package unnamed;

final class ResumeListener implements LifecycleListener {
  final BrowseFragment fragment;

  public ResumeListener(BrowseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDetach() {
    fragment.mainHandler.post(new ActionRunnable3(this, 4));
  }

  @Override
  public final boolean isActive() {
    return true;
  }
}
