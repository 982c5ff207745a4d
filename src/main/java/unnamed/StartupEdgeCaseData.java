/*
 * Startup edge-case record in which every instance holds the same fixed values: the byte array is
 * ignored, equals accepts any instance of this class, hashCode is a constant and toString returns
 * fixed text.
 */
package unnamed;

public final class StartupEdgeCaseData {
    public final int powerSaverStatus;
    private final int powerLevel;
    private final int diskSpace;
    public final int thermalStatus;
    private final int tooEarlyTime;
    private final boolean wasInBackground;
    private final boolean wasScreenOff;
    private final boolean isBrowseResponseFromDiskCache;
    private final long edgeCaseLoggingBitset;

    /**
     * bytes is never read, so both constructors, including the no-argument one that passes null,
     * give identical fields.
     */
    public StartupEdgeCaseData(byte[] bytes) {
        this.powerSaverStatus = 1;
        this.powerLevel = -1;
        this.diskSpace = -1;
        this.thermalStatus = 1;
        this.tooEarlyTime = -1;
        this.wasInBackground = false;
        this.wasScreenOff = false;
        this.isBrowseResponseFromDiskCache = false;
        this.edgeCaseLoggingBitset = -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StartupEdgeCaseData)) {
            return false;
        }

        // The other object's fields are read but not compared, so equality holds for any two
        // instances, which keeps the constant hashCode consistent with equals.
        StartupEdgeCaseData other = (StartupEdgeCaseData)obj;
        int powerSaverStatus = other.powerSaverStatus;
        int powerLevel = other.powerLevel;
        int diskSpace = other.diskSpace;
        int thermalStatus = other.thermalStatus;
        int tooEarlyTime = other.tooEarlyTime;
        boolean wasInBackground = other.wasInBackground;
        boolean wasScreenOff = other.wasScreenOff;
        boolean isBrowseResponseFromDiskCache = other.isBrowseResponseFromDiskCache;
        long edgeCaseLoggingBitset = other.edgeCaseLoggingBitset;
        return true;
    }

    @Override
    public final int hashCode() {
        return -77016982;
    }

    @Override
    public final String toString() {
        // Fixed text, not built from the fields.
        return "StartupEdgeCaseData(startupPowerSaverStatus=0, startupPowerLevel=-1, startupDiskSpace=-1, startupThermalStatus=0, startupTooEarlyTime=-1, wasInBackground=false, wasScreenOff=false, isBrowseResponseFromDiskCache=false, androidEdgeCaseLoggingBitset=-1)";
    }

    public StartupEdgeCaseData() {
        this(null);
    }
}
