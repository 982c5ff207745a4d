package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.BaseMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MediaFetchColdConfigOuterClass$MediaFetchColdConfig
        extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public static final MediaFetchColdConfigOuterClass$MediaFetchColdConfig defaultInstance =
          new MediaFetchColdConfigOuterClass$MediaFetchColdConfig();

  public int b;
  public boolean c;
  public MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig d;
  public boolean e;
  public boolean f;
  public boolean g;
  public boolean h;
  public boolean i;
  public boolean j;
  public boolean k;

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaFetchColdConfigOuterClass$MediaFetchColdConfig.class, defaultInstance);
  }

  private MediaFetchColdConfigOuterClass$MediaFetchColdConfig() {
    emptyLongList();
  }

  public static MediaFetchColdConfigOuterClass$MediaFetchColdConfig getDefaultInstance() {
    return defaultInstance;
  }

  public static MediaFetchColdConfigOuterClass$MediaFetchColdConfig parseFrom(
          ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (MediaFetchColdConfigOuterClass$MediaFetchColdConfig)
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
        result = new MediaFetchColdConfigOuterClass$MediaFetchColdConfig();
      }
    } else {
      // Field names are resolved by reflection and must match the declared fields.
      Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
      result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\t\0\u0001\u0001\u0018\t\0\0\0\u0001\u1007\0\u0002\u1009\u0001\u0004\u1007\u0002\u0007\u1007\u0005\b\u1007\u0006\u000e\u1007\f\u000f\u1007\r\u0011\u1007\u000f\u0018\u1007\u0016", objects);
    }
    return result;
  }
}
