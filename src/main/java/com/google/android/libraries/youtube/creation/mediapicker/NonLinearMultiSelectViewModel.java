package com.google.android.libraries.youtube.creation.mediapicker;

import unnamed.awra;
import androidx.lifecycle.ViewModel;

public final class NonLinearMultiSelectViewModel extends ViewModel {
    public NonLinearMultiSelectViewModel() {
        new awra();
        new awra();
    }

}
