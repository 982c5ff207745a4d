/*
 * Acts as a mutable holder with several construction modes. It can wrap a Batch whose header,
 * footer, accounts and actions are decoded on first access and cached in the fields, or it can
 * take Optional values, plain lists or an InflightState. build() merges added and removed into the
 * inflight set and produces an InflightState, and toBuilder() packs the fields into a
 * ClientDrivenWatchNextParameters. The fields are untyped Objects, so each method casts them to
 * the type its construction mode stored.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Holds state read lazily from a {@link Batch} and builds {@link InflightState} and
 * {@link ClientDrivenWatchNextParameters} values.
 */
public final class AccountsState {

  /**
   * In Batch mode, added caches getActions() and removed caches getAccounts().
   */
  public Object added;

  public Object header;

  /**
   * Caches getFooter() in Batch mode, and holds the set that build() merges into.
   */
  private Object inflight;

  public Object removed;

  public Object proto;

  public AccountsState(ClientDrivenWatchNextParameters parameters) {
    added = Optional.empty();
    header = Optional.empty();
    inflight = Optional.empty();
    removed = Optional.empty();
    proto = Optional.empty();
    added = parameters.added;
    header = parameters.header;
    inflight = parameters.inflight;
    removed = parameters.removed;
    proto = parameters.proto;
  }

  public AccountsState(byte[] unusedFirst, byte[] unusedSecond) {
    added = Optional.empty();
    header = Optional.empty();
    inflight = Optional.empty();
    removed = Optional.empty();
    proto = Optional.empty();
  }

  /**
   * Only proto is set, so each getter below finds its field null and reads from the Batch on first
   * call.
   */
  public AccountsState(final Batch proto) {
    this.proto = proto;
  }

  /**
   * Copies both lists, so later changes to the caller's lists do not reach this state; accounts go
   * into removed and actions into added.
   */
  public AccountsState(List accounts, List actions, Options header, InterpolationConfig inflight) {
    List accountList = new ArrayList(accounts.size());
    this.removed = accountList;
    accountList.addAll(accounts);

    List actionList = new ArrayList(actions.size());
    this.added = actionList;
    actionList.addAll(actions);
    this.header = header;
    this.inflight = inflight;
  }

  /**
   * this() leaves added and removed null, so build() on this state skips the merge step.
   */
  public AccountsState(InflightState state) {
    this();
    inflight = state.inflight;
    proto = state.identity;
    header = state.status;
  }

