/*
 * Holds a set of onboarding controllers and asks each one to fetch its status on execute; the
 * bundle is ignored and the result is always 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DispatchingCallbacks implements TaskRunner5 {
  public final Set actions;

  public DispatchingCallbacks() {
    this.actions = new HashSet();
  }

  @Override
  public final int execute(Bundle argument) {
    Iterator iterator = this.actions.iterator();

    while (iterator.hasNext()) {
      OnboardingController controller = (OnboardingController) iterator.next();
      controller.fetchStatus();
    }

    return 0;
  }
}
