package com.google.protos.youtube.api.innertube;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ClientAppInfo;
import unnamed.ClientSettings;
import unnamed.ConfigInfo;
import unnamed.ContextBytes;
import unnamed.FileGroupEntry;
import unnamed.MobileDataPlanInfo;
import unnamed.ShortsCountedTimestamp;

public final class InnertubeContext$ClientInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnertubeContext$ClientInfo DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int b;
    public int c;
    public int d;
    public String locationId = "";
    public String locationInfo = "";
    public ContextBytes servingContext;
    public String k = "";
    public String hotExperiment = "";
    public int clientName;
    public String clientVersion = "";
    public ClientSettings clientSettings;
    public String deviceMake = "";
    public String deviceModel = "";
    public String deviceDetail = "";
    public ConfigInfo z;
    public MobileDataPlanInfo mobileDataPlanInfo;
    public ClientAppInfo R;
    public int S;
    public long T;
    public ShortsCountedTimestamp U;
    public MediaCapabilitiesOuterClass$MediaCapabilities Y;
    public int aa;
    public Internal.ProtobufList clientInfoEntries = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList userInfoEntries = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    private InnertubeContext$ClientInfo() {
    }

    public static InnertubeContext$ClientInfo getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0015\u0000\u0003\uc350\uc364\u0015\u0000\u0002\u0000\uc350\u1008\u0000\uc351\u1008\u0003\uc352\u1009\u000f\uc353\u1008\u0011\uc354\u1008\u0015\uc355\u1004\u0019\uc356\u1008\u001b\uc357\u1009\u001c\uc358\u1008\u001f\uc359\u1008\u0021\uc35a\u1008\u0026\uc35b\u1009\u002f\uc35c\u1009\u003f\uc35d\u1009\u004f\uc35e\u1004\u0052\uc35f\u1002\u0053\uc360\u1009\u0054\uc361\u1009\u005a\uc362\u1004\u005e\uc363\u001b\uc364\u001b",
                        new Object[]{"b", "c", "d", "locationId", "locationInfo", "servingContext", "k", "hotExperiment", "clientName", "clientVersion", "clientSettings", "deviceMake", "deviceModel", "deviceDetail", "z", "mobileDataPlanInfo", "R", "S", "T", "U", "Y", "aa", "clientInfoEntries", FileGroupEntry.class, "userInfoEntries", FileGroupEntry.class});
            case 3:
                return new InnertubeContext$ClientInfo();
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
        InnertubeContext$ClientInfo defaultInstance = new InnertubeContext$ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InnertubeContext$ClientInfo.class, defaultInstance);
    }
}
