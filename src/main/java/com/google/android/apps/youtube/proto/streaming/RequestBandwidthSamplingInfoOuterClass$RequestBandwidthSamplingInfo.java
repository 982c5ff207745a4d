package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Bandwidth samples an ABR state carries: elapsed times (ms) and byte counts, one of each per
 * sample.
 */
public final class RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo DEFAULT_INSTANCE;
    // Placeholder field numbers 50000 and 50001: the code shows none of this message's numbers.
    public Internal.LongList timeElapsedMs = GeneratedMessageLite.emptyLongList();
    public Internal.LongList bytesReceived = GeneratedMessageLite.emptyLongList();
    private byte memoizedIsInitialized = 2;

    static {
        RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo defaultInstance = new RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.class, defaultInstance);
    }

    private RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public final void addTimeElapsedMs(long value) {
        Internal.LongList list = this.timeElapsedMs;
        if (!list.isModifiable()) {
            this.timeElapsedMs = MessageAccess.mutableCopy(list);
        }
        this.timeElapsedMs.addLong(value);
    }

    public final void addBytesReceived(long value) {
        Internal.LongList list = this.bytesReceived;
        if (!list.isModifiable()) {
            this.bytesReceived = MessageAccess.mutableCopy(list);
        }
        this.bytesReceived.addLong(value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\uc350\uc351\u0002\u0000\u0002\u0000\uc350\u0014\uc351\u0014", new Object[] {"timeElapsedMs", "bytesReceived"});
            case 3:
                return new RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo();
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
}
