/*
 * Consumes channel updates for a SuspenseController. Every update first sets the shared
 * AtomicBoolean. When the update's channel has bit 1 set and it carries a PageBatch2 extension,
 * the batch's pages go to a variant 2 PageObserver. Otherwise, if the controller reports an error
 * for the stored key, that error is cleared from the controller's cache.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableList;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SuspenseUpdateConsumer implements Consumer {
    public final SuspenseController controller;
    public final AtomicBoolean flag;
    public final String key;

    public SuspenseUpdateConsumer(SuspenseController controller, AtomicBoolean flag, String key) {
        super();
        this.controller = controller;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final void accept(Object o) {
        AtomicBoolean flag = this.flag;
        ChannelUpdate update = (ChannelUpdate) o;

        // Set before any checks, so it records every received update, including ones that carry no
        // pages.
        flag.set(true);

        int i = ((ChannelState2) update.target).channel & 1;

        SuspenseController controller = this.controller;
        if(i != 0) {
            ExtensionFields extensions = update.getInstanceOrDefault();
            GeneratedExtension descriptor = PageBatch2.pageBatchExtension;
            // checkIsLite and verifyExtensionContainingType must pass before hasField and getField
            // can read the extension.
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(descriptor);
            ExtensionAccess.verifyExtensionContainingType(extensions, checked);

            if(ExtensionAccess.hasField(extensions, checked)) {
                ExtensionFields currentExtensions = update.getInstanceOrDefault();
                GeneratedMessageLite.GeneratedExtension currentChecked = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(currentExtensions, currentChecked);

                Object extensionValue = ExtensionAccess.getField(currentExtensions, currentChecked);
                // An absent stored value falls back to the extension's default, which is then cast
                // to PageBatch2.
                Object value = extensionValue == null ? currentChecked.getDefaultValue() : ExtensionAccess.fromFieldSetType(currentChecked, extensionValue);

                boolean useRegistry = controller.useRegistry;
                PageBatch2 batch = (PageBatch2) value;
                Iterable pages;
                // Registry mode observes every page in the batch. Otherwise only the single page
                // is observed, with the default instance standing in for null.
                if(useRegistry) {
                    pages = batch.pages;
                } else {
                    PageSpec page = batch.page;
                    pages = ImmutableList.of(page == null ? PageSpec.DEFAULT_INSTANCE : page);
                }

                pages.forEach(new PageObserver(controller, 2));
                // Returning here skips the error clearing, so a delivered batch never clears an
                // error.
                return;
            }
        }

        final String key = this.key;

        // Only reached when the update carried no page batch; the error is cleared only if the
        // controller reports one for this key.
        if(controller.hasError(key)) {
            UiHelpers.clearSuspenseError(controller.cache, key);
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
