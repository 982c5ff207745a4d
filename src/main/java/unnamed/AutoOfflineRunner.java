/*
 * Runs one auto-offline pass for an account and returns an int status.
 */
package unnamed;

public interface AutoOfflineRunner
{
    int runAutoOffline(final String p0, final OfflineAccount p1);
}
