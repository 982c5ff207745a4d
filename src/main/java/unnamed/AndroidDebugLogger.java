/*
 * Debug logger used on Dalvik that holds a class-name tag; debug only builds and measures the tag
 * and message text and writes nothing out.
 */
package unnamed;

public final class AndroidDebugLogger extends DebugLogger
{
    final String tag;
    
    public AndroidDebugLogger(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final void debug(final String s) {
        new StringBuilder().append(this.tag).length();
        new StringBuilder().append(s).length();
    }
}
