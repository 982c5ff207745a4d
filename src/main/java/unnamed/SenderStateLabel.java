package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class SenderStateLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SenderStateLabel DEFAULT_INSTANCE = new SenderStateLabel();
   public static final GeneratedMessageLite.GeneratedExtension SENDER_STATE_EXTENSION;
     private int d;
     public String c = "";

    private SenderStateLabel() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"d", "c"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new SenderStateLabel();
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
      GeneratedMessageLite.registerDefaultInstance(SenderStateLabel.class, DEFAULT_INSTANCE);
      SENDER_STATE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000105, WireFormat.FieldType.MESSAGE, SenderStateLabel.class);
   }
}
