package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class InnertubeRequestBodyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final InnertubeRequestBodyMessage DEFAULT_INSTANCE;
   public int b;
   public InnertubeContext$InnerTubeContext context;
   public RequestSettings g;
   private byte memoizedIsInitialized;
   public String playlistId;
   public ProtobufList actions;
   public String title;
   public ByteString h;

   private InnertubeRequestBodyMessage() {
      this.playlistId = "";
      this.actions = emptyProtobufList();
      this.title = "";
      this.h = ByteString.EMPTY;
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "context", "actions", RequestEntry.class, "playlistId", "title", "g", "h"};
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0004\u0006\0\u0001\u0001\b\u0006\0\u0001\u0001\u0001\u1409\0\u0002\u001b\u0003\u1008\u0001\u0005\u1008\u0002\u0007\u1009\u0004\b\u100a\u0005",
               objects
            );
         case 3:
            return new InnertubeRequestBodyMessage();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      InnertubeRequestBodyMessage instance = new InnertubeRequestBodyMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(InnertubeRequestBodyMessage.class, instance);
   }
}
