package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final TripleMessage DEFAULT_INSTANCE;
   private int b;
   private EntryProto c;
   private EntryProto d;
   private DetailProto e;
   private byte memoizedIsInitialized = 2;


   private TripleMessage() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return memoizedIsInitialized;
      case 1:
         // A non-null argument marks the message as initialized
         memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] fields = new Object[]{"b", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0003", fields);
      case 3:
         return new TripleMessage();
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
      TripleMessage instance;
      DEFAULT_INSTANCE = instance = new TripleMessage();
      GeneratedMessageLite.registerDefaultInstance(TripleMessage.class, instance);
   }
}
