package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PositionedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PositionedPayload DEFAULT_INSTANCE = new PositionedPayload(0);
   public static final GeneratedMessageLite.GeneratedExtension SENDER_STATE_EXTENSION;
     public int c;
     public float d;
     public Dimensions5 e;
     public Dimensions5 f;

    private PositionedPayload() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"c", "d", "e", "f"};
         String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new PositionedPayload(0);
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

    public PositionedPayload(int i) {}

     static {
      GeneratedMessageLite.registerDefaultInstance(PositionedPayload.class, DEFAULT_INSTANCE);
      SENDER_STATE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 501660940, WireFormat.FieldType.MESSAGE, PositionedPayload.class);
   }
}
