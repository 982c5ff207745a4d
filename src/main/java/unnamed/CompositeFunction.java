/*
 * Implements one Guava Function whose behaviour is picked by the integer id given at construction,
 * with the untyped target object supplying the state each branch reads or writes. apply casts both
 * the input and the target to the types its branch expects, so a mismatched id and target fails
 * with ClassCastException at call time. Some branches pass the input through or return the target.
 * Others fill protobuf builders, record cursor results on a store, look up per-account entries in
 * message maps with default fallbacks, or replace the dynamic shortcut list. Branch 0 relies on
 * PredicateSwitch(0) to drop null shortcuts before publishing them.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;

public final class CompositeFunction implements Function {
    /**
     * Selects the branch of apply; ids outside 0 to 19 fall to the default branch, which treats
     * target as a List.
     */
    private final int id;
    /**
     * Holds the state the chosen branch needs; its runtime type must match what that branch casts
     * it to.
     */
    public final Object target;

    public CompositeFunction(final Object target, final int n) {
        this.id = n;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        // Only branches 11 and 12 use b and n: b becomes true when the cursor had a first row, and
        // n is the state recorded when it did not.
        boolean b = false;
        final int n = 3;
        switch (this.id) {
            case 19:
                // A false input triggers a dispatcher message and a log line; whatever the input,
                // the result is null.
                if (!(Boolean) o) {
                    final DownloadEnvironment downloadEnvironment = (DownloadEnvironment) this.target;
                    ((RequestDispatcher) downloadEnvironment.holder).sendSimple(1036);
                    AppLogger.log("%s: Failed to remove expired groups!", "ExpirationHandler");
                    return null;
                }
                return null;
            case 18: {
                final BatchState batchState = (BatchState) this.target;
                final List list = (List) o;
                final ImmutableList.Builder immutableBuilder = ImmutableList.builderWithExpectedSize(4);
                // When pass is set, every entry is kept. Otherwise an entry is kept when no filter
                // name is present or its key name equals the filter, so filter "a" keeps entries
                // named "a" and drops "b".
                if (batchState.pass) {
                    immutableBuilder.addAll(list);
                    return immutableBuilder.build();
                }
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final com.google.common.base.Optional filter = batchState.filter;
                    final GroupEntry groupEntry = (GroupEntry) iterator.next();
                    final DestinationInfo key = groupEntry.key;
                    final FileGroup file = groupEntry.file;
                    if (!filter.isPresent() || TextUtils.equals((CharSequence) filter.get(), key.name)) {
                        immutableBuilder.add(groupEntry);
                    }
                }
                return immutableBuilder.build();
            }
            case 17: {
                final String s = (String) o;
                // A null or empty input falls back to a hash computed from the target's context;
                // any other string is returned unchanged.
                if (Strings.isNullOrEmpty(s)) {
                    return SharedHelpers.computeApkSha256(((SignatureVerifier) this.target).context);
                }
                return s;
            }
            case 16: {
                final TokenProvider2 tokenProvider2 = (TokenProvider2) o;
                ((CachedFetcher) this.target).pending.set(tokenProvider2);
                return tokenProvider2;
            }
            case 15: {
                // Ignores the input and returns the target.
                final Void unused = (Void) o;
                return this.target;
            }
            case 14:
                return ((OptionsProcessor) this.target).process((SettingsHolder) o, DefaultOptions.DEFAULT);
            case 13: {
                final ExtraInfo extraInfo = (ExtraInfo) o;
                // A null input skips all updates and reaches the final return null after the
                // switch.
                if (extraInfo != null) {
                    final GeneratedMessageLite.ExtendableBuilder rootBuilder = ((SettingsHolder) this.target).rootBuilder;
                    final GeneratedMessageLite section = ((RootMessage) BuilderAccess.instance(rootBuilder)).section;
                    // Each nested message starts from its current value, or from the default
                    // instance when unset, so fields already present are kept.
                    final GeneratedMessageLite.ExtendableBuilder sectionBuilder = (GeneratedMessageLite.ExtendableBuilder) (section == null ? SectionMessage.DEFAULT_INSTANCE : section).toBuilder();
                    final SectionMessage currentSection = ((RootMessage) BuilderAccess.instance(rootBuilder)).section;
                    final GeneratedMessageLite item = (currentSection == null ? SectionMessage.DEFAULT_INSTANCE : currentSection).item;
                    final GeneratedMessageLite.Builder itemBuilder = (item == null ? ItemMessage.DEFAULT_INSTANCE : item).toBuilder();
                    final String name = extraInfo.getName();
                    // copyOnWrite must run before each direct write to the builder's instance so
                    // the write lands on the builder's own message.
                    BuilderAccess.copyOnWrite(itemBuilder);
                    final ItemMessage itemMessage = (ItemMessage) BuilderAccess.instance(itemBuilder);
                    // getClass serves as a null check: a null name throws NullPointerException
                    // before anything is assigned.
                    name.getClass();
                    itemMessage.name = name;
                    final ItemType type = extraInfo.getType();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    final ItemMessage typedItemMessage = (ItemMessage) BuilderAccess.instance(itemBuilder);
                    type.getClass();
                    typedItemMessage.type = type;
                    // Marks type as present in the item's bitField.
                    typedItemMessage.bitField |= 0x1;
                    BuilderAccess.copyOnWrite(sectionBuilder);
                    final SectionMessage sectionMessage = (SectionMessage) BuilderAccess.instance(sectionBuilder);
                    // Children are built bottom-up, item before section before root, because each
                    // parent stores the built child message.
                    final ItemMessage builtItem = (ItemMessage) itemBuilder.build();
                    builtItem.getClass();
                    sectionMessage.item = builtItem;
                    sectionMessage.b |= 0x4;
                    final SectionMessage builtSection = (SectionMessage) sectionBuilder.build();
                    BuilderAccess.copyOnWrite(rootBuilder);
                    final RootMessage rootMessage = (RootMessage) BuilderAccess.instance(rootBuilder);
                    builtSection.getClass();
                    rootMessage.section = builtSection;
                    // Sets the root's presence bit for section.
                    rootMessage.b |= 0x10000000;
                    return null;
                }
                break;
            }
            case 12: {
                final Cursor cursor = (Cursor) o;
                final Object target = this.target;
                // A null cursor records state 3 and reports false without any cursor work.
                if (cursor == null) {
                    ((DefaultSideloadedStore) target).mediaScanState = 3;
                    return Boolean.FALSE;
                }
                try {
                    // A cursor with at least one row records state 2 and an empty one records n
                    // (3). The cursor is closed in finally even if moveToFirst throws.
                    final int state = cursor.moveToFirst() ? 2 : n;
                    ((DefaultSideloadedStore) target).mediaScanState = state;
                }
                finally {
                    CursorUtils.close(cursor);
                }
                final int mediaScanState = ((DefaultSideloadedStore) target).mediaScanState;
                // Returns true only for state 2; an empty cursor leaves state 3 and returns false.
                if (mediaScanState == 2) {
                    b = true;
                }
                if (mediaScanState == 0) {
                    throw null;
                }
                return b;
            }
            case 11: {
                // Same steps as branch 12, but the outcome is stored in dbUpdateState.
                final Cursor cursor = (Cursor) o;
                final Object target = this.target;
                if (cursor == null) {
                    ((DefaultSideloadedStore) target).dbUpdateState = 3;
                    return Boolean.FALSE;
                }
                try {
                    final int state = cursor.moveToFirst() ? 2 : n;
                    ((DefaultSideloadedStore) target).dbUpdateState = state;
                }
                finally {
                    CursorUtils.close(cursor);
                }
                final int dbUpdateState = ((DefaultSideloadedStore) target).dbUpdateState;
                if (dbUpdateState == 2) {
                    b = true;
                }
                if (dbUpdateState == 0) {
                    throw null;
                }
                return b;
            }
            case 10: {
                SortOrder sortOrder = SortOrder.fromNumber(((SettingsPosition) o).orderValue);
                // An order value with no matching SortOrder falls back to NOT_SET, so the stored
                // state is never null.
                if (sortOrder == null) {
                    sortOrder = SortOrder.NOT_SET;
                }
                final IdleExecutor idleExecutor = (IdleExecutor) this.target;
                idleExecutor.state = sortOrder;
                return idleExecutor.state;
            }
            case 9:
                // Resolves the per-account host provider from the target's context and returns its
                // host.
                return ((SettingsHostProvider) EntryPointLookup.get(((MusicPlaybackPrefsStoreHelper) this.target).context, SettingsHostProvider.class, (AccountId) o)).getHost();
            case 8: {
                final Map map = java.util.Collections.unmodifiableMap(((TagsMessage) o).payload);
                final String accountId = ((WatchNextBuilder) this.target).getAccountId();
                final TagSet defaultTags = TagSet.DEFAULT_INSTANCE;
                // Looks up the current account's tags, using the default instance when the account
                // has no entry.
                final TagSet tagSet = (TagSet) map.getOrDefault(accountId, defaultTags);
                // Only a non-empty, non-default tag set is returned; otherwise the result is an
                // empty immutable list, so callers never receive null.
                if (!tagSet.tags.isEmpty() && !tagSet.equals(defaultTags)) {
                    return tagSet.tags;
                }
                return ImmutableList.of();
            }
            case 7:
                // Returns the entry keyed by the current id, or the default instance when none
                // exists.
                return (RecordState) (java.util.Collections.unmodifiableMap(((SummaryMessage) o).payload)).getOrDefault(((PersistentQueueStore2) this.target).idProvider.currentId(), RecordState.DEFAULT_INSTANCE);
            case 6:
                // Same lookup as branch 7, keyed the same way, over a different payload type.
                return (KeyedFlags) (java.util.Collections.unmodifiableMap(((PayloadMessage) o).payload)).getOrDefault(((PersistentQueueStore2) this.target).idProvider.currentId(), KeyedFlags.DEFAULT_INSTANCE);
            case 5: {
                final Map map = java.util.Collections.unmodifiableMap(((LabelMessage2) o).payload);
                final ExpiryPolicy expiryPolicy = (ExpiryPolicy) this.target;
                final TimedEntry timedEntry = (TimedEntry) map.getOrDefault(expiryPolicy.key(), TimedEntry.DEFAULT_INSTANCE);
                // An entry counts only if it is not expired and its stamp is at most TIMEOUT
                // milliseconds old. For a clock reading of 10000 and a stamp of 4000 the age is
                // 6000, which is kept only when TIMEOUT is 6000 or more.
                if (!ExpiryPolicy.isExpired(timedEntry) && expiryPolicy.clock.getInstant().toEpochMilli() - timedEntry.stamp <= ExpiryPolicy.TIMEOUT) {
                    return Optional.of(timedEntry);
                }
                return Optional.empty();
            }
            case 4: {
                final OptionMap optionMap = (OptionMap) o;
                return this.target;
            }
            case 3: {
                final OptionMap optionMap = (OptionMap) o;
                final int flags = OptionsConfig.DEFAULT_FLAGS;
                Object result = OptionValue.DEFAULT_INSTANCE;
                // Looks up the value stored under the target key, returning the default instance
                // when the map has none.
                final OptionValue optionValue = (OptionValue) optionMap.values.get(this.target);
                if (optionValue != null) {
                    result = optionValue;
                }
                return result;
            }
            case 2:
                // Resolves the per-account supplier from the target's application context and
                // returns what it yields.
                return ((ResultSupplier2) EntryPointLookup.get(((SyncScheduler) this.target).appContext, ResultSupplier2.class, (AccountId) o)).get();
            case 1: {
                // Ignores the event and returns the target, as branch 4 does.
                final ActionEvent actionEvent = (ActionEvent) o;
                final int defaultValue = EventConstants.DEFAULT;
                return this.target;
            }
            case 0: {
                // Drops null shortcuts through PredicateSwitch(0) and copies the rest into an
                // immutable list before the manager is touched.
                final ImmutableList shortcuts = (ImmutableList) ((List) o).stream().filter(new PredicateSwitch(0)).collect(ImmutableList.toImmutableList());
                final ShortcutController shortcutController = (ShortcutController) this.target;
                final ShortcutManager manager = shortcutController.manager;
                // All dynamic shortcuts are removed before the new list is set, so shortcuts
                // absent from the input do not survive.
                manager.removeAllDynamicShortcuts();
                manager.setDynamicShortcuts(shortcuts);
                return null;
            }
            // Appends every element of the input list to the target list.
            default:
                ((List) this.target).addAll((List) o);
                return null;
        }
        return null;
    }
}
