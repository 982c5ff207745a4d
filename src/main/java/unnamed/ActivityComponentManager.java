package unnamed;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's activity component manager, told by its activity when it is created and destroyed: in
 * between, the activity's SavedStateHandle holder reads the activity's view model creation extras.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
  private SavedStateHandleHolder savedStateHandleHolder;

  public ActivityComponentManager(Activity activity) {
    super(activity);
  }

  /** Called after the activity's super.onCreate. */
  public final void onActivityCreated() {
    // Only an application with a generated component has the retained component that holds it.
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Called after the activity's super.onDestroy; the holder lets go of the extras. */
  public final void onActivityDestroyed() {
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
