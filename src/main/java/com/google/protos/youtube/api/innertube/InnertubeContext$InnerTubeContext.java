package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.FlagsTextMessage;
import unnamed.ItemListRequest;
import unnamed.RequestConfigMessage;

public final class InnertubeContext$InnerTubeContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnertubeContext$InnerTubeContext DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int b;
    public InnertubeContext$ClientInfo c;
    public FlagsTextMessage e;
    public RequestConfigMessage f;
    public ItemListRequest i;
    private byte memoizedIsInitialized = 2;

    private InnertubeContext$InnerTubeContext() {
    }

    public static InnertubeContext$InnerTubeContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\uc350\uc353\u0004\u0000\u0000\u0000\uc350\u1009\u0000\uc351\u1009\u0002\uc352\u1009\u0004\uc353\u1009\u0008", new Object[]{"b", "c", "e", "f", "i"});
            case 3:
                return new InnertubeContext$InnerTubeContext();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        InnertubeContext$InnerTubeContext defaultInstance = new InnertubeContext$InnerTubeContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InnertubeContext$InnerTubeContext.class, defaultInstance);
    }
}
