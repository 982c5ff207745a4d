/*
 * Singleton PackageName wrapping a constant package string; equality, hashing and toString use
 * only that string.
 */
package unnamed;

public final class GoogleCarAssistantPackage extends PackageName {
    public static final GoogleCarAssistantPackage INSTANCE = new GoogleCarAssistantPackage();

    private GoogleCarAssistantPackage() {
        super("com.google.android.carassistant");
    }
}
