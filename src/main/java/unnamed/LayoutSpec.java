package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LayoutSpec DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   private int b;
   private Spec d;
   private Spec e;
   private Spec f;
   private Spec g;
   private Spec h;
   private Spec i;
   private Spec j;
   private Spec k;
   private Spec l;
   private Position c;
   private byte memoizedIsInitialized;

   private LayoutSpec() {
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0002\u000e\n\u0000\u0000\n\u0002\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\u000e\u1409\f", objects);
         case 3:
            return new LayoutSpec();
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
      DEFAULT_INSTANCE = new LayoutSpec();
      registerDefaultInstance(LayoutSpec.class, DEFAULT_INSTANCE);
   }
}
