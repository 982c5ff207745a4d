package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The logged record of a network quality bucket change: the bucket before and after, what
 * triggered it, the connection type, the network subtype and the metered state, as
 * NetworkQualityMonitor.logTransition fills it. The enum fields hold their numbers. Field numbers
 * (1 to 6, in this order) and presence bits (1 to 32, in the same order) are placeholders.
 */
public final class NetworkQualityTransitionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetworkQualityTransitionEvent DEFAULT_INSTANCE;
    public int bitField0;
    public int fromBucket;
    public int toBucket;
    public int trigger;
    public int connectionType;
    public int networkSubtype;
    public int meteredState;
    private byte memoizedIsInitialized = 2;

    static {
        NetworkQualityTransitionEvent defaultInstance = new NetworkQualityTransitionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NetworkQualityTransitionEvent.class, defaultInstance);
    }

    private NetworkQualityTransitionEvent() {
    }

    public static Builder newBuilder() {
        return new Builder();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005",
                        new Object[]{"bitField0", "fromBucket", "toBucket", "trigger", "connectionType", "networkSubtype", "meteredState"});
            case 3:
                return new NetworkQualityTransitionEvent();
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

    public static final class Builder extends GeneratedMessageLite.Builder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final void setFromBucket(NetworkQualityBucket bucket) {
            copyOnWrite();
            NetworkQualityTransitionEvent event = (NetworkQualityTransitionEvent) this.instance;
            event.fromBucket = bucket.getNumber();
            event.bitField0 |= 1;
        }

        public final void setToBucket(NetworkQualityBucket bucket) {
            copyOnWrite();
            NetworkQualityTransitionEvent event = (NetworkQualityTransitionEvent) this.instance;
            event.toBucket = bucket.getNumber();
            event.bitField0 |= 2;
        }

        public final void setTriggerValue(int value) {
            copyOnWrite();
            NetworkQualityTransitionEvent event = (NetworkQualityTransitionEvent) this.instance;
            event.trigger = value;
            event.bitField0 |= 4;
        }

        public final void setConnectionType(NetworkType type) {
            copyOnWrite();
            NetworkQualityTransitionEvent event = (NetworkQualityTransitionEvent) this.instance;
            event.connectionType = type.getNumber();
            event.bitField0 |= 8;
        }

        public final void setNetworkSubtypeValue(int value) {
            copyOnWrite();
            NetworkQualityTransitionEvent event = (NetworkQualityTransitionEvent) this.instance;
            event.networkSubtype = value;
            event.bitField0 |= 16;
        }

        public final void setMeteredStateValue(int value) {
            copyOnWrite();
            NetworkQualityTransitionEvent event = (NetworkQualityTransitionEvent) this.instance;
            event.meteredState = value;
            event.bitField0 |= 32;
        }
    }
}
