package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedDimensionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NestedDimensionsMessage DEFAULT_INSTANCE = new NestedDimensionsMessage(0);
     public int b;
     public Dimension c;
     public Dimension d;
     public Dimension e;
     public Dimension f;
     public Dimension g;
     public Dimension h;

    private NestedDimensionsMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
         String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new NestedDimensionsMessage(0);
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

    public NestedDimensionsMessage(int i) {}

     static {
      GeneratedMessageLite.registerDefaultInstance(NestedDimensionsMessage.class, DEFAULT_INSTANCE);
   }
}
