/*
 * Singleton PackageName wrapping one fixed string, compared by value.
 */
package unnamed;

public final class DummyAppPackage extends PackageName {
    public static final DummyAppPackage INSTANCE = new DummyAppPackage();

    private DummyAppPackage() {
        super("com.example.dummyapp1");
    }
}
