/*
 * A FrameLayout base that lazily creates a Hilt ViewComponentManager and, on construction, fills
 * the shelfPresenter and experimentFlags fields of LoadingFrameLayout from the activity component.
 * Injection is skipped in the layout editor's edit mode.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class LoadingLayoutBase extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Guards injectFields, so the fields are set once even if it is called again.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  public LoadingLayoutBase(Context context) {
    super(context);
    // No injection in preview
    if (!isInEditMode()) {
      injectFields();
    }
  }

  LoadingLayoutBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectFields();
    }
  }

  public LoadingLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectFields();
    }
  }

  LoadingLayoutBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      injectFields();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use; the constructors reach this through injectFields.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected final void injectFields() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // The cast requires that the instance is a LoadingFrameLayout; any other subclass throws
      // ClassCastException here.
      LoadingFrameLayout layout = (LoadingFrameLayout) this;
      ActivityComponent2 activityComponent = (ActivityComponent2) component;
      layout.shelfPresenter = (ShelfPresenter3) activityComponent.parentComponent.shelfPresenterProvider.get();
      layout.experimentFlags = (ExperimentFlags) activityComponent.singletonComponent.featureFlagsProvider.get();
    }
  }
}
