package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TextRunProperties extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TextRunProperties DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public boolean e;
   public Spec c;
   public int b;
   public FontSpec d;
   private byte memoizedIsInitialized;
   public ByteString f;

   private TextRunProperties() {
      this.memoizedIsInitialized = 2;
      this.f = ByteString.EMPTY;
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
            Object[] objects = new Object[]{"b", "c", "f", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u100a\u0004\u0004\u1009\u0001\u0005\u1007\u0002", objects);
         case 3:
            return new TextRunProperties();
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
      DEFAULT_INSTANCE = new TextRunProperties();
      registerDefaultInstance(TextRunProperties.class, DEFAULT_INSTANCE);
   }
}
