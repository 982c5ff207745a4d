/*
 * Holds the collaborators for a panel transition: the size-state host, the clock, layout and
 * fragment helpers, the service registry and three experiment flag sets. It also holds a view, two
 * accessibility delegates and a pending action, which the constructor does not set.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class PanelTransitionParams {
   /**
    * view, both delegates and pendingAction start null and are assigned from outside after
    * construction.
    */
   public View view;
   public AccessibilityDelegateCompat expandedDelegate;
   public AccessibilityDelegateCompat collapsedDelegate;
   public final EngagementPanelStateProvider layoutHelper;
   public final ExperimentFlags visibilityA;
   public final ExperimentFlags visibilityB;
   public final ExperimentFlags visibilityC;
   public final ServiceRegistry layoutProvider;
   public final SizeStateViewModel host;
   public final PlayerHost clock;
   public final ValueHolder7 fragmentManager;
   public final ResultSubject resultSubject;
   public Observable pendingAction;
   public final Builder animationState;

   public PanelTransitionParams(SizeStateViewModel host, PlayerHost clock, EngagementPanelStateProvider layoutHelper, ServiceRegistry layoutProvider, ValueHolder7 fragmentManager, ExperimentFlags visibilityA, ExperimentFlags visibilityB, ExperimentFlags visibilityC) {
      this.host = host;
      this.clock = clock;
      this.layoutHelper = layoutHelper;
      this.layoutProvider = layoutProvider;
      this.fragmentManager = fragmentManager;
      this.visibilityA = visibilityA;
      this.visibilityB = visibilityB;
      this.visibilityC = visibilityC;
      // animationState and resultSubject are created new for each instance, so separate
      // transitions don't share them.
      this.animationState = new Builder();
      this.resultSubject = new ResultSubject(0);
   }
}
