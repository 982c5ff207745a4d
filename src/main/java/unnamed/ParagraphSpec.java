package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParagraphSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ParagraphSpec DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   private int b;
   private OffsetData c;
   private FontSourceMessage d;
   private byte memoizedIsInitialized;

   private ParagraphSpec() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      boolean initialized = false;
      switch (ordinal) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            } else {
               initialized = true;
            }

            this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0005\u0006\u0002\u0000\u0000\u0002\u0005\u1409\u0004\u0006\u1409\u0005", objects);
         case 3:
            return new ParagraphSpec();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            break;
      }

      return null;
   }

   static {
      DEFAULT_INSTANCE = new ParagraphSpec();
      registerDefaultInstance(ParagraphSpec.class, DEFAULT_INSTANCE);
   }
}
