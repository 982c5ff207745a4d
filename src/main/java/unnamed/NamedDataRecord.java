package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedDataRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedDataRecord DEFAULT_INSTANCE;
   public int b;
   public ByteString c;
   public String d;

   private NamedDataRecord() {
      this.c = ByteString.EMPTY;
      this.d = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
      case 3:
         return new NamedDataRecord();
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
      NamedDataRecord instance = new NamedDataRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(NamedDataRecord.class, instance);
   }
}
