package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ScaledLabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public boolean f;
  public float e;
  public int c;
  public String d = "";

  private ScaledLabelMessage() {}

  public static final ScaledLabelMessage DEFAULT_INSTANCE;
  static {
    ScaledLabelMessage defaultInstance = new ScaledLabelMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ScaledLabelMessage.class, defaultInstance);
  }

  public static final GeneratedExtension ratingExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
          ExtendableHostMessage.DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          null,
          169643925,
          FieldType.MESSAGE,
          ScaledLabelMessage.class);

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new ScaledLabelMessage();
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          Object[] objects = new Object[] {
            "c",
            "d",
            "e",
            "f",
          };
          String info =
              "\u0004\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0003" +
              "\u1001\u0002\u0006\u1007\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
  }
  return null;
}
}
