/*
 * Empty box of type "eof " with no body and a content size of zero; BoxIterator keeps one instance
 * as its end-of-data sentinel.
 */
package unnamed;

import java.nio.ByteBuffer;

final class EofBox extends BaseBox
{
    public EofBox() {
        super("eof ");
    }
    
    @Override
    protected final void parseContent(final ByteBuffer byteBuffer) {
    }
    
    @Override
    protected final long getContentSize() {
        return 0L;
    }
}
