package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The region of a stitched frame that one segment's video fills: its video type number (b, a
 * LifaCdmVideoType), left (c) and top (d), width (e) and height (f) in pixels.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class StitchedSegmentsMetadataOuterClass$VideoRegion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$VideoRegion DEFAULT_INSTANCE;
    public int b; // placeholder field number 50000
    public int c; // placeholder field number 50001
    public int d; // placeholder field number 50002
    public int e; // placeholder field number 50003
    public int f; // placeholder field number 50004
    private byte memoizedIsInitialized = 2;

    static {
        StitchedSegmentsMetadataOuterClass$VideoRegion defaultInstance = new StitchedSegmentsMetadataOuterClass$VideoRegion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$VideoRegion.class, defaultInstance);
    }

    private StitchedSegmentsMetadataOuterClass$VideoRegion() {
    }

    public static StitchedSegmentsMetadataOuterClass$VideoRegion getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\uc350\uc354\u0005\u0000\u0000\u0000\uc350\u000c\uc351\u0004\uc352\u0004\uc353\u0004\uc354\u0004", new Object[] {"b", "c", "d", "e", "f"});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$VideoRegion();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
