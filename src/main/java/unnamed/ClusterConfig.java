package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClusterConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ClusterConfig defaultInstance;
   // Field names are resolved by name from the message info below.
   public int b;
   public int d;
   public ItemList e;
   public ItemList f;
   public boolean g;
   public CommandProto h;
   public int i;
   public int j;
   public int k;
   public int l;
   private byte memoizedIsInitialized;
   
   public Internal.ProtobufList c;
   
   static {
      defaultInstance = new ClusterConfig();
      registerDefaultInstance(ClusterConfig.class, ClusterConfig.defaultInstance);
   }
   
   private ClusterConfig() {
      super();
      this.memoizedIsInitialized = 2;
      this.c = emptyProtobufList();
      emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = this.memoizedIsInitialized;
            return result;
         }
         case 1: {
            this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
            return null;
         }
         case 2: {
            result = newMessageInfo(ClusterConfig.defaultInstance, "\u0001\n\0\u0001\u0001\u0010\n\0\u0001\u0004\u0001\u041b\u0002\u1004\0\u0003\u1409\u0001\u0004\u1409\u0002\b\u1409\u0004\n\u180c\u0005\u000b\u1007\u0003\u000e\u180c\t\u000f\u100b\u0007\u0010\u100b\b", new Object[]{"b", "c", ProfileState.class, "d", "e", "f", "h", "i", ProtoDescriptorHolder.contentDescriptor, "g", "l", ProtoDescriptorHolder.listDescriptor, "j", "k"});
            return result;
         }
         case 3: {
            result = new ClusterConfig();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(ClusterConfig.defaultInstance) {};
            return result;
         }
         case 5: {
            result = ClusterConfig.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ClusterConfig.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
