package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ManifestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ManifestMessage DEFAULT_INSTANCE;
   private int b;
   private ValueProto c;
   private EntryProto d;
   private EntryProto e;
   private EntryProto f;
   private ValueProto g;
   private ValueProto h;
   private EntryProto i;
   private CommandProto j;
   private ValueProto k;
   private byte memoizedIsInitialized = 2;

   static {
      ManifestMessage instance = new ManifestMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ManifestMessage.class, instance);
   }

   private ManifestMessage() {
      super();
      this.emptyProtobufList();
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte newState;
         if (arg0 == null) {
            newState = 0;
         } else {
            newState = 1;
         }

         this.memoizedIsInitialized = newState;
         return null;
      case 2:
         // Field names are resolved by reflection and must match the declared fields.
         Object[] manifest = new Object[]{"b", "c", "d", "e", "f", "i", "j", "k", "g", "h"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0002\u0016\t\u0000\u0000\t\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\n\b\u1409\u000b\n\u1409\f\u000f\u1409\u0006\u0016\u1409\u0007", manifest);
      case 3:
         return new ManifestMessage();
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
}
