/*
 * Abstract receiver for account action lists and events; withAccount returns a visitor for a given
 * account.
 */
package unnamed;

import java.util.List;

public abstract class AccountVisitor
{
    public abstract void handleAction(final List action);
    
    public abstract void handleEvent(final AccountEvent event);
    
    public abstract AccountVisitor withAccount(final AccountRef account);
}
