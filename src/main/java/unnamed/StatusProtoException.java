/*
 * Rebuilds a Java exception chain from a status proto that carries a ThrowablePayload stack, and
 * lets every exception in that chain report the same status. fromStatusProto first appends an
 * entry for the new head exception to a copy of the status. It then trims long messages that
 * repeat inside a later entry's message, and walks the trimmed entries to build one exception per
 * entry, each caused by the one before it. All exceptions built in one call share a single
 * StatusProtoSupplier, which getStatusProto reads.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.net.util.proto2api.Status$StatusProto;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/** Base class for exceptions that carry a {@link Status$StatusProto}. */
public class StatusProtoException extends ElementsException2 {

  /**
   * Every exception created by one fromStatusProto call shares this holder; getStatusProto casts
   * it to StatusProtoSupplier.
   */
  private final Supplier holder;

  public StatusProtoException(String message, Supplier holder) {

    super(message);
    this.holder = holder;
  }

  /**
   * The holder must be a StatusProtoSupplier; any other Supplier2 makes this throw ClassCastException.
   */
  public final Status$StatusProto getStatusProto() {
    return ((StatusProtoSupplier) this.holder).get();
  }

  /**
   * Returns a JavaStackException carrying the status message, whose cause chain mirrors the
   * payload entries. For example, entries [A as JavaScript, B as Java] yield head -> B -> A, so
   * the last entry becomes the direct cause and the first becomes the deepest.
   */
  public static StatusProtoException fromStatusProto(Status$StatusProto protoIn) {
    String message = protoIn.e;

    // An unset message falls back to LegacyMessage.DEFAULT_INSTANCE so that the extension lookup
    // below has a message to read from.
    ExtendableMessage clientDataHandle = protoIn.g;
    if (clientDataHandle == null) {
      clientDataHandle = LegacyMessage.DEFAULT_INSTANCE;
    }
    GeneratedMessageLite.GeneratedExtension throwablePayloadExt = ThrowablePayload.extension;
    // Validates the extension against the message type before its raw field value is read.
    GeneratedMessageLite.GeneratedExtension checkedExt = ExtensionAccess.checkIsLite(throwablePayloadExt);
    ExtensionAccess.verifyExtensionContainingType(clientDataHandle, checkedExt);
    Object o =
        ExtensionAccess.getField(clientDataHandle, checkedExt);
    // A missing extension yields the extension's default value instead of null.
    ThrowablePayload throwablePayload =
        (ThrowablePayload)
            (o == null
                ? checkedExt.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(checkedExt, o));

    // The holder starts empty and is filled at the end of the rebuild below, after the head
    // exception already holds a reference to it.
    StatusProtoSupplier statusHolder = new StatusProtoSupplier();

    // This is the head of the returned chain; its cause is set only at the very end.
    StatusProtoException backgroundProto = new JavaStackException(message, statusHolder);

    GeneratedMessageLite.Builder statusBuilder = protoIn.toBuilder();

    ProtoMessage oldMessage = protoIn.g;
    ExtendableBuilder builder =
        (ExtendableBuilder)
            (oldMessage == null ? LegacyMessage.DEFAULT_INSTANCE : oldMessage)
                .toBuilder();

    GeneratedMessageLite.Builder payloadBuilder = throwablePayload.toBuilder();

    GeneratedMessageLite.Builder entryBuilder =
        StackEntry.defaultInstance.newBuilderForType();

    // Append an entry for this exception to the status payload.
    JavaStackEntry defaultJavaEntry = JavaStackEntry.defaultInstance;
    GeneratedMessageLite.Builder assmBuilder =
        defaultJavaEntry.newBuilderForType();

    // This runs before backgroundProto.initCause at the end, so the head exception has no cause at
    // this point.
    GeneratedMessageLite.Builder payloadLinkedStatus =
        ThrowableProtos.fromThrowable(backgroundProto, true);

    // Each copyOnWrite comes before direct field writes on the builder's instance, so the messages
    // being copied from are not modified.
    BuilderAccess.copyOnWrite(assmBuilder);
    JavaStackEntry instanceAssm = (JavaStackEntry) BuilderAccess.instance(assmBuilder);
    OptionalPayload linkedThrowable = (OptionalPayload) payloadLinkedStatus.build();
    linkedThrowable.getClass();

    instanceAssm.throwable = linkedThrowable;
    instanceAssm.bitField0 |= 1;

    BuilderAccess.copyOnWrite(entryBuilder);
    StackEntry instance0 = (StackEntry) BuilderAccess.instance(entryBuilder);
    JavaStackEntry built = (JavaStackEntry) assmBuilder.build();
    built.getClass();
    instance0.entry = built;
    // Case 2 marks the JavaStackEntry variant, matching the entryTypeCase == 2 checks in both
    // loops below.
    instance0.entryCase = 2;

    BuilderAccess.copyOnWrite(payloadBuilder);
    ThrowablePayload instance1 = (ThrowablePayload) BuilderAccess.instance(payloadBuilder);
    StackEntry entryBuilt = (StackEntry) entryBuilder.build();
    entryBuilt.getClass();

    instance1.ensureEntriesIsMutable();
    // The new entry goes after all existing entries in the payload copy.
    instance1.entries.add(entryBuilt);

    // Replaces the payload on the rebuilt message; protoIn itself is not modified.
    builder.setExtension(throwablePayloadExt, (ThrowablePayload) payloadBuilder.build());

    BuilderAccess.copyOnWrite(statusBuilder);
    Status$StatusProto instanceStatus =
        (Status$StatusProto) BuilderAccess.instance(statusBuilder);
    LegacyMessage extRebuilt = (LegacyMessage) builder.build();
    extRebuilt.getClass();

    instanceStatus.g = extRebuilt;
    instanceStatus.b |= 0x10;

    // From here on, the shared holder carries the status with the appended entry rather than
    // protoIn.
    statusHolder.proto = (Status$StatusProto) statusBuilder.build();

    // Preprocess previous stack (for deduplication).
    List<String> parentMessages = new ArrayList<>();
    // Starts from the original payload, so the entry appended above is not turned back into an
    // exception.
    GeneratedMessageLite.Builder trimmedThrowableBuilder = throwablePayload.toBuilder();
    // Walks from the last entry to the first, so each message is compared only with the messages
    // of entries after it. For example, entries [X, Y] visit Y first with an empty list, leaving Y
    // unchanged, and then trim X against Y.
    for (int i = throwablePayload.entries.size() - 1; i >= 0; --i) {
      StackEntry entry = (StackEntry) throwablePayload.entries.get(i);
      int entryTypeCase = entry.entryCase;
      int entryKind = ProtoEnums.mapFourState(entryTypeCase);
      // A kind of 0 from ProtoEnums.mapFourState is rejected with NullPointerException.
      if (entryKind == 0) {
        throw new NullPointerException();
      }
      switch (entryKind - 1) {
        case 0: {
          JsStackEntry scriptStackEntry =
              entryTypeCase == 1
                  ? (JsStackEntry) entry.entry
                  : JsStackEntry.defaultInstance;

          GeneratedMessageLite.Builder entryCopyBuilder = entry.toBuilder();
          GeneratedMessageLite.Builder scriptEntryBuilder = scriptStackEntry.toBuilder();

          // The trimmed text replaces the message in a copy of the entry, which is stored back at
          // the same index.
          String trimmedFrameMessage2 = trimMessage(scriptStackEntry.message, parentMessages);

          BuilderAccess.copyOnWrite(scriptEntryBuilder);
          JsStackEntry instance10 = (JsStackEntry) BuilderAccess.instance(scriptEntryBuilder);
          trimmedFrameMessage2.getClass();
          instance10.bitField0 |= 2;
          instance10.message = trimmedFrameMessage2;

          BuilderAccess.copyOnWrite(entryCopyBuilder);
          StackEntry instance5 = (StackEntry) BuilderAccess.instance(entryCopyBuilder);
          JsStackEntry trimmedEntry = (JsStackEntry) scriptEntryBuilder.build();

          trimmedEntry.getClass();
          instance5.entry = trimmedEntry;
          instance5.entryCase = 1;

          BuilderAccess.copyOnWrite(trimmedThrowableBuilder);
          ((ThrowablePayload) BuilderAccess.instance(trimmedThrowableBuilder)).ensureEntriesIsMutable();
          ((ThrowablePayload) BuilderAccess.instance(trimmedThrowableBuilder)).entries.set(i, (StackEntry) entryCopyBuilder.build());
          // The untrimmed message is recorded, so earlier entries are compared against the full
          // text.
          parentMessages.add(scriptStackEntry.message);
          break;
        }
        case 1: {
          JavaStackEntry javaStackEntry =
              entryTypeCase == 2
                  ? (JavaStackEntry) entry.entry
                  : defaultJavaEntry;

          OptionalPayload javaThrowable = javaStackEntry.throwable;
          if (javaThrowable == null) {
            javaThrowable = OptionalPayload.DEFAULT_INSTANCE;
          }
          ExceptionProto frameMessage = javaThrowable.exception;
          if (frameMessage == null) {
            frameMessage = ExceptionProto.defaultInstance;
          }

          GeneratedMessageLite.Builder javaStackFrameBuilder = frameMessage.toBuilder();
          String trimmedFrameMessage = trimMessage(frameMessage.message, parentMessages);

          BuilderAccess.copyOnWrite(javaStackFrameBuilder);
          ExceptionProto instance2 = (ExceptionProto) BuilderAccess.instance(javaStackFrameBuilder);
          trimmedFrameMessage.getClass();
          instance2.bitField0 |= 2;
          instance2.message = trimmedFrameMessage;

          GeneratedMessageLite.Builder entryCopyBuilder = entry.toBuilder();
          GeneratedMessageLite.Builder assmBuilder2 = javaStackEntry.toBuilder();
          GeneratedMessageLite.Builder payloadCopyBuilder2 = javaThrowable.toBuilder();

          BuilderAccess.copyOnWrite(payloadCopyBuilder2);
          OptionalPayload instance3 = (OptionalPayload) BuilderAccess.instance(payloadCopyBuilder2);
          ExceptionProto frameWithTrimmedMessage = (ExceptionProto) javaStackFrameBuilder.build();
          frameWithTrimmedMessage.getClass();

          instance3.exception = frameWithTrimmedMessage;
          instance3.bitField0 |= 1;

          BuilderAccess.copyOnWrite(assmBuilder2);
          JavaStackEntry instance4 = (JavaStackEntry) BuilderAccess.instance(assmBuilder2);
          OptionalPayload payload0 =
              (OptionalPayload) payloadCopyBuilder2.build();

          payload0.getClass();

          instance4.throwable = payload0;
          instance4.bitField0 |= 1;

          BuilderAccess.copyOnWrite(entryCopyBuilder);
          StackEntry instance5 = (StackEntry) BuilderAccess.instance(entryCopyBuilder);
          JavaStackEntry assm3 = (JavaStackEntry) assmBuilder2.build();
          assm3.getClass();

          instance5.entry = assm3;
          instance5.entryCase = 2;

          BuilderAccess.copyOnWrite(trimmedThrowableBuilder);
          ((ThrowablePayload) BuilderAccess.instance(trimmedThrowableBuilder)).ensureEntriesIsMutable();
          ((ThrowablePayload) BuilderAccess.instance(trimmedThrowableBuilder)).entries.set(i, (StackEntry) entryCopyBuilder.build());
          parentMessages.add(frameMessage.message);
          break;
        }
        // Entries of any other kind keep their original value at index i.
        default:
          break;
      }
    }
    ThrowablePayload trimmedJsThrowable = (ThrowablePayload) trimmedThrowableBuilder.build();

    // Holds the exception built for the previous entry; it is null before the first entry.
    Throwable cause = null;
    // Walks the entries in order, so each new exception takes the previous one as its cause.
    for (Object item : trimmedJsThrowable.entries) {
      StackEntry entry = (StackEntry) item;
      Throwable newCause = null;
      int entryTypeCase = entry.entryCase;
      int entryKind = ProtoEnums.mapFourState(entryTypeCase);
      if (entryKind == 0) {
        throw new NullPointerException();
      }
      switch (entryKind - 1) {
        case 0: {
          JsStackEntry scriptStackEntry =
              entryTypeCase == 1
                  ? (JsStackEntry) entry.entry
                  : JsStackEntry.defaultInstance;
          String message1 = scriptStackEntry.message;

          // JavaScript messages get a fixed prefix, formatted with Locale.US.
          String scriptMessage = String.format(Locale.US, "<JavaScript> %s", message1);
          newCause = new JavaScriptStackException(scriptMessage, statusHolder);
          List<StackTraceElement> scriptStackTrace = new ArrayList<>();
          for (Object frameItem : scriptStackEntry.frames) {
            JsStackFrame scriptStackFrame = (JsStackFrame) frameItem;
            // The declaring class is left as the empty string; only the method, file and line come
            // from the frame.
            scriptStackTrace.add(
                new StackTraceElement(
                    "",
                    scriptStackFrame.methodName,
                    scriptStackFrame.fileName,
                    scriptStackFrame.lineNumber));
          }

          newCause.setStackTrace(
              (StackTraceElement[]) scriptStackTrace.toArray(new StackTraceElement[0]));

          newCause.initCause(cause);
          break;
        }
        case 1: {
          JavaStackEntry javaStackEntry =
              entryTypeCase == 2
                  ? (JavaStackEntry) entry.entry
                  : JavaStackEntry.defaultInstance;

          OptionalPayload javaThrowable = javaStackEntry.throwable;
          if (javaThrowable == null) {
            javaThrowable = OptionalPayload.DEFAULT_INSTANCE;
          }
          ExceptionProto frame = javaThrowable.exception;
          if (frame == null) {
            frame = ExceptionProto.defaultInstance;
          }

          String message0 = frame.message;

          newCause = new JavaStackException(message0, statusHolder);

          StackTraceElement[] stackTrace0 = toStackTrace(frame);

          newCause.setStackTrace(stackTrace0);
          // Chain the nested Java causes behind the head exception.
          Throwable current = newCause;
          // Nested causes sit between the head of this entry and the previous entry's exception.
          // For example, causes [c1, c2] give newCause -> c1 -> c2 -> the previous cause.
          for (Object causeItem : javaThrowable.causes) {
            ExceptionProto frame2 = (ExceptionProto) causeItem;
            Throwable chained = new JavaStackException(frame2.message, statusHolder);
            chained.setStackTrace(toStackTrace(frame2));

            current.initCause(chained);
            current = chained;
          }
          current.initCause(cause);
          break;
        }
        case 2: {
          // Native entries carry no message, so NativeCodeException supplies a fixed one.
          newCause = new NativeCodeException(statusHolder);
          List framesList =
              (entry.entryCase == 3
                      ? (NativeStack) entry.entry
                      : NativeStack.defaultInstance)
                  .frames;
          List<StackTraceElement> cppStackTrace = new ArrayList<>();
          for (Object frameItem : framesList) {
            NativeStackFrame cppStackFrame = (NativeStackFrame) frameItem;
            cppStackTrace.add(
                new StackTraceElement(
                    "",
                    cppStackFrame.methodName,
                    cppStackFrame.fileName,
                    cppStackFrame.lineNumber));
          }

          newCause.setStackTrace(
              (StackTraceElement[]) cppStackTrace.toArray(new StackTraceElement[0]));

          newCause.initCause(cause);
          break;
        }
        case 3:
          // An empty entry becomes a plain Throwable rather than a StatusProtoException, so it has
          // no status.
          newCause = new Throwable("<Empty stack>", cause);
          break;
        // Any other kind leaves newCause null, which resets the chain so that the entries before
        // it are dropped.
        default:
          break;
      }
      cause = newCause;
    }

    // An empty payload leaves cause null, so the head exception is returned without a cause.
    backgroundProto.initCause(cause);

    return backgroundProto;
  }

  /**
   * Shortens messages over 256 characters that appear inside any later entry's message. For
   * example, a 300-character message found within a later message becomes its first 256 characters
   * plus the trimmed suffix. A 300-character message found nowhere, or any shorter message, is
   * returned unchanged.
   */
  private static String trimMessage(String message, List<String> parentMessages) {
    // Trim long messages only duplicated from the previous stack.
    if (message.length() > 256) {
      for (String parentMessage : parentMessages) {
        // Only the first match matters; the loop stops after trimming once.
        if (parentMessage.contains(message)) {
          message = String.format(Locale.US, "%s... (trimmed)", message.substring(0, 256));
          break;
        }
      }
    }
    return message;
  }

  /**
   * Maps each frame of messageIn through FunctionDispatcher2 and collects the results into a
   * StackTraceElement array.
   */
  private static StackTraceElement[] toStackTrace(ExceptionProto messageIn) {
    return (StackTraceElement[])
        messageIn.frames.stream()
            .map(
                new FunctionDispatcher2(11))
            .toArray(
                new ArrayGenerator(8));
  }
}
