package unnamed;

import kotlin.Lazy;

public final class DefaultsHolder2 {
    public static final Lazy lazyValue = atyo.C(2, new LazyValueFactory(15));
}
