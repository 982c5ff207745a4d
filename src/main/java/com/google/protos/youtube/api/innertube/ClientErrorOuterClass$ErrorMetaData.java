package com.google.protos.youtube.api.innertube;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.AggregateStats;
import unnamed.ItemList15;
import unnamed.LabelPair;
import unnamed.PanelCounter;

/**
 * The error metadata that a client error holds (presence bit 1). Presence bits from the code: 1
 * error code, 8 error detail, 0x10 error source, 0x20 session id, 0x80 aggregate stats, 0x1000
 * device check, 0x20000 panel counter; the label pairs are repeated. The elements (0x100), media
 * engine (0x200) and reel sequence (0x4000) metadata its callers also set are not here: their
 * message classes are missing. Its builder is ClientErrorOuterClass$ErrorMetaData.Builder.
 */
public final class ClientErrorOuterClass$ErrorMetaData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ErrorMetaData DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field numbers 50000 to 50007: the code shows none of this message's numbers.
    public int errorCode;
    public ItemList15 errorDetail;
    public int errorSource;
    public String sessionId = "";
    public AggregateStats stats;
    public int deviceCheck;
    public PanelCounter panelCounter;
    public Internal.ProtobufList labelPairs = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$ErrorMetaData defaultInstance = new ClientErrorOuterClass$ErrorMetaData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$ErrorMetaData.class, defaultInstance);
    }

    private ClientErrorOuterClass$ErrorMetaData() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\uc350\uc357\u0008\u0000\u0001\u0000\uc350\u1004\u0000\uc351\u1009\u0003\uc352\u1004\u0004\uc353\u1008\u0005\uc354\u1009\u0007\uc355\u1004\u000c\uc356\u1009\u0011\uc357\u001b", new Object[] {"bitField0", "errorCode", "errorDetail", "errorSource", "sessionId", "stats", "deviceCheck", "panelCounter", "labelPairs", LabelPair.class});
            case 3:
                return new ClientErrorOuterClass$ErrorMetaData();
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

        public final void addLabelPair(LabelPair labelPair) {
            BuilderAccess.copyOnWrite(this);
            ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(this);
            labelPair.getClass();
            Internal.ProtobufList list = metaData.labelPairs;
            if (!list.isModifiable()) {
                metaData.labelPairs = MessageAccess.mutableCopy(list);
            }
            metaData.labelPairs.add(labelPair);
        }
    }
}
