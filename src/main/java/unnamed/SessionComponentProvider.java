/*
 * Interface for anything that can hand out the current SessionHolder2.
 */
package unnamed;

public interface SessionComponentProvider
{
	SessionHolder2 getSession();
}
