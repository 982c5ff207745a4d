package unnamed;

import java.util.Set;

/** Gives the OAuth scopes an account request asks for. */
public interface ScopeProvider {
    Set getScopes();
}
