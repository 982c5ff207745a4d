/*
 * Lazily creates one of two native elements engines, chosen by caseId. A nonzero caseId loads the
 * elements library and builds an IntersectionEngine with prominence enabled and right-to-left
 * layout set from the Context passed as argument. If creation returns null, it logs an internal
 * error and returns an empty engine instead. Zero builds a WasmTemplateProvider from the delegate
 * the provider supplies and throws when that fails.
 */
package unnamed;
import java.util.Optional;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.elements.interfaces.ProminenceAlgorithm;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.google.android.libraries.elements.interfaces.WasmTemplateProviderFactory;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;
import javax.inject.Provider;

public final class EngineFactory implements LazyFactory {

    /**
     * Nonzero selects the IntersectionEngine path; zero selects the WasmTemplateProvider path.
     */
    private final int caseId;
    public final Provider provider;
    /**
     * A Context for the intersection path, an Optional of Boolean for the wasm path.
     */
    public final Object argument;

    public EngineFactory(Provider provider, Object argument, int caseId) {
        this.caseId = caseId;
        this.provider = provider;
        this.argument = argument;
    }

    @Override
    public final Object create() {
        if (caseId != 0) {
            // Loads the native library before the engine is created.
            ElementsLibrary.ensureLoaded();
            IntersectionEngine create = IntersectionEngine.create();
            if (create == null) {
                ((ElementsLogger) provider.get()).logVerboseWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, CommandListener2.DEFAULT, "Failed to create IntersectionEngine.");
                return new EmptyIntersectionEngine();
            }
            create.setEnableProminence(true, ProminenceAlgorithm.DEFAULT_ALGORITHM);
            create.setRtl(AdFeatureFlags.isRtl(((Context) argument).getResources()));
            return create;
        }
        // Reading defaultInt makes ElementsUtil's static initializer run first.
        int i = ElementsUtil.defaultInt;
        WasmTemplateEngineDelegate wasmTemplateEngineDelegate = (WasmTemplateEngineDelegate) provider.get();
        Optional mediaOption = (Optional) argument;
        // An empty Optional means the media flag is false.
        StatusOr createForMedia = WasmTemplateProviderFactory.create(wasmTemplateEngineDelegate, null, (Boolean) mediaOption.orElse(Boolean.FALSE));
        if (createForMedia.hasValue) {
            return (WasmTemplateProvider) createForMedia.value;
        }
        Status status = createForMedia.status;
        // The failing status is put in the message; unlike the intersection path, there is no
        // fallback.
        throw new IllegalStateException("Failed to create WasmTemplateProvider: ".concat(String.valueOf(String.valueOf(status))));
    }
}
