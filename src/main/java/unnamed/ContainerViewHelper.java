/*
 * Has a no-argument and an int constructor, and a method that reads a view's context only when the
 * view is non-null. A null view is ignored.
 */
package unnamed;

import android.view.View;
import com.google.common.collect.ImmutableSet;

public final class ContainerViewHelper
{
  static {
    ImmutableSet.of(
        ContainerKind.BOTTOM_SHEET, 
        ContainerKind.CONTEXTUAL_SHEET,
        ContainerKind.DIALOG, 
        ContainerKind.ENGAGEMENT_PANEL);
  }

  public ContainerViewHelper() {}

  public final void initViewContext(View view) {
	  if (view != null) {
		  view.getContext();
	  }  
  }

  public ContainerViewHelper(int unused) {}
}
