/*
 * Wraps a DataSourceDelegate and forwards key-based reads and list changes to it. At construction
 * it reads three optional commands and two flags from the collection, spec and flags parts of the
 * config. Callers read the public fields: the fetcher provider dispatches primaryData as a load
 * command and the drag callback dispatches secondaryData after a move. Index-based element access
 * is refused, so elements must be fetched by key. dispose marks the wrapper disposed, empties the
 * shared listener fan-out and disposes the delegate.
 */
package unnamed;

import io.reactivex.Maybe;
import com.google.common.base.Optional;
import io.reactivex.disposables.Disposable;

import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;

import libcore.io.Memory;

public final class ObservableDataSource extends DataSourceDelegate implements Disposable {
    private final DataSourceDelegate delegate;
    public final ListenerFanOut listeners;
    public boolean disposed;
    public final UpbMessageWrapper primaryData;
    public final UpbMessageWrapper secondaryData;
    public final UpbMessageWrapper tertiaryData;
    public final boolean hasFlagA;
    public final boolean hasFlagB;
    /**
     * -1 when no collection part is given, otherwise the int at offset 12 of the collection.
     */
    public final int itemCount;

    public ObservableDataSource(DataSourceDelegate delegate, ListenerFanOut listeners,
                                Optional maybeCollection, Optional maybeConfig, Optional maybeFlags) {
        this.delegate = delegate;
        this.listeners = listeners;
        this.itemCount = maybeCollection.isPresent()
                ? Memory.peekInt(((CollectionRef) maybeCollection.get()).pointer + 12L, false) : -1;
        UpbMessageWrapper primary = null;
        if (maybeCollection.isPresent()) {
            CollectionRef collection = (CollectionRef) maybeCollection.get();
            if (collection.loadCommand != null || (Memory.peekByte(collection.pointer + 8L) & 2) != 0) {
                // Lazily wrap the sub-message when the presence bit is set.
                if (collection.loadCommand == null && (Memory.peekByte(collection.pointer + 8L) & 2) != 0) {
                    collection.loadCommand = new UpbMessageWrapper(collection.getMessage(16, MessageTables.layout));
                }
                // Stays null when the collection has neither a cached command nor the presence
                // bit.
                primary = collection.loadCommand == null ? DefaultMessages.defaultMessage : collection.loadCommand;
            }
        }
        this.primaryData = primary;
        // True only when the spec is present, bit 1 of its byte at offset 8 is set, and its byte
        // at offset 9 is non-zero.
        this.hasFlagA = maybeConfig.isPresent()
                && (Memory.peekByte(((UpbMessageWrapper) maybeConfig.get()).address + 8L) & 1) != 0
                && Memory.peekByte(((DataSourceSpec) maybeConfig.get()).pointer + 9L) != 0;
        UpbMessageWrapper secondary = null;
        if (maybeConfig.isPresent()) {
            DataSourceSpec spec = (DataSourceSpec) maybeConfig.get();
            if (spec.moveCommand != null || (Memory.peekByte(spec.pointer + 8L) & 2) != 0) {
                // Same lazy wrap as the load command, at offset 12 for short addresses and 16 for
                // long ones; secondaryData stays null when the spec has neither a cached command
                // nor the bit.
                if (spec.moveCommand == null && (Memory.peekByte(spec.pointer + 8L) & 2) != 0) {
                    spec.moveCommand = new UpbMessageWrapper(
                            spec.getMessage(true != DataSourceSpec.useLongAddresses ? 12 : 16, MessageTables.layout));
                }
                secondary = spec.moveCommand == null ? DefaultMessages.defaultMessage : spec.moveCommand;
            }
        }
        this.secondaryData = secondary;
        // True only with a flags part whose byte at offset 9 is non-zero.
        this.hasFlagB = maybeFlags.isPresent()
                && Memory.peekByte(((FlagsRef) maybeFlags.get()).pointer + 9L) != 0;
        UpbMessageWrapper tertiary = null;
        if (maybeFlags.isPresent()) {
            FlagsRef flags = (FlagsRef) maybeFlags.get();
            if (flags.command != null || (Memory.peekByte(flags.pointer + 8L) & 2) != 0) {
                // Same lazy wrap, at offset 12 or 16 depending on address width.
                if (flags.command == null && (Memory.peekByte(flags.pointer + 8L) & 2) != 0) {
                    flags.command = new UpbMessageWrapper(
                            flags.getMessage(true != FlagsRef.useLongAddresses ? 12 : 16, MessageTables.layout));
                }
                tertiary = flags.command == null ? DefaultMessages.defaultMessage : flags.command;
            }
        }
        this.tertiaryData = tertiary;
        this.disposed = false;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The listener list is emptied before the delegate is disposed, so anything reported
        // through the shared fan-out during that disposal reaches no listener.
        this.listeners.listeners.clear();
        this.delegate.dispose();
    }

    @Override
    @Deprecated
    public final StatusOr elementAtIndex(int index) {
        // Index access always throws; callers must go through identifiers and elementBytesByKey.
        throw new UnsupportedOperationException("Use elementBytesByKey instead.");
    }

    @Override
    public final StatusOr elementBytesAtIndex(int index) {
        throw new UnsupportedOperationException("Use elementBytesByKey instead.");
    }

    @Override
    public final StatusOr elementBytesByKey(String identifier) {
        return this.delegate.elementBytesByKey(identifier);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final ArrayList identifiers() {
        // Returned straight from the delegate; the fetcher provider treats an empty list as a
        // source still to be loaded.
        return this.delegate.identifiers();
    }

    @Override
    public final Status loadMore() {
        return this.delegate.loadMore();
    }

    @Override
    public final Status moveItem(int fromIndex, int toIndex) {
        return this.delegate.moveItem(fromIndex, toIndex);
    }

    @Override
    public final Status reload() {
        return this.delegate.reload();
    }

    @Override
    public final Status removeItem(int index) {
        return this.delegate.removeItem(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
