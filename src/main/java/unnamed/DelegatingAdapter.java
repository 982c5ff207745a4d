/*
 * Forwards item view type, count, holder creation and view recycling to a wrapped ItemAdapter,
 * which is a new DefaultItemAdapter when none is given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DelegatingAdapter implements ItemAdapter {
  private final ItemAdapter delegate;

  public DelegatingAdapter() {
    this(new DefaultItemAdapter());
  }

  @Override
  public final int getItemViewType(final Object item) {
    return this.delegate.getItemViewType(item);
  }

  @Override
  public final int getCount() {
    return this.delegate.getCount();
  }

  @Override
  public final ItemHolder createHolder(final int position, final ViewGroup viewGroup) {
    return this.delegate.createHolder(position, viewGroup);
  }

  @Override
  public final void registerType(final Class type, final HolderFactory factory) {
    throw null;
  }

  @Override
  public final void recycleView(View view) {
    // A null view stops here and never reaches the delegate.
    if (view != null) {
      this.delegate.recycleView(view);
    }
  }

  @Override
  public final AdapterController getController() {
    // Reads the controller field directly, so this works only while the delegate is a
    // DefaultItemAdapter; any other ItemAdapter fails the cast.
    return ((DefaultItemAdapter) this.delegate).controller;
  }

  public DelegatingAdapter(final ItemAdapter delegate) {
    this.delegate = delegate;
  }
}
