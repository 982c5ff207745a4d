package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final HeaderRecord DEFAULT_INSTANCE;
   public int b;
   public com.google.protobuf.Timestamp d;
   public com.google.protobuf.Timestamp e;
   private String f;
   public ByteString c;

   private HeaderRecord() {
      this.f = "";
      this.c = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"b", "f", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u100a\u0001\u0003\u1009\u0002\u0004\u1009\u0003", fields);
      case 3:
         return new HeaderRecord();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      HeaderRecord instance = new HeaderRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(HeaderRecord.class, instance);
   }
}
