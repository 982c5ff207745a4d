package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class FillStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FillStyle DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int d;
   public int c;
   public int i;
   public String f;
   public Object e;
   public ProtobufList h;
   public long g;
   public static final GeneratedExtension shapeStyleExtension;

   private FillStyle() {
      this.d = 0;
      this.f = "";
      this.h = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      switch (ordinal) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"e", "d", "c", "f", "g", "h", "i", CommandDefaults.FIELD_J};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002=\u0000\u0003:\u0000\u0004\u1002\u0001\u0005\u001a\u0006\u180c\u0002", objects);
         case 3:
            return new FillStyle();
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
      DEFAULT_INSTANCE = new FillStyle();
      registerDefaultInstance(FillStyle.class, DEFAULT_INSTANCE);
      shapeStyleExtension = GeneratedMessageLite.newSingularGeneratedExtension(Options.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 196886555, FieldType.MESSAGE, FillStyle.class);
   }
}
