package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.BaseMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlaybackStartPolicyOuterClass$PlaybackStartPolicy
        extends GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public static final PlaybackStartPolicyOuterClass$PlaybackStartPolicy defaultInstance = new PlaybackStartPolicyOuterClass$PlaybackStartPolicy();

  static {
    GeneratedMessageLite.registerDefaultInstance(PlaybackStartPolicyOuterClass$PlaybackStartPolicy.class, defaultInstance);
  }

  private PlaybackStartPolicyOuterClass$PlaybackStartPolicy() {
    emptyProtobufList();
    emptyProtobufList();
  }

  public static PlaybackStartPolicyOuterClass$PlaybackStartPolicy getDefaultInstance() {
    return defaultInstance;
  }

  public static PlaybackStartPolicyOuterClass$PlaybackStartPolicy parseFrom(
          ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (PlaybackStartPolicyOuterClass$PlaybackStartPolicy)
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
        result = new PlaybackStartPolicyOuterClass$PlaybackStartPolicy();
      }
    } else {
      result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\0", null);
    }
    return result;
  }
}
