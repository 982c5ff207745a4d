package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TimedIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimedIdentifier DEFAULT_INSTANCE = new TimedIdentifier();
   public int b;
   public Object d;
   public long f;
   public int c;
   public ByteString e;

   private TimedIdentifier() {
      this.c = 0;
      this.e = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // field names are resolved reflectively by the schema string
         Object[] fieldNames = new Object[]{"d", "c", "b", "e", "f", ItemListMessage5.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1003\u0001\u0003;\u0000\u0004<\u0000\u0005;\u0000", fieldNames);
      case 3:
         return new TimedIdentifier();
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
      GeneratedMessageLite.registerDefaultInstance(TimedIdentifier.class, DEFAULT_INSTANCE);
   }
}
