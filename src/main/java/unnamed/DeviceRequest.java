package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceRequest defaultInstance;

    static {
        DeviceRequest instance = new DeviceRequest();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceRequest.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    public int d;
    public RepeatedItemsWrapper e;
    public boolean g;
    public boolean h;
    public InnertubeRequestContextMessage j;
    private byte memoizedInitialized;
    public String f;
    public String i;

    private DeviceRequest() {
        this.memoizedInitialized = 2;
        this.f = "";
        this.i = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DeviceRequest.defaultInstance, "\u0004\b\u0000\u0001\u0001\t\b\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1008\u0003\u0004\u1007\u0004\u0005\u180C\u0001\u0007\u1007\u0006\b\u1008\u0007\t\u1009\b", new Object[]{"b", "c", "e", "f", "g", "d", DeviceRequestMode.rangeValidator17, "h", "i", "j"});
            }
            case 3: {
                return new DeviceRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DeviceRequest.defaultInstance) {};
            }
            case 5: {
                return DeviceRequest.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
