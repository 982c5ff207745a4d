/*
 * Builds BaseClient objects through a ClientCreatorProxy. Each method reads the proxy's field a
 * and passes it, with data taken from the creator, to one native create call on the proxy. The
 * native result then goes to the creator's c method to produce the client. The concrete path also
 * creates a child instance context and a nested factory over it before making the block.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.BaseClientCreator;
import com.google.android.libraries.blocks.runtime.ClientCreator;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;

import java.util.function.Function;

public class BlockClientFactory {
    public final ClientCreatorProxy proxy;

    public BlockClientFactory(ClientCreatorProxy proxy) {
        this.proxy = proxy;
    }

    public final BaseClient create(ClientCreator creator) {
        ClientCreatorProxy p = this.proxy;
        long j = p.a;
        long a = creator.a();
        return creator.c(proxy.nativeCreateBlock(j, a));
    }

    public final BaseClient createConcrete(ConcreteClientCreator creator, Function function) {
        ClientCreatorProxy proxy = this.proxy;
        long j = proxy.a;
        long nativeCreateInstanceContext = proxy.nativeCreateInstanceContext(j, creator.a());
        // The function gets a factory built on the new context, so anything it creates uses that
        // context instead of this factory's proxy. Its result, passed through creator.d, is then
        // sent to the concrete block call along with the same context value.
        BlockClientFactory childFactory = new BlockClientFactory(new ClientCreatorProxy(nativeCreateInstanceContext));
        return creator.c(
                proxy.nativeCreateConcreteBlock(j, nativeCreateInstanceContext, creator.d(function.apply(childFactory))));
    }

    public final BaseClient createFromWeakRef(BaseClientCreator creator, Object obj) {
        ClientCreatorProxy proxy = this.proxy;
        return creator.c(proxy.nativeCreateFromWeakRef(proxy.a, creator.b(obj)));
    }
}
