/*
 * Mutable builder for CodecInfo2 that tracks which required properties were assigned. Each of the
 * four primitive setters stores its value and ORs one bit into initFlags (1, 2, 4, 8). build()
 * demands all four bits plus a non-null codec, while maxFramerate may stay null. For example, with
 * a codec and only drmSupported and hdrSupported set, initFlags is 3 and build() throws naming
 * isHardware and maxSoftwareHeight.
 */
package unnamed;

final class CodecInfoBuilder {
    /**
     * Public and unflagged: the codec requirement is checked by nullness in build() rather than by
     * a bit.
     */
    public aiwaCodec codec;
    private boolean hdrSupported;
    private boolean isHardware;
    private int maxSoftwareHeight;
    public Integer maxFramerate;
    // One bit per required primitive property that has been set.
    private byte initFlags;
    private boolean drmSupported;

    public final void setDrmSupported(boolean drmSupported) {
        this.drmSupported = drmSupported;
        this.initFlags = (byte) (this.initFlags | 1);
    }

    public final void setHdrSupported(boolean hdrSupported) {
        this.hdrSupported = hdrSupported;
        this.initFlags = (byte) (this.initFlags | 2);
    }

    public final void setHardware(boolean isHardware) {
        this.isHardware = isHardware;
        this.initFlags = (byte) (this.initFlags | 4);
    }

    public final void setMaxSoftwareHeight(int maxSoftwareHeight) {
        this.maxSoftwareHeight = maxSoftwareHeight;
        this.initFlags = (byte) (this.initFlags | 8);
    }

    public final CodecInfo2 build() {
        // 15 is 1|2|4|8, meaning every setter has run at least once; calling a setter twice just
        // sets the same bit again.
        if (this.initFlags != 15 || this.codec == null) {
            StringBuilder missing = new StringBuilder();
            if (this.codec == null) {
                missing.append(" codec");
            }
            if ((this.initFlags & 1) == 0) {
                missing.append(" drmSupported");
            }
            if ((this.initFlags & 2) == 0) {
                missing.append(" hdrSupported");
            }
            if ((this.initFlags & 4) == 0) {
                missing.append(" isHardware");
            }
            if ((this.initFlags & 8) == 0) {
                missing.append(" maxSoftwareHeight");
            }
            // Each missing name carries a leading space, giving e.g. "Missing required properties:
            // codec maxSoftwareHeight".
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        // maxFramerate is passed through even when null, since it is the one optional property.
        return new CodecInfo2(this.codec, this.drmSupported, this.hdrSupported, this.isHardware, this.maxSoftwareHeight, this.maxFramerate);
    }
}
