package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RefEntryTripleRefMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoized;
   public static final RefEntryTripleRefMessage DEFAULT_INSTANCE = new RefEntryTripleRefMessage();
   private int b;
   private RefEntry c;
   private RefEntry d;
   private RefExtra e;

   private RefEntryTripleRefMessage() {
      this.memoized = 2;
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoized;
            break;
         case 1:
            this.memoized = arg0 != null ? (byte)1 : 0;
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004", objects);
            break;
         case 3:
            result = new RefEntryTripleRefMessage();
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
      GeneratedMessageLite.registerDefaultInstance(RefEntryTripleRefMessage.class, DEFAULT_INSTANCE);
   }
}
