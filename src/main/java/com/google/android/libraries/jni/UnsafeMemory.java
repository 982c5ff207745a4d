package com.google.android.libraries.jni;

import java.nio.ByteOrder;

/**
 * Layout facts of the process's native memory, read once when the class loads: a is true when
 * native memory is big-endian, b is the size of a native pointer in bytes and c is true when
 * pointers are 64 bits wide.
 */
public final class UnsafeMemory {
    public static final boolean a = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final int b;
    public static final boolean c;

    static {
        String arch = System.getProperty("os.arch");
        c = arch != null && arch.contains("64");
        b = c ? 8 : 4;
    }

    private UnsafeMemory() {}
}
