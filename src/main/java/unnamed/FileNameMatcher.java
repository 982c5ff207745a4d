package unnamed;

import java.io.File;
import java.util.function.Predicate;

// Checks if a file's name matches an expected name (exact or contains a substring)
public final class FileNameMatcher implements Predicate {

    public final File target;
    public final boolean matchSubstring;
    public final String substring;

    public FileNameMatcher(File target, boolean matchSubstring, String substring) {
        this.target = target;
        this.matchSubstring = matchSubstring;
        this.substring = substring;
    }

    @Override
    public final boolean test(Object obj) {
        File file = (File) obj;
        // Only names are compared, so files in different directories with the same name match.
        boolean matches = file.getName().equals(target.getName());
        // Substring fallback runs only when matchSubstring is set; a null substring then throws
        // NullPointerException.
        if (!matches && matchSubstring) {
            String substr = substring;
            matches = file.getName().contains(substr);
        }
        return matches;
    }
}
