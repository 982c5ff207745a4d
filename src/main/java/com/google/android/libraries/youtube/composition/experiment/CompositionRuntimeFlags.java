package com.google.android.libraries.youtube.composition.experiment;

import unnamed.GeneratedMessageBase;
import com.google.protobuf.GeneratedMessageLite;

public final class CompositionRuntimeFlags extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {

    private CompositionRuntimeFlags() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        java.lang.Object obj = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    } else {
                        obj = DEFAULT_INSTANCE;
                    }
                } else {
                    obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                return new CompositionRuntimeFlags(0);
            }
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return obj;
    }

    public CompositionRuntimeFlags(int i) {}

    static {
        CompositionRuntimeFlags out = new CompositionRuntimeFlags(0);
        DEFAULT_INSTANCE = out;
        GeneratedMessageLite.registerDefaultInstance(CompositionRuntimeFlags.class, out);
    }

    public static final CompositionRuntimeFlags DEFAULT_INSTANCE;
}
