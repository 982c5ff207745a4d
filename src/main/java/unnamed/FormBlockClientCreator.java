/*
 * Creates clients and proxies for one of two blocks, chosen by kind: 0 selects block 646200271 and
 * any other value selects 635949799. All four methods branch on kind in the same way, so one
 * instance always pairs matching types. Kind 0 pairs FormBlockClient with FormBlockProxy over a
 * ContinuationManager; other kinds pair ContinuationRequestClient with ContinuationRequestProxy
 * over a SectionListHandler. Both proxies share the supplied descriptor.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class FormBlockClientCreator implements ConcreteClientCreator {
    private final int kind;
    private final BlockDescriptor descriptor;

    public FormBlockClientCreator(BlockDescriptor blockDescriptor, int i) {
        this.kind = i;
        this.descriptor = blockDescriptor;
    }

    @Override // com.google.android.libraries.blocks.runtime.ConcreteClientCreator
    public final int a() {
        return this.kind != 0 ? 635949799 : 646200271;
    }

    @Override // com.google.android.libraries.blocks.runtime.ConcreteClientCreator
    public final String b(Object obj) {
        // The expected object type follows kind: a CountedLabel2 for a nonzero kind and a
        // FormClientRef for 0. Any other type raises ClassCastException.
        return this.kind != 0 ? ((CountedLabel2) obj).clientId : ((FormClientRef) obj).clientId;
    }

    @Override // com.google.android.libraries.blocks.runtime.ConcreteClientCreator
    public final BaseClient c(long j) {
        return this.kind != 0 ? new ContinuationRequestClient(j) : new FormBlockClient(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.ConcreteClientCreator
    public final InstanceProxy d(Object obj) {
        InstanceProxy instanceProxy;
        if (this.kind != 0) {
            SectionListHandler sectionListHandler = (SectionListHandler) obj;
            instanceProxy = new ContinuationRequestProxy(sectionListHandler, this.descriptor);
        } else {
            ContinuationManager continuationManager = (ContinuationManager) obj;
            instanceProxy = new FormBlockProxy(continuationManager, this.descriptor);
        }
        return instanceProxy;
    }
}
