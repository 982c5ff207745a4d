package unnamed;

import static org.junit.Assert.assertSame;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import org.junit.Test;

/** Flag 1073945405 picks which of the five executors a DataStoreRegistry variant hands out. */
public class VariantSelectorTest {
    private final ListeningExecutorService[] executors = {
        MoreExecutors.newDirectExecutorService(), MoreExecutors.newDirectExecutorService(),
        MoreExecutors.newDirectExecutorService(), MoreExecutors.newDirectExecutorService(),
        MoreExecutors.newDirectExecutorService()
    };

    private VariantSelector selector(int flagValue) {
        FlagBufferStore flags = (FlagBufferStore) Proxy.newProxyInstance(
                FlagBufferStore.class.getClassLoader(), new Class<?>[] {FlagBufferStore.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getInt") && (Integer) args[0] == 1073945405) {
                        return flagValue;
                    }
                    throw new AssertionError(method.getName());
                });
        return new VariantSelector(flags, executors[0], executors[1], executors[2], executors[3], executors[4]);
    }

    @Test
    public void flagValuesOneToFivePickThatExecutor() {
        assertSame(executors[0], selector(1).getSelected());
        assertSame(executors[4], selector(5).getSelected());
    }

    @Test
    public void flagValuesOutsideOneToFiveFallBackToTheThird() {
        assertSame(executors[2], selector(0).getSelected());
        assertSame(executors[2], selector(6).getSelected());
        assertSame(executors[2], selector(-1).getSelected());
    }
}
