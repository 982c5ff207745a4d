package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RecordItem DEFAULT_INSTANCE;
   public int b;
   public String c;
   public long d;
   public Internal.ProtobufList e;
   public boolean f;
   public long g;
   public long h;

   private RecordItem() {
      this.c = "";
      this.e = emptyProtobufList();
      ByteString defaultBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       Object result;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u001a\u0004\u1007\u0002\u0005\u1002\u0003\u0006\u1002\u0004", objects);
         break;
      case 3:
          result = new RecordItem();
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         break;
      case 5:
          result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         break;
      default:
         result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RecordItem.class, DEFAULT_INSTANCE = new RecordItem());
   }
}
