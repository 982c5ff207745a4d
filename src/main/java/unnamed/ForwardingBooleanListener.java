/*
 * Forwards a selection change by case id: any nonzero id sets an OnBackPressedCallback's enabled
 * flag to the new state, and zero cancels a TopLevelBrowseFragment's reveal animation whatever the
 * state.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class ForwardingBooleanListener implements SelectionListener {
  public final Object target;
  private final int caseId;

  public ForwardingBooleanListener(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onSelectedStateChanged(boolean state) {
    Object target = this.target;
    int caseId = this.caseId;
    // The target's type must match the case id, or the cast throws ClassCastException.
    if (caseId != 0) {
      ((OnBackPressedCallback)target).setEnabled(state);
    } else {
      ((TopLevelBrowseFragment)target).cancelRevealAnimation();
    }
  }
}
