/*
 * Reports whether the app is showing to the listeners held by ForegroundState. onStart arms the
 * inflated ForegroundDetectionView, whose next draw calls back with state 1. State 1 tells each
 * listener onFailure, state 2 tells each onSuccess, and onStop reports 2. With the experiment flag
 * on, the fragment instead registers with ForegroundActivityTracker from onCreate to onDestroy and
 * skips repeats of the current state. On destroy it also turns a last reported 1 into 2.
 */
package com.google.android.apps.youtube.music.util.foreground;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.R;

import java.util.Set;

import unnamed.ActionCallback6;
import unnamed.ExperimentFlags;
import unnamed.ForegroundActivityTracker;
import unnamed.ForegroundState;
import unnamed.HiltComponentFragment;
import dagger.Lazy;
import dagger.Lazy;

/**
 * Fragment to hold the foreground detection view.
 */
public class ForegroundDetectionFragment extends HiltComponentFragment {
  public Lazy foregroundHost;
  public ExperimentFlags experimentFlags;
  public ForegroundState foregroundState;
  
  private ForegroundDetectionView detectionView;
  /**
   * Last reported state, read by the flag's duplicate check and by onDestroy.
   */
  private int currentState;
  
  /**
   * States 1 and 2 are reported to the listeners; any other state asks the detection view to
   * report back once it is drawn.
   */
  public final void setForegroundState(int newState) {
    // Only states 1 and 2 are reported. Any other value, such as the 3 sent from onStart, re-arms
    // the detection view if it exists.
    int adjNewState = newState - 1;

    if (adjNewState != 0 && adjNewState != 1) {
      ForegroundDetectionView view = detectionView;
      if (view != null) {
        view.fragment = this;
        view.invalidate();
      }
      return;
    }

    // With the flag off every call is reported, even repeats; with it on, an unchanged state is
    // dropped.
    if (!experimentFlags.getBoolean(45867687L, false) || newState != currentState) {
      currentState = newState;
      ForegroundState state = foregroundState;
      state.state = newState;
      for (Object item : (Set<?>) state.listeners) {
        ActionCallback6 listener = (ActionCallback6) item;
        if (newState == 1) {
          listener.onFailure();
        } else if (newState == 2) {
          listener.onSuccess();
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (experimentFlags.getBoolean(45867687L, false)) {
      ((ForegroundActivityTracker) foregroundHost.get()).foregroundListeners.add(this);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    detectionView =
        (ForegroundDetectionView)
            inflater.inflate(R.layout.foreground_detection_view, container, false);
    return detectionView;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (experimentFlags.getBoolean(45867687L, false)) {
      ((ForegroundActivityTracker) foregroundHost.get()).foregroundListeners.remove(this);

      if (currentState == 1) {
        setForegroundState(2);
      }
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cleared so that setForegroundState no longer arms a view that is gone.
    detectionView = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    setForegroundState(3);
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (!experimentFlags.getBoolean(45867687L, false)) {
      setForegroundState(2);
    }
  }
}
