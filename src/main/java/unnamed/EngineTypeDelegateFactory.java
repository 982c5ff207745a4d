package unnamed;

import com.google.android.libraries.elements.interfaces.WasmEngineType;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegateFactory;

public final class EngineTypeDelegateFactory implements LazyFactory {

    public final OptionalValue engineTypeProvider;

    public EngineTypeDelegateFactory(OptionalValue engineTypeProvider) {
        this.engineTypeProvider = engineTypeProvider;
    }

    @Override
    public final Object create() {
        int i = ElementsUtil.defaultInt;
        return WasmTemplateEngineDelegateFactory.create((WasmEngineType) engineTypeProvider.orElse(WasmEngineType.GWASM_INTERPRETER));
    }
}
