/*
 * A ViewModel whose constructor creates two BehaviorSubjects without storing either, so it holds
 * no state.
 */
package com.google.android.libraries.youtube.creation.mediapicker;

import io.reactivex.subjects.BehaviorSubject;
import androidx.lifecycle.ViewModel;

public final class NonLinearMultiSelectViewModel extends ViewModel {
    public NonLinearMultiSelectViewModel() {
        BehaviorSubject.create();
        BehaviorSubject.create();
    }

}
