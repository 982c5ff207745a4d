package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class MediaCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MediaCard DEFAULT_INSTANCE = new MediaCard();
   public int b;
   public CardContent c;
   public MapFieldLite d;
   public CommandProto e;
   public CommandProto f;
   private CommandProto j;
   private CommandProto k;
   public CommandProto g;
   public boolean h;
   public TimedEvent i;
   private byte memoizedIsInitialized;

   private MediaCard() {
      this.d = MapFieldLite.emptyMapField();
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"b", "c", "d", null, "e", "f", "j", "k", "g", "h", "i"};
            String defaultKey = "";
            // Default entry for the map field "d": string keys, message values.
            fieldInfo[3] = MapEntryLite.newDefaultInstance(FieldType.STRING, defaultKey, FieldType.MESSAGE, CommandProto.DEFAULT_INSTANCE);
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0001\u0000\u0007\u0001\u1009\u0000\u0002\u0432\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\b\u1007\u0006\t\u1409\u0007", fieldInfo);
         case 3:
            return new MediaCard();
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
      GeneratedMessageLite.registerDefaultInstance(MediaCard.class, DEFAULT_INSTANCE);
   }
}
