package com.google.android.apps.youtube.proto;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The client's ABR state sent with a playback request. Presence bits from the code: b holds 0x1 e
 * (age of a stored entry, ms) to 0x10000000 D and bit 31 E, c holds 0x100000 F (video id) to bit 31
 * K (charging), d holds 0x1 L (battery percent) and 0x2 N (minimum kbps). Short names are the ones
 * its callers use where the code gives no other.
 */
public final class ClientAbrStateOuterClass$ClientAbrState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientAbrStateOuterClass$ClientAbrState DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    // Placeholder field numbers 50000 to 50034, in this order: the code shows none of this message's numbers.
    public long e;
    public int f;
    public int g;
    public int h;
    public int width;
    public int height;
    public long k;
    public int heightCap;
    public boolean enabled;
    public long bandwidthEstimate;
    public int minDesiredQuality;
    public int maxDesiredQuality;
    public int qualityConstraint;
    public int r;
    public long s;
    public long t;
    public boolean u;
    public int currentNetworkType;
    public boolean w;
    public int x;
    public float y;
    public long z;
    public MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
    public long B;
    public int abrProfileFilters;
    public int D;
    public boolean E;
    public String F = "";
    public int drcState;
    public int I;
    public ClientAbrStateOuterClass$LicenseConstraint J;
    public boolean K;
    public int L;
    public long N;
    public Internal.ProtobufList bandwidthSamplingInfo = GeneratedMessageLite.emptyProtobufList();
    // The extra state entries; their message class is not known, so this list is not in the message info.
    public Internal.ProtobufList M = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        ClientAbrStateOuterClass$ClientAbrState defaultInstance = new ClientAbrStateOuterClass$ClientAbrState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientAbrStateOuterClass$ClientAbrState.class, defaultInstance);
    }

    private ClientAbrStateOuterClass$ClientAbrState() {
    }

    public final void ensureBandwidthSamplingInfoIsMutable() {
        Internal.ProtobufList list = this.bandwidthSamplingInfo;
        if (!list.isModifiable()) {
            this.bandwidthSamplingInfo = MessageAccess.mutableCopy(list);
        }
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0023\u0000\u0003\uc350\uc372\u0023\u0000\u0001\u0000\uc350\u1002\u0000\uc351\u1004\u0001\uc352\u1004\u0002\uc353\u1004\u0003\uc354\u1004\u0004\uc355\u1004\u0005\uc356\u1002\u0006\uc357\u1004\u0007\uc358\u1007\u0008\uc359\u1002\u0009\uc35a\u1004\n\uc35b\u1004\u000b\uc35c\u1004\u000c\uc35d\u1004\r\uc35e\u1002\u000e\uc35f\u1002\u000f\uc360\u1007\u0010\uc361\u1004\u0011\uc362\u1007\u0012\uc363\u1004\u0013\uc364\u1001\u0014\uc365\u1002\u0015\uc366\u1009\u0017\uc367\u1002\u0018\uc368\u1004\u0019\uc369\u1004\u001c\uc36a\u1007\u001f\uc36b\u1008\u0034\uc36c\u1004\u0037\uc36d\u1004\u003b\uc36e\u1009\u003d\uc36f\u1007\u003f\uc370\u1004\u0040\uc371\u1002\u0041\uc372\u001b", new Object[] {"b", "c", "d", "e", "f", "g", "h", "width", "height", "k", "heightCap", "enabled", "bandwidthEstimate", "minDesiredQuality", "maxDesiredQuality", "qualityConstraint", "r", "s", "t", "u", "currentNetworkType", "w", "x", "y", "z", "mediaCapabilities", "B", "abrProfileFilters", "D", "E", "F", "drcState", "I", "J", "K", "L", "N", "bandwidthSamplingInfo", RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.class});
            case 3:
                return new ClientAbrStateOuterClass$ClientAbrState();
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
