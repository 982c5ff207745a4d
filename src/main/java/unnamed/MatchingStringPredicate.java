/*
 * Tests a string in a way chosen by caseId. Case 0 searches for a Pattern anywhere in the string
 * with find. Case 1 checks membership in a Collection. Any other value returns true at the first
 * StringPredicate in an Iterable that matches, and an empty Iterable gives false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class MatchingStringPredicate implements StringPredicate {
    private final int caseId;
    final Object target;

    public MatchingStringPredicate(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean matches(String string) {
        switch(caseId) {
            case 0:
                return ((Pattern)target).matcher(string).find();
            case 1:
                return ((Collection)target).contains(string);
            default:
                Iterator iterator = ((Iterable)target).iterator();
                boolean z;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    z = ((StringPredicate)iterator.next()).matches(string);
                } while(!z);
        }
        return true;
    }
}
