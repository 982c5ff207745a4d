package com.google.android.libraries.youtube.creation.mediapicker;

import unnamed.awra;
import unnamed.bfu;

public final class NonLinearMultiSelectViewModel extends bfu {
    public NonLinearMultiSelectViewModel() {
        new awra();
        new awra();
    }

}
