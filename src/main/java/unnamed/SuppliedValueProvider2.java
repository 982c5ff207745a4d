/*
 * Supplier that builds one of three values from the same source object, chosen by kind: an
 * ElementsManager, a direct-update data relay, or a template resolver.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

public final class SuppliedValueProvider2 implements Supplier {

    private final int kind;
    public final Object source;

    public SuppliedValueProvider2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object result;

        // Kind 0 wraps source in an ElementsManager, kind 1 treats source as a logger and makes a
        // relay, and any other kind treats source as a UnifiedTemplateResolver; a source of the
        // wrong type fails with a ClassCastException.
        if (kind != 0) {
            if (kind != 1) {
                result = ((UnifiedTemplateResolver) source).jni_getTemplateResolver();
            } else {
                // The native library is loaded before the relay is created; a null relay is logged
                // as an internal error before the fallback is used.
                ElementsLibrary.load();
                result = DirectUpdateDataRelay.create();

                // Fall back to a no-op relay when the native one cannot be created.
                if (result == null) {
                    ((ElementsLogger) source).log(
                            LogType.LOG_TYPE_INTERNAL_ERROR,
                            CommandListener2.DEFAULT,
                            "Failed to create DirectUpdateDataRelay"
                    );

                    result = new EmptyDirectUpdateDataRelay();
                }
            }
        } else {
            result = new ElementsManager(source);
        }
        return result;
    }
}
