package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LargeCommandBundleMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final LargeCommandBundleMessage defaultInstance = new LargeCommandBundleMessage();
  public static final GeneratedMessageLite.GeneratedExtension bundleExtension;
  public int c;
  public RepeatedItemsMessage2 d;
  public CommandProto e;
  public CommandProto f;
  public RepeatedItemsMessage2 g;
  public boolean h;
  public int i;
  public int j;
  public ScaledFlagsMessage k;
  public FlagsAndTextMessage l;
  public CommandProto m;
  public CommandProto n;
  public boolean o;
  public boolean p;
  public boolean q;
  public boolean r;

  private LargeCommandBundleMessage() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      case 2:
        Object[] objects = new Object[]{
          "c",
          "d",
          "e",
          "f",
          "g",
          "h",
          "i",
          EnumVerifiers.bundleIVerifier,
          "j",
          EnumVerifiers.bundleJVerifier,
          "k",
          "l",
          "m",
          "n",
          "o",
          "p",
          "q",
          "r"
        };
        String info =
            "\u0004\u000f\0\u0001\u0001\u0012\u000f\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1007\u0004\u0006\u180c\u0005\u0007\u180c\u0006\t\u1009\b\u000b\u1009\n\f\u1409\u000b\r\u1409\f\u000e\u1007\r\u000f\u1007\u000e\u0011\u1007\u0010\u0012\u1007\u0011";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new LargeCommandBundleMessage();
      case 4:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }
  private byte memoizedIsInitialized = (byte) 2;
  static {
    GeneratedMessageLite.registerDefaultInstance(LargeCommandBundleMessage.class, defaultInstance);
    bundleExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        ExtensionHost.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null,
        277808098, WireFormat.FieldType.MESSAGE, LargeCommandBundleMessage.class);
  }
}
