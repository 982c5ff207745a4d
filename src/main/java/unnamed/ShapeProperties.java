package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShapeProperties extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ShapeProperties DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int b;
   public OffsetSpec f;
   public SizeSpec d;
   public BorderSpec e;
   public LineSpacing c;

   private ShapeProperties() {
   }

   public ShapeProperties(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objects);
      case 3:
         return new ShapeProperties(0);
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 7:
      default:
         return null;
      }
   }

   static {
      DEFAULT_INSTANCE = new ShapeProperties(0);
      GeneratedMessageLite.registerDefaultInstance(ShapeProperties.class, DEFAULT_INSTANCE);
   }
}
