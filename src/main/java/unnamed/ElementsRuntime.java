package unnamed;

/**
 * The activity's Elements runtime: the activity scope provides it (ProviderFactory builds it with
 * ElementsRuntime.create from the activity, its registry, logger, caches and config), fragments
 * receive it by injection, and ElementsHolder hands it out. The code here only passes it on.
 */
public class ElementsRuntime {
}
