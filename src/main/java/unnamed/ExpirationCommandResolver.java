/*
 * Turns an expiration command into a snooze-status record and saves it through the store's editor.
 * prepare requires the expiration extension and builds a status keyed by the fixed radio snooze
 * key. The command's expiration case then decides what happens to the deadline: a positive
 * duration becomes an absolute epoch-second deadline, case 2 clears it, and cases 0 and 3 leave it
 * unset. The save is started by subscribing, and its result is not observed.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

/** Handles updating the snooze expiration. */
public final class ExpirationCommandResolver extends CommandHandler3 {
  private final QueryFactory storeProvider;
  private final ResultSource3 accountProvider;
  private final ahjb clock;
  private static final String KEY = ApiHelpers.getRadioSnoozeStatusKey();

  public ExpirationCommandResolver(
      QueryFactory storeProvider, ResultSource3 accountProvider, ahjb clock) {
    this.storeProvider = storeProvider;
    this.accountProvider = accountProvider;
    this.clock = clock;
  }

  @Override
  public final void prepare(CommandProto command) {
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExpirationCommand.expirationCommand);
    ExtensionAccess.verifyExtensionContainingType(command, extension);
    // Throws IllegalArgumentException when the command lacks the expiration extension, before
    // anything is read or saved.
    Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
    GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(ExpirationCommand.expirationCommand);
    ExtensionAccess.verifyExtensionContainingType(command, valueExtension);
    Object valueOfType = ExtensionAccess.getField(command, valueExtension);
    // An unset extension reads as the extension's default message.
    Object expirationValue = valueOfType == null ? valueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueExtension, valueOfType);
    QueryFactory store = this.storeProvider;
    ResultSource3 identities = this.accountProvider;
    ExpirationCommand expiration = (ExpirationCommand) expirationValue;
    EntityQueries queries = store.queriesFor(identities.getEmpty());
    String key = KEY;
    // Throws NullPointerException if the key is null; the next check rejects an empty key with
    // IllegalStateException.
    key.getClass();
    Preconditions.checkState(!key.isEmpty(), "key cannot be empty");
    GeneratedMessageLite.Builder builder = SnoozeStatus.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    SnoozeStatus e = (SnoozeStatus) BuilderAccess.instance(builder);
    // Bit 1 marks the key field as present; bit 2 further down does the same for
    // expirationSeconds.
    e.bitField0 |= 1;
    e.key = key;
    SnoozeStatusBuilder snoozeStatus = new SnoozeStatusBuilder(builder);
    int expirationCase = expiration.expirationCase;
    // Maps the expiration case to a one-based action; an unknown case has no action.
    int action;
    if (expirationCase != 0) {
      if (expirationCase != 1) {
        if (expirationCase != 2) {
          action = 3;
          if (expirationCase != 3) {
            action = 0;
          }
        } else {
          action = 2;
        }
      } else {
        action = 1;
      }
    } else {
      action = 4;
    }

    // A case outside 0..3 ends here with NullPointerException, so nothing is saved.
    if (action == 0) {
      throw new NullPointerException();
    }

    // After the decrement, 0 means case 1 (set a deadline) and 1 means case 2 (clear it); cases 0
    // and 3 skip both branches and save only the key.
    if (--action != 0) {
      if (action == 1) {
        GeneratedMessageLite.Builder statusBuilder = snoozeStatus.builder;
        BuilderAccess.copyOnWrite(statusBuilder);
        SnoozeStatus removeSnoozeStatus = (SnoozeStatus) BuilderAccess.instance(statusBuilder);
        removeSnoozeStatus.bitField0 &= ~2;
        removeSnoozeStatus.expirationSeconds = 0L;
      }
    } else {
      long timeToAdd;
      if (expirationCase == 1) {
        timeToAdd = (Long) expiration.expiration;
      } else {
        timeToAdd = 0L;
      }

      // A zero or negative duration leaves the deadline unset. Example: a duration of 3600 with
      // the clock at epoch second 1000 stores 4600.
      if (timeToAdd > 0L) {
        long epochSecond = clock.a().plusSeconds(timeToAdd).getEpochSecond();
        Long expirationInSeconds = epochSecond;
        GeneratedMessageLite.Builder statusBuilder = snoozeStatus.builder;
        expirationInSeconds.getClass();
        BuilderAccess.copyOnWrite(statusBuilder);
        SnoozeStatus f = (SnoozeStatus) BuilderAccess.instance(statusBuilder);
        f.bitField0 |= 2;
        f.expirationSeconds = epochSecond;
      }
    }

    EntityEditor editor = queries.getEditor();
    editor.addBuilder(snoozeStatus);
    // subscribe() starts the save and ignores its outcome.
    editor.saveAll().subscribe();
  }
}
