package com.google.android.libraries.multiplatform.elements.gpu;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

/**
 * Native entry points of the GPU engine: a processes a Bitmap and b a HardwareBuffer in place (the
 * blur helpers pass their radius or scale as the float); c and d start the engine.
 */
public final class GpuEngineImpl {
    private GpuEngineImpl() {}

    public static native void a(int type, Bitmap bitmap, float value);

    public static native void b(int type, HardwareBuffer hardwareBuffer, float value, int flags);

    public static native void c();

    public static native void d();
}
