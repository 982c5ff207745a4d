package unnamed;

public final class DefaultsHolder2 {
    public static final awsa lazyValue = atyo.C(2, new LazyValueFactory(15));
}
