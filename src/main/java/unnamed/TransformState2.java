package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TransformState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TransformState2 DEFAULT_INSTANCE;

  static {
    TransformState2 transform = new TransformState2(0);
    DEFAULT_INSTANCE = transform;
    GeneratedMessageLite.registerDefaultInstance(TransformState2.class, transform);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        SenderStateOuterClass$SenderState.getDefaultInstance(),
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        193804845,
        FieldType.MESSAGE,
        TransformState2.class);
  }

  private TransformState2() {
  }

  public int c;
  public Dimensions5 d;
  public PointState e;
  public float f;

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "c",
          "d",
          "e",
          "f",
        };
        String info =
            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003"
                + "\u1001\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new TransformState2(0);
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }

  public TransformState2(int i) {}
}
