/*
 * A single Comparator whose kind field picks one of five comparisons over two shared fields,
 * source and delegate, filled by one of three constructors. Kinds 0 and 1 order TrayModelDataItem
 * entries by a Long key that a NotificationSlotManager derives from the notification or the
 * thread. Kinds 2 and 3 order Account objects, through an AccountCompareCallable or by per-name
 * metadata, and any other kind maps both items through a KeyExtractor and compares the keys with
 * the delegate. Each kind must be paired with a constructor that supplies matching types, because
 * every branch casts source and delegate.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import kotlin.comparisons.ComparisonsKt;
import android.accounts.Account;
import android.service.notification.StatusBarNotification;

import java.util.Optional;

import java.util.Comparator;
import java.util.concurrent.Callable;

public final class TrayItemComparator implements Comparator {
    private final int kind;
    final Object source;
    final Object delegate;

    public TrayItemComparator(Object source, Comparator delegate, int kind) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }

    // kind selects which of the merged comparisons runs
    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result;
        if (kind != 0) {
            // result starts at 1, so the metadata branch only has to lower it to -1; kinds 1 and 2
            // overwrite it.
            result = 1;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        KeyExtractor extractor = (KeyExtractor) this.source;
                        SortKey firstKey = extractor.extract(first);
                        SortKey secondKey = extractor.extract(second);
                        return ((Comparator) this.delegate).compare(firstKey, secondKey);
                    }

                    Account firstAccount = (Account) first;
                    Account secondAccount = (Account) second;
                    String name = firstAccount.name;
                    Object source = this.source;
                    Optional empty = Optional.empty();
                    ImmutableMap metadataByName = (ImmutableMap) source;
                    Optional firstMetadata = (Optional) metadataByName.getOrDefault(name, empty);
                    Optional secondMetadata = (Optional) metadataByName.getOrDefault(secondAccount.name, Optional.empty());
                    // When both accounts have metadata, the delegate compares them with arguments
                    // swapped, giving descending order.
                    if (firstMetadata.isPresent() && secondMetadata.isPresent()) {
                        return ((Comparator) this.delegate).compare((AccountMetadata) secondMetadata.get(), (AccountMetadata) firstMetadata.get());
                    }

                    if (firstMetadata.isEmpty() && secondMetadata.isEmpty()) {
                        return 0;
                    }

                    // Here exactly one side has metadata: if it is the first, the result is -1, so
                    // accounts with metadata sort before those without; otherwise the preset 1
                    // stands.
                    if (!secondMetadata.isPresent()) {
                        result = -1;
                    }
                } else {
                    Account firstAccount = (Account) first;
                    Account secondAccount = (Account) second;
                    Object delegate = this.delegate;
                    Object source = this.source;
                    Callable callable = new AccountCompareCallable((AccountSorter) source, firstAccount, secondAccount, (Comparator) delegate, 12);
                    Object value;
                    try {
                        value = callable.call();
                    } catch (RuntimeException ex) {
                        throw ex;
                    } catch (Exception ex) {
                        throw new WrappedCheckedException(ex);
                    }
                    result = (Integer) value;
                }
            } else {
                NotificationThread firstThread = ((TrayModelDataItem) first).thread;
                NotificationThread thread = (NotificationThread) this.delegate;
                int mode = ThreadSorting.sortMode(thread);
                NotificationSlotManager owner = (NotificationSlotManager) this.source;
                Long firstKey = owner.threadOrderKey(mode, thread, firstThread);
                NotificationThread secondThread = ((TrayModelDataItem) second).thread;
                // Both keys come from threadOrderKey with the sort mode of the comparator's own
                // thread; compareValues places a null key before any non-null key.
                result = ComparisonsKt.compareValues(firstKey, owner.threadOrderKey(ThreadSorting.sortMode(thread), thread, secondThread));
            }
        } else {
            StatusBarNotification firstNotification = ((TrayModelDataItem) first).notification;
            NotificationThread thread = (NotificationThread) this.delegate;
            // ThreadSorting.validate runs on the thread before each key lookup; the notification
            // keys are then compared with the same null-first rule.
            ThreadSorting.validate(thread);
            NotificationSlotManager owner = (NotificationSlotManager) this.source;
            Long firstKey = owner.notificationOrderKey(firstNotification);
            StatusBarNotification secondNotification = ((TrayModelDataItem) second).notification;
            ThreadSorting.validate(thread);
            result = ComparisonsKt.compareValues(firstKey, owner.notificationOrderKey(secondNotification));
        }
        return result;
    }

    public TrayItemComparator(Comparator delegate, KeyExtractor extractor, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.source = extractor;
    }

    public TrayItemComparator(NotificationSlotManager owner, NotificationThread thread, int kind) {
        this.kind = kind;
        this.source = owner;
        this.delegate = thread;
    }
}
