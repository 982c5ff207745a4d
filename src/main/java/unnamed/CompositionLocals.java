/*
 * Builds its objects once, when the class loads, and keeps only two of them in public fields;
 * throwNotPresent reports a missing composition local by name.
 */
package unnamed;

public final class CompositionLocals {
    public static final ahg primaryProvider;
    public static final ahg secondaryProvider;

    static {
        air airVar = new air(2);
        primaryProvider = new ahi(airVar);
        air airVar2 = new air(3);
        secondaryProvider = new ahw(airVar2);
        air airVar3 = new air(4);
        new ahi(airVar3);
        aji defaultFactory = new aji(1);
        new ahg(defaultFactory);
        aji defaultFactory2 = new aji(0);
        new ahg(defaultFactory2);
        air airVar4 = new air(5);
        new ahw(airVar4);
        air airVar5 = new air(6);
        new ahw(airVar5);
    }

    /**
     * Always throws IllegalStateException, with a message that concatSandwich builds from name and
     * the two literal fragments.
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(SharedHelpers.concatSandwich(name, "CompositionLocal ", " not present"));
    }
}
