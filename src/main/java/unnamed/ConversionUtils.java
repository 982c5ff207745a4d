/*
 * Static helpers that read optional values out of nested messages, filter or regroup number
 * sequences, turn text items into char sequences, map billing response codes to error codes, and
 * wrap blob data in a builder. The message readers substitute each type's DEFAULT_INSTANCE for an
 * absent nested message and check a oneof case number or a presence bit before reading a value.
 * The methods keep no state between calls.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Internal utilities for casting or converting between runtime types.
 */
public final class ConversionUtils {

  public static NumberList toNumberList(
      Iterable<? extends Number> value, Set<?> counts, boolean filter) {
    List<Number> filteredNumbers = new ArrayList<>();
    // A null input gives null rather than an empty list.
    if (value == null) {
      return null;
    }
    int index = 0;
    // Example with value [1, 2, 3, 4] and counts {1, 3}: filtering keeps [2, 4], while merging
    // gives [1+2, 3+4] = [3, 7].
    if (filter) {
      for (Number number : value) {
        // Indices are looked up as boxed Integer values, so counts must contain Integers to match.
        if (counts.contains(index)) {
          filteredNumbers.add(number);
        }
        index++;
      }
    } else {
      long pendingCount = 0;
      for (Number number : value) {
        if (counts.contains(index)) {
          // Values at indices outside the set are added onto the next kept value.
          filteredNumbers.add(pendingCount + number.longValue());
          pendingCount = 0;
        } else {
          // Values after the last kept index stay in pendingCount and are dropped.
          pendingCount += number.longValue();
        }
        index++;
      }
    }
    return NumberList.copyOf(filteredNumbers);
  }

  /**
   * Converts an {@link Object} to the {@link Iterable} contents or {@code null}.
   */
  public static Iterable<?> asIterable(Object listContents) {
    if (listContents instanceof Object[]) {
      // Wraps the array as a fixed-size list backed by it; primitive arrays are not Object[] and
      // fall through to null.
      return Arrays.asList((Object[]) listContents);
    }
    if (listContents instanceof Iterable) {
      return (Iterable<?>) listContents;
    }
    return null;
  }

  /**
   * Extracts the command of a {@link ComponentMessage} or {@code null}.
   */
  public static CommandProto getCommand(ComponentMessage componentMessage) {
    if (componentMessage == null) {
      return null;
    }
    ChoiceHolder choiceHolder =
        componentMessage.choice != null ? componentMessage.choice : ChoiceHolder.DEFAULT_INSTANCE;
    // Any other oneof case yields the default MediaTimingInfo, whose presence bits are clear, so
    // the result below is null.
    MediaTimingInfo mediaTimingInfo =
        choiceHolder.valueCase == 62441981
            ? (MediaTimingInfo) choiceHolder.value
            : MediaTimingInfo.DEFAULT_INSTANCE;
    CommandProto command =
        (mediaTimingInfo.b & 4) != 0
            ? (mediaTimingInfo.command != null ? mediaTimingInfo.command : CommandProto.DEFAULT_INSTANCE)
            : null;
    return command;
  }

  /**
   * Returns the formatted title of a {@link ComponentMessage} or {@code null}.
   */
  public static CharSequence getTitle(ComponentMessage componentMessage) {
    ChoiceHolder choiceHolder = componentMessage.choice;
    if (choiceHolder == null) {
      choiceHolder = ChoiceHolder.DEFAULT_INSTANCE;
    }
    if (choiceHolder.valueCase == 62441981) {
      MediaTimingInfo mediaTimingInfo = (MediaTimingInfo) choiceHolder.value;
      ItemMessage itemMessage;
      // When bit 1 is clear, null is passed to the formatter instead of returning early.
      if ((mediaTimingInfo.b & 1) != 0) {
        itemMessage = mediaTimingInfo.title;
        itemMessage = itemMessage != null ? itemMessage : ItemMessage.DEFAULT_INSTANCE;
      } else {
        itemMessage = null;
      }
      return TextFormatter.format(null, itemMessage, null, false);
    } else {
      return null;
    }
  }

  /**
   * Maps the response code of a {@link BillingResult} to an error code.
   */
  public static int toErrorCode(BillingResult result, boolean serverStateUnknown) {
    int resultCode = result.getResponseCode();
    switch (resultCode) {
      case -3:
        return 24;
      case -2:
        return 25;
      case -1:
        // Code -1 shares result 27 with code 2 only when serverStateUnknown is true; otherwise it
        // maps to 26.
        return serverStateUnknown ? 27 : 26;
      case 2:
        return 27;
      case 3:
        return 28;
      case 4:
        return 38;
      case 5:
        return 30;
      case 6:
        return 31;
      case 7:
        return 32;
      case 8:
        return 50;
      case 11:
        return 33;
      case 12:
        return 49;
      default:
        // Every unlisted code, such as 0 or 1, maps to 1.
        return 1;
    }
  }

  /**
   * Extracts the {@link PlayerPayload} or {@code null}.
   */
  public static PlayerPayload getPlayerPayload(RootMessage proto) {
    // The proto itself must be non-null; only its nested messages fall back to defaults.
    ContainerMessage containerProto = (proto.container != null
        ? proto.container
        : ContainerMessage.defaultInstance);
    WrapperMessage wrapperProto = containerProto.wrapper != null
        ? containerProto.wrapper
        : WrapperMessage.DEFAULT_INSTANCE;
    PlayerPayload result;
    if ((wrapperProto.bitField0 & 1) != 0) {
      OneofHolder oneofHolder = wrapperProto.oneofHolder != null
          ? wrapperProto.oneofHolder
          : OneofHolder.DEFAULT_INSTANCE;
      // A present wrapper whose oneof holds another case yields the default payload, not null.
      result = oneofHolder.b == 123879355
          ? (PlayerPayload) oneofHolder.c
          : PlayerPayload.DEFAULT_INSTANCE;
    } else {
      result = null;
    }
    return result;
  }

  public static CharSequence[] toCharSequences(
      List<ItemMessage> entries, CommandRouter router) {
    // An empty list gives null rather than a zero-length array.
    if (entries.isEmpty()) {
      return null;
    }
    CharSequence[] result = new CharSequence[entries.size()];
    for (int i = 0; i < entries.size(); ++i) {
      result[i] = CommandSpans.createSpanned(null, entries.get(i), router, false);
    }
    return result;
  }

  public final static GeneratedMessageLite.Builder newSizedBlob(BlobData data) {

    // Returns the builder unbuilt, with bit 1 marking data as set, so callers can add fields
    // before building.
    GeneratedMessageLite.Builder sizedBlobBuilder = SizedBlob.DEFAULT_INSTANCE.newBuilderForType();

    BuilderAccess.copyOnWrite(sizedBlobBuilder);
    SizedBlob messageImpl = (SizedBlob) BuilderAccess.instance(sizedBlobBuilder);
    messageImpl.bitField0 |= 1;
    messageImpl.data = data;

    return sizedBlobBuilder;
  }
}
