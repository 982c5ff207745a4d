/*
 * Mutable anchor record; both constructors, including the int one, leave every field at its
 * default value.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class AnchorInfo {
  public boolean valid;
  public int position;
  public int coordinate;
  public RecyclerView recyclerView;
  public int offset;

  public AnchorInfo() {}

  public AnchorInfo(int i) {}
}
