package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdListRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final IdListRecord2 DEFAULT_INSTANCE;
   public Internal.LongList b = emptyLongList();

   private IdListRecord2() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u0014", new Object[]{"b"});
      case 3:
         return new IdListRecord2();
      case 4:
         return new StitchedSegmentsBuilder((char[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      IdListRecord2 instance = new IdListRecord2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(IdListRecord2.class, instance);
   }
}
