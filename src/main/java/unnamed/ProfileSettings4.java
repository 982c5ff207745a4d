package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ProfileSettings4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ProfileSettings4 DEFAULT_INSTANCE = new ProfileSettings4();
  public static final GeneratedMessageLite.GeneratedExtension profileSettingsExtension;
  // Field names are resolved by name from the message info below.
  public int c;
  public CommandProto d;
  public CommandProto e;
  public CommandProto f;
  public boolean g;
  private byte memoizedInitState = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProfileSettings4.class, DEFAULT_INSTANCE);
    profileSettingsExtension =
        GeneratedMessageLite.newSingularGeneratedExtension(
          CommandProto.DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          null,
          1748,
          WireFormat.FieldType.MESSAGE,
          ProfileSettings4.class);
  }

  private ProfileSettings4() {
  }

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
            "\u0004\u0004\0\u0001\u0005\t\u0004\0\0\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\t"
                + "\u1007\b",
            new java.lang.Object[] {"c", "d", "e", "f", "g"});
      case 3:
        return new ProfileSettings4();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
