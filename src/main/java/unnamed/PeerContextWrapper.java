package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/**
 * Context of a peered fragment, kept with the fragment it serves. Asking it for a layout inflater
 * gives the host's inflater cloned into this context, so views inflated through it get it too.
 */
public final class PeerContextWrapper extends ContextWrapper {
  private final Fragment fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public PeerContextWrapper(Fragment fragment, Context base) {
    super(base);
    this.fragment = fragment;
  }

  public PeerContextWrapper(Fragment fragment, LayoutInflater baseInflater) {
    super(baseInflater.getContext());
    this.fragment = fragment;
    this.baseInflater = baseInflater;
  }

  @Override
  public Object getSystemService(String name) {
    if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
