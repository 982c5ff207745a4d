/*
 * Navigation key for the search input screen. It holds a command, an argument map and an optional
 * search scope, with value equality over all three.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SearchInputRoute implements NavigationKey {
    public final CommandProto command;
    public final Map args;
    public final SearchScope searchScope;

    public SearchInputRoute(CommandProto command, Map map, SearchScope scope) {
        this.command = command;
        this.args = map;
        this.searchScope = scope;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchInputRoute)) {
            return false;
        }
        SearchInputRoute searchInputRoute = (SearchInputRoute) other;
        CommandProto otherCommand = searchInputRoute.command;
        CommandProto thisCommand = this.command;
        // command and args use null-safe equality; searchScope is compared by reference.
        if (Intrinsics.areEqual(thisCommand, otherCommand)
                && Intrinsics.areEqual(this.args, searchInputRoute.args)
                && searchInputRoute.searchScope == this.searchScope) {
            return true;
        }

        return false;
    }

    @Override public final int hashCode() {
        // Builds the hash as (command * 31 + args) * 31 + scope. command and args must be non-null
        // here, while a null scope adds 0. Example: hashes 2, 3 and 5 give (62 + 3) * 31 + 5 =
        // 2020.
        int hashCode = this.command.hashCode() * 31;
        int commandHashCode = this.args.hashCode();
        int accumulatedHash = hashCode + commandHashCode;
        SearchScope scope = this.searchScope;
        int scopeHashCode = scope == null ? 0 : scope.hashCode();
        int finalHash = (accumulatedHash * 31) + scopeHashCode;
        return finalHash;
    }

    @Override public final String toString() {
        CommandProto command = this.command;
        Map args = this.args;
        SearchScope searchScope = this.searchScope;
        return "SearchInputRoute(command=" + command
                + ", args=" + args
                + ", searchScope=" + searchScope + ")";
    }
}
