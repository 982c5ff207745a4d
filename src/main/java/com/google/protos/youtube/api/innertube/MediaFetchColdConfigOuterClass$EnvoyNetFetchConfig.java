package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.BaseMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig
        extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public static final MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig defaultInstance =
          new MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig();

  public boolean b;
  private int c;

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.class, defaultInstance);
  }

  private MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig() {
    emptyProtobufList();
    emptyProtobufList();
  }

  public static MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig getDefaultInstance() {
    return defaultInstance;
  }

  public static MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig parseFrom(
          ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig)
            GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    int ordinal = method.ordinal();
    Object result = null;
    if (ordinal != 2) {
      if (ordinal != 3) {
        if (ordinal != 4) {
          if (ordinal != 5) {
            if (ordinal == 6) {
              result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
          } else {
            result = defaultInstance;
          }
        } else {
          result = new GeneratedMessageLite.Builder(defaultInstance) {};
        }
      } else {
        result = new MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig();
      }
    } else {
      // Field names are resolved by reflection and must match the declared fields.
      Object[] objects = {"c", "b"};
      result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u000e\u000e\u0001\0\0\0\u000e\u1007\n", objects);
    }
    return result;
  }
}
