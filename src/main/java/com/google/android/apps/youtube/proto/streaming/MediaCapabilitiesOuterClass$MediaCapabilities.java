package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConfigFlags2;
import unnamed.RangeInfo;

/**
 * The media capabilities a client reports (ClientInfo.Y, presence bit 0x4000000 there): its video
 * codec capabilities (ConfigFlags2), its audio codec capabilities (RangeInfo) and the HDR mode mask
 * (presence bit 2). Its builder is MediaCapabilitiesOuterClass$MediaCapabilities.Builder.
 */
public final class MediaCapabilitiesOuterClass$MediaCapabilities extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaCapabilitiesOuterClass$MediaCapabilities DEFAULT_INSTANCE;
    public int bitfield;
    // Placeholder field numbers 50000 to 50002: the code shows none of this message's numbers.
    public Internal.ProtobufList videoCapabilities = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList audioCapabilities = GeneratedMessageLite.emptyProtobufList();
    public int hdrModeMask;
    private byte memoizedIsInitialized = 2;

    static {
        MediaCapabilitiesOuterClass$MediaCapabilities defaultInstance = new MediaCapabilitiesOuterClass$MediaCapabilities();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaCapabilitiesOuterClass$MediaCapabilities.class, defaultInstance);
    }

    private MediaCapabilitiesOuterClass$MediaCapabilities() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\uc350\uc352\u0003\0\u0002\0\uc350\u001b\uc351\u001b\uc352\u1004\u0001", new Object[] {"bitfield", "videoCapabilities", ConfigFlags2.class, "audioCapabilities", RangeInfo.class, "hdrModeMask"});
            case 3:
                return new MediaCapabilitiesOuterClass$MediaCapabilities();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final void addAudioCapability(RangeInfo audioCapability) {
            BuilderAccess.copyOnWrite(this);
            MediaCapabilitiesOuterClass$MediaCapabilities capabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) BuilderAccess.instance(this);
            audioCapability.getClass();
            Internal.ProtobufList list = capabilities.audioCapabilities;
            if (!list.isModifiable()) {
                capabilities.audioCapabilities = MessageAccess.mutableCopy(list);
            }
            capabilities.audioCapabilities.add(audioCapability);
        }
    }
}
