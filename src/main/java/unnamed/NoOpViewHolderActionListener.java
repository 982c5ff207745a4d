/*
 * Action listener whose onAction ignores the action code and the view holder.
 */
package unnamed;

public final class NoOpViewHolderActionListener implements ActionListener {
  @Override
  public final void onAction(int i, ViewVisibilityController2 viewHolder) {
    int offset = DoubleTapOverlay.NO_OFFSET;
  }
}
