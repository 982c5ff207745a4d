package com.google.protos.youtube.elements;

import unnamed.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import unnamed.CommandProto;

public final class ExecuteJsFunctionCommand$ExecuteJSFunctionCommand extends GeneratedMessageLite.ExtendableMessage implements com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ExecuteJsFunctionCommand$ExecuteJSFunctionCommand defaultInstance;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension commandExtension;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new ExecuteJsFunctionCommand$ExecuteJSFunctionCommand();
        registerDefaultInstance(ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class, defaultInstance);
        commandExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 342268478, WireFormat.FieldType.MESSAGE, ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class);
    }

    private ExecuteJsFunctionCommand$ExecuteJSFunctionCommand() {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new ExecuteJsFunctionCommand$ExecuteJSFunctionCommand();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