  /**
   * When header is null, the options extension is decoded from the Batch head_, but only when bit
   * 0x1 of bitField0_ is set and the extension is present. If absent, header stays null and later
   * calls repeat the check.
   */
  public Options getHeader() {

    if (header == null) {

      if (proto != null) {

        Batch feed = (Batch) proto;

        if ((feed.bitField0_ & 1) != 0) {
          ExtendableMessage head = feed.head_;
          if (head == null) {
            head = ExtensionContainer.DEFAULT_INSTANCE;
          }
          GeneratedExtension optionsExtension =
              ExtensionAccess.checkIsLite(StateExtensions.optionsExtension);
          ExtensionAccess.verifyExtensionContainingType(head, optionsExtension);

          if (ExtensionAccess.hasField(head, optionsExtension)) {
            ExtendableMessage headSource = ((Batch) this.proto).head_;
            if (headSource == null) {
              headSource = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedExtension optionsRead =
                ExtensionAccess.checkIsLite(StateExtensions.optionsExtension);
            ExtensionAccess.verifyExtensionContainingType(headSource, optionsRead);
            Object value = ExtensionAccess.getField(headSource, optionsRead);

            this.header = (Options) (value == null
                ? optionsRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(optionsRead, value));
          }
        }
      }
    }

    return (Options) header;
  }

  /**
   * Bit 4 of bitField0_ gates tail_; a set bit with a null tail_ caches the default
   * InterpolationConfig.
   */
  public InterpolationConfig getFooter() {

    if (inflight == null) {

      if (proto != null) {

        Batch feed = (Batch) proto;

        if ((feed.bitField0_ & 4) != 0) {
          InterpolationConfig tail = feed.tail_;
          this.inflight = tail == null ? InterpolationConfig.DEFAULT_INSTANCE : tail;
        }
      }
    }

    return (InterpolationConfig) inflight;
  }

  /**
   * Unlike getHeader, a null proto caches an empty list, so this result is computed at most once.
   */
  public List getAccounts() {

    if (removed == null) {

      if (proto != null) {

        List localItems = new ArrayList(((Batch) proto).first_.size());
        removed = localItems;

        for (Reply item : (Iterable<Reply>) ((Batch) proto).first_) {

          int kind = item.kind_;

          // Only replies whose kind_ is 63434476 are wrapped in a CommandGroup; other kinds are
          // dropped, so the list can be shorter than first_.
          if (kind == 63434476) {
            CommandGroup wrapper =
                new CommandGroup(kind == 63434476
                    ? (ServerUpdate) item.value_ : ServerUpdate.DEFAULT_INSTANCE);

            localItems.add(wrapper);
          }
        }

      } else {

        removed = Collections.EMPTY_LIST;
      }
    }

    return (List) removed;
  }

  @SuppressWarnings("unchecked")
  public List getActions() {

    if (added == null) {
      // A missing Batch or an empty second_ caches the shared empty list. Otherwise each notice of
      // kind 93418219 adds its body as an EventRecord and kind 2138 as a Status2, in list order.
      if (proto != null && ((Batch) proto).second_.size() != 0) {

        added = new ArrayList();

        for (Notice item : (Iterable<Notice>) ((Batch) proto).second_) {

          int kind = item.kind_;

          if (kind == 93418219) {
            ((List) added).add((EventRecord) item.body_);
            continue;
          }
          if (kind == 2138) {
            ((List) added).add((Status2) item.body_);
          }
        }
      } else {
        added = Collections.EMPTY_LIST;
      }
    }

    return (List) added;
  }

  /**
   * Merging follows set rules: inflight {a, b}, added {c} and removed {a} give {b, c}. Removal
   * runs after addition, so an element in both lists is absent from the result.
   */
  public InflightState build() {
    if (added != null || removed != null) {
      if (inflight == null) {
        throw new IllegalStateException("Property \"inflight\" has not been set");
      }
      Set newSetInflight = new HashSet<>((Collection) inflight);

      if (added != null) {
        newSetInflight.addAll((Collection) added);
      }
      if (removed != null) {
        newSetInflight.removeAll((Collection) removed);
      }
      setInflight(newSetInflight);
    }
    // A missing proto sets header to DownloadStatus2.DEFAULT before the InflightState is built.
    if (proto == null) {
      header = DownloadStatus2.DEFAULT;
    }
    String missing = "";
    if (inflight == null) {
      missing += " inflight";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new InflightState(
        (ImmutableSet) inflight,
        (AccountIdentity2) proto,
        (DownloadStatus2) header);
  }

  public void setInflight(Set newSetInflight) {
    // ImmutableSet.copyOf stores an immutable copy, so later changes to the passed set are not
    // seen.
    this.inflight = ImmutableSet.copyOf(newSetInflight);
  }

  /**
   * Each field is cast to Optional, so this works only when every field holds an Optional, as
   * after the ClientDrivenWatchNextParameters or byte[] constructors.
   */
  public ClientDrivenWatchNextParameters toBuilder() {
    return new ClientDrivenWatchNextParameters(
        (Optional) added,
        (Optional) header,
        (Optional) inflight,
        (Optional) removed,
        (Optional) proto);
  }

  public void setInflightValue(WatchNextType inflight) {
    this.inflight = Optional.of(inflight);
  }

  /**
   * added and removed start null, so build() skips the merge unless they are set later.
   */
  public AccountsState() {
    this.added = null;
    this.removed = null;
  }
}
