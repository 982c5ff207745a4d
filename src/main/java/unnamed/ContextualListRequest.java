package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ContextualListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContextualListRequest DEFAULT_INSTANCE;
   public InnertubeContext$InnerTubeContext c;
   public int b;
   public boolean f;
   public String e;
   public ByteString g;
   public ProtobufList d;
   private byte memoizedIsInitialized;

   private ContextualListRequest() {
      this.memoizedIsInitialized = 2;
      this.d = emptyProtobufList();
      this.e = "";
      this.g = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Runtime hooks of the message, selected by the ordinal of the requested operation.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte isInitialized;
         if (arg0 == null) {
            isInitialized = 0;
         } else {
            isInitialized = 1;
         }

         this.memoizedIsInitialized = (byte)isInitialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001a\u0003\u1008\u0001\u0004\u1007\u0002\u0005\u100a\u0003", objects);
      case 3:
         return new ContextualListRequest();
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
      ContextualListRequest defaultInstance = new ContextualListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ContextualListRequest.class, defaultInstance);
   }
}
