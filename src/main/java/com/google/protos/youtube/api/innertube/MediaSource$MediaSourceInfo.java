package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.BaseMessage;
import unnamed.EnumVerifiers;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MediaSource$MediaSourceInfo
        extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public static final MediaSource$MediaSourceInfo defaultInstance =
          new MediaSource$MediaSourceInfo(0);

  public int b;
  public int c;
  private int d;

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaSource$MediaSourceInfo.class, defaultInstance);
  }

  private MediaSource$MediaSourceInfo() {
  }

  public static MediaSource$MediaSourceInfo getDefaultInstance() {
    return defaultInstance;
  }

  public static MediaSource$MediaSourceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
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
        result = new MediaSource$MediaSourceInfo(0);
      }
    } else {
      // Field names are resolved by reflection and must match the declared fields.
      Object[] objects = {"d", "b", EnumVerifiers.MEDIA_SOURCE_INFO_FIELD_1_VERIFIER, "c", EnumVerifiers.MEDIA_SOURCE_INFO_FIELD_2_VERIFIER};
      result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", objects);
    }
    return result;
  }

  public MediaSource$MediaSourceInfo(int ignored) {
  }
}
