package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtendedOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ExtendedOptionsMessage DEFAULT_INSTANCE;
  public int c;
  public CommandProto d;
  private ThreePartMessage f;
  private ThreePartMessage g;
  public float e;
  private byte memoizedIsInitialized;
  public static final GeneratedMessageLite.GeneratedExtension optionExtension;

  static {
    DEFAULT_INSTANCE = new ExtendedOptionsMessage();
    GeneratedMessageLite.registerDefaultInstance(ExtendedOptionsMessage.class, DEFAULT_INSTANCE);
    optionExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 436517566, WireFormat.FieldType.MESSAGE, ExtendedOptionsMessage.class);
  }

  private ExtendedOptionsMessage() {
    this.memoizedIsInitialized = 2;
    this.e = 0.4f;
    ByteString empty = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"c", "d", "f", "g", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0004\u0003\u1409\u0005\u0006\u1001\u0001", objects);
      }
      case 3:
        return new ExtendedOptionsMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
