package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExperimentConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ExperimentConfig2 DEFAULT_INSTANCE = new ExperimentConfig2();
  // Field names are resolved by name from the message info below.
  public int presenceBits;
  public CommandProto sourceRef;
  public java.lang.String label = "";
  public CommandProto targetRef;
  public CommandProto extraRef;
  public HeaderInfo header;
  public PayloadInfo payload;
  public MetaInfo i;
  public boolean enabled;
  public int k;
  private byte memoizedInitState = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke code, Object arg0, Object arg1) {
    // 0/1: memoized init state, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (code.ordinal()) {
      default:
        break;
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 0:
        return memoizedInitState;
      case 1:
        memoizedInitState = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\t\0\u0001\u0002\u0010\t\0\0\u0004\u0002\u1409\u0001\u0006\u1008\u0005\u0007\u1009\b\t\u1409\t\u000b\u1409\u0006\f\u1409\u0007\u000e"
                + "\u1009\n\u000f\u1007\r\u0010\u100c\u000e",
            new java.lang.Object[] {"presenceBits", "sourceRef", "label", "header", "payload", "targetRef", "extraRef", "i", "enabled", "k"});
      case 3:
        return new ExperimentConfig2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ExperimentConfig2.class, DEFAULT_INSTANCE);
  }

  private ExperimentConfig2() {
  }
}
