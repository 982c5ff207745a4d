package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite.Builder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.BuilderAccess;

/**
 * Wraps a {@link ServerUpdate} and lazily builds its list of entries.
 */
public final class CommandGroup {

  private final ServerUpdate proto;

  /**
   * The entries, built lazily by {@link #getEntries()}.
   */
  private List entries;

  /** True for an instance created from a title and an {@link IntentResult}. */
  public final boolean isLocal;

  public final boolean hasHeader;

  /**
   * Creates a new instance that wraps a server feed, represented as a {@link ServerUpdate}.
   */
  public CommandGroup(ServerUpdate proto) {
    // Throws NullPointerException for a null proto, before any field is assigned.
    proto.getClass();
    this.proto = proto;
    this.isLocal = false;

    final Wrapper header = proto.wrapper_;

    // An unset wrapper reads as the default instance, so hasHeader is false unless bit 1 is set.
    this.hasHeader = 1 == ((header == null ? Wrapper.DEFAULT_INSTANCE : header).b & 1);
  }

  /**
   * Instantiates a new CommandGroup instance from the given title and {@link IntentResult}.
   */
  private CommandGroup(String title, IntentResult result) {
    // A local group has no proto. Its entries are fixed here, so getEntries never reads proto for
    // it.
    this.proto = null;

    Builder entryBuilder = TimeRange.DEFAULT_INSTANCE.newBuilderForType();

    FormattedText text = TextFormatter.format(title);
    BuilderAccess.copyOnWrite(entryBuilder);
    TimeRange instance = (TimeRange) BuilderAccess.instance(entryBuilder);
    text.getClass();
    instance.entries_ = text;
    instance.b |= 1;
    TimeRange entry = (TimeRange) entryBuilder.build();

    // The order is fixed: the title range first, then the result.
    entries = new ArrayList(2);
    entries.add(entry);
    entries.add(result);
    isLocal = true;
    hasHeader = true;
  }

  /**
   * Returns a new CommandGroup instance with the given {@link String} for the model and the
   * given {@link IntentResult}.
   */
  public static CommandGroup create(String title, IntentResult result) {
    StringChecks.checkNotEmpty(title);
    return new CommandGroup(title, result);
  }

  /**
   * Returns the first {@link IntentResult} that has no intent, or null if there is none.
   */
  public IntentResult findFirstValid() {
    IntentResult result = null;
    for (Object obj : getEntries()) {
      if (obj instanceof IntentResult) {
        result = (IntentResult) obj;
        if (!result.hasIntent()) {
          break;
        } else {
          // Reset so that a result holding an intent is never returned when no later result lacks
          // one.
          result = null;
        }
      }
    }
    return result;
  }

  /**
   * Returns a collection of items, or an Empty List if there are none.
   */
  public List getItems() {
    final ServerUpdate source = proto;
    // Local groups have no server items and get the shared empty list.
    return source != null ? source.extras_ : ImmutableList.of();
  }

  /**
   * Returns the range of the wrapper, if set, followed by an {@link AccountListItem} for every
   * item that holds a {@link DeviceState}.
   */
  public List getEntries() {

    List payLoad = entries;

    if (payLoad == null) {

      final ServerUpdate source = proto;
      // The extra slot leaves room for the optional leading range.
      entries = new ArrayList(source.items_.size() + 1);

      Wrapper wrapper = source.wrapper_;
      if (((wrapper == null ? Wrapper.DEFAULT_INSTANCE : wrapper).b & 1) != 0) {
        Wrapper rangeWrapper = source.wrapper_;
        final TimeRange flatRange =
            (rangeWrapper == null ? Wrapper.DEFAULT_INSTANCE : rangeWrapper).range_;
        entries.add(flatRange == null ? TimeRange.DEFAULT_INSTANCE : flatRange);
      }

      for (Attachment2 item : (Iterable<Attachment2>) source.items_) {

        int kind = item.kind_;

        // Only items of this kind hold a DeviceState. Other kinds are dropped.
        if (kind == 62381864) {
          AccountListItem entry = new AccountListItem(
              kind == 62381864 ? (DeviceState) item.value_ : DeviceState.DEFAULT_INSTANCE);
          entries.add(entry);
        }
      }

      payLoad = entries;
      if (payLoad == null) {
        payLoad = Collections.EMPTY_LIST;
        entries = payLoad;
      }
    }

    return payLoad;
  }

}
