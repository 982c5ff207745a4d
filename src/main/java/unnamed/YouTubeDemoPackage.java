/*
 * Singleton PackageName for one fixed package string, compared only by that string.
 */
package unnamed;

public final class YouTubeDemoPackage extends PackageName {
    public static final YouTubeDemoPackage INSTANCE = new YouTubeDemoPackage();

    private YouTubeDemoPackage() {
        super("com.google.android.apps.youtube.demo.mediaclient");
    }
}
