/*
 * Lazily creates a wasm template engine delegate for the engine type held in the Optional, using
 * GWASM_INTERPRETER when it is empty.
 */
package unnamed;
import java.util.Optional;

import com.google.android.libraries.elements.interfaces.WasmEngineType;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegateFactory;

public final class EngineTypeDelegateFactory implements LazyFactory {

    public final Optional engineTypeProvider;

    public EngineTypeDelegateFactory(Optional engineTypeProvider) {
        this.engineTypeProvider = engineTypeProvider;
    }

    @Override
    public final Object create() {
        // Reading defaultInt makes ElementsUtil's static initializer run first.
        int i = ElementsUtil.defaultInt;
        return WasmTemplateEngineDelegateFactory.create((WasmEngineType) engineTypeProvider.orElse(WasmEngineType.GWASM_INTERPRETER));
    }
}
