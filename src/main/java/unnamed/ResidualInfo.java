/*
 * Holds a single needsResidual flag. It is either given directly, true by default, or derived by
 * parsing the start of a sample's frame header. The parsing constructor accepts only access types
 * 3 and 6 and reads at most four bytes through a read-only view, so the source buffer's position
 * is not moved.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

public final class ResidualInfo {
    public final boolean needsResidual;

    public ResidualInfo(boolean needsResidual) {
        this.needsResidual = needsResidual;
    }

    public ResidualInfo() {
        needsResidual = true;
    }

    public ResidualInfo(bnx header, DataAccessor data) throws bnw {
        int accessType = data.accessType;
        boolean shouldKeep = false;

        // Any other access type throws IllegalArgumentException before any bytes are read.
        Preconditions.checkArgument(accessType == 6 || accessType == 3);

        // Reads at most the first four bytes of the sample's frame header.
        byte[] dataArray = new byte[Math.min(4, ((ByteBuffer) data.data).remaining())];
        ((ByteBuffer) data.data).asReadOnlyBuffer().get(dataArray);
        dhs bitArray = new dhs(dataArray, null);

        aix.g(header.a);

        // A set first bit leaves the flag false without further parsing.
        if (!bitArray.u()) {
            int frameType = bitArray.i(2);
            boolean showFrame = bitArray.u();

            aix.g(header.b);

            if (showFrame) {
                boolean showExistingFrame =
                        frameType != 3 && frameType != 0
                                ? bitArray.u()
                                : true;
                bitArray.r();

                aix.g(!header.d);

                if (bitArray.u()) {
                    aix.g(!header.e);
                    bitArray.r();
                }

                aix.g(header.c);

                if (frameType != 3) {
                    bitArray.r();
                }

                bitArray.s(header.f);

                if (frameType != 2 && frameType != 0 && !showExistingFrame) {
                    bitArray.s(3);
                }

                // Frame types 3 and 0 always keep the flag true; other types keep it only when the
                // next 8-bit value is nonzero.
                if (frameType == 3 || frameType == 0 || bitArray.i(8) != 0) {
                    shouldKeep = true;
                }
            } else {
                // A clear show-frame bit sets the flag to true.
                shouldKeep = true;
            }
        }

        needsResidual = shouldKeep;
    }
}
