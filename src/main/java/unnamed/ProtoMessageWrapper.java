/*
 * Wraps a ProtoItem together with its elementData bytes, a lazily created CompositeDisposable and
 * a tree-state slot that ElementPresenter saves and restores. The disposable is guarded by the
 * instance lock: getDisposable creates it on demand, dispose detaches and disposes it, and
 * disposeIfReleasable only drops a reference that is already disposed. Equality and hash code use
 * the message alone.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import app.landadex.extension.music.patches.PlaylistTagsPatch;

import com.google.protobuf.MessageLite;

import java.util.Objects;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public class ProtoMessageWrapper implements PlaylistTagsPatch.MessageWrapper {
    public final ProtoItem message;
    public final byte[] data;
    private CompositeDisposable disposable;
    /**
     * Written by ElementPresenter.setAdapter and read when a tree is next built; not part of
     * equals.
     */
    public fhd treeState;

    public ProtoMessageWrapper(ProtoItem message) {
        // getClass() throws NullPointerException for a null message.
        message.getClass();
        this.message = message;
        int i = ByteConversions.sentinel;
        GeneratedMessageLite.GeneratedExtension contentExtension = ElementDataExtensions.elementData;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(contentExtension);
        ExtensionAccess.verifyExtensionContainingType(message, checkedExtension);
        Object field = ExtensionAccess.getField(message, checkedExtension);
        ByteString dataBytes = (ByteString) ((field == null) ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, field));
        // Read once at construction; an item without elementData gets the extension's default
        // bytes.
        this.data = ByteConversions.toByteArray(dataBytes);
        this.disposable = null;
    }

    public static void disposeIfWrapper(Object obj) {
        if (obj instanceof ProtoMessageWrapper) {
            ((ProtoMessageWrapper) obj).disposeIfReleasable();
        }
    }

    /**
     * Creates the disposable on first use and again after dispose() or a successful
     * disposeIfReleasable, so callers may get a new instance.
     */
    public final synchronized CompositeDisposable getDisposable() {
        CompositeDisposable localDisposable = this.disposable;
        if (localDisposable == null) {
            localDisposable = new CompositeDisposable();
            this.disposable = localDisposable;
        }
        return localDisposable;
    }

    public final DefaultProto getConfig() {
        DefaultProto details = message.details;
        return (details == null) ? DefaultProto.DEFAULT_INSTANCE : details;
    }

    public void dispose() {
        CompositeDisposable actingDisposable;
        synchronized (this) {
            actingDisposable = this.disposable;
            this.disposable = null;
        }
        // Disposal runs outside the lock after the field is cleared, so a concurrent getDisposable
        // gets a fresh disposable instead of the one being disposed.
        if (actingDisposable != null) {
            actingDisposable.dispose();
        }
    }

    /**
     * Disposes nothing; it only forgets a disposable already disposed elsewhere, so the next
     * getDisposable starts a new one.
     */
    public void disposeIfReleasable() {
        synchronized (this) {
            CompositeDisposable localDisposable = this.disposable;
            if (localDisposable != null && localDisposable.isDisposed()) {
                this.disposable = null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtoMessageWrapper)) {
            return false;
        }
        ProtoMessageWrapper otherWrapper = (ProtoMessageWrapper) other;
        // Two wrappers of equal items are equal even with different disposables or tree state.
        return Objects.equals(message, otherWrapper.message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final MessageLite patch_getMessage() {
        return (MessageLite) message;
    }
}
