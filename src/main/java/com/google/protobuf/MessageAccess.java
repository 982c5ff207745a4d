/*
 * Every method is a one-line static forward to the GeneratedMessageLite or AbstractMessageLite
 * static of the same name and arguments. Results, exceptions and argument handling are therefore
 * exactly the runtime's. Sitting in com.google.protobuf is what gives this class access to those
 * protected statics, and the private constructor keeps it a pure utility.
 */
package com.google.protobuf;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The app's code parses messages and fills their repeated fields the way generated messages do,
 * but from classes that are not messages: it calls the runtime's parseFrom(), emptyProtobufList(),
 * mutableCopy() and addAll(). The runtime keeps those statics protected, for its generated
 * subclasses, so the app's calls to them from other classes come through here.
 */
public final class MessageAccess {

  private MessageAccess() {}

  /**
   * The default instance picks the schema, and the result is a new message of that type. Bytes
   * that fail to parse, or a message missing required fields, throw
   * InvalidProtocolBufferException.
   */
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, data, registry); }
  /**
   * Overloads without a registry use the runtime's empty extension registry, so extension fields
   * stay as unknown fields instead of being decoded.
   */
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, data); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, data); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, data, registry); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, data); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, data, registry); }
  /**
   * The stream forms read to the end of the input, so the message must be the stream's whole
   * remaining content.
   */
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, input); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, input, registry); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, input); }
  public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(defaultInstance, input, registry); }

  /**
   * These return shared immutable empty lists; take a mutableCopy before adding to one.
   */
  public static Internal.IntList emptyIntList() { return GeneratedMessageLite.emptyIntList(); }
  public static <E> Internal.ProtobufList<E> emptyProtobufList() { return GeneratedMessageLite.emptyProtobufList(); }

  /**
   * Returns a new modifiable list holding the same elements and leaves the argument as it was.
   */
  public static Internal.IntList mutableCopy(Internal.IntList list) { return GeneratedMessageLite.mutableCopy(list); }
  public static Internal.LongList mutableCopy(Internal.LongList list) { return GeneratedMessageLite.mutableCopy(list); }
  public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) { return GeneratedMessageLite.mutableCopy(list); }

  /**
   * Appends values in order. A null element throws NullPointerException, and the runtime first
   * removes what it had already added, leaving list as before.
   */
  public static <T> void addAll(Iterable<T> values, List<? super T> list) { AbstractMessageLite.addAll(values, list); }
}
