/*
 * Box whose body starts with a version byte and flags; subclasses call parseHeader from
 * parseContent, and getVersion parses the body on first use.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BaseFullBox extends BaseBox implements MediaBox
{
    private int version;
    
    protected BaseFullBox(final String s) {
        super(s);
    }
    
    public final int getVersion() {
        if (!this.parsed) {
            this.parseDetails();
        }
        return this.version;
    }
    
    protected final void parseHeader(final ByteBuffer byteBuffer) {
        // Unsigned version byte, followed by the flags.
        final int version = byteBuffer.get();
        int version2;
        // Example: byte 0x01 gives 1, while -1 from the signed get becomes 255.
        if (version < 0) {
            version2 = version + 256;
        }
        else {
            version2 = version;
        }
        this.version = version2;
        MusicRendererUtils.skipTwoBytes(byteBuffer);
        byteBuffer.get();
    }
}
