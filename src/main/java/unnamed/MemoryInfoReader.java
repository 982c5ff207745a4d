/*
 * Samples the process's memory use from procfs and returns it in megabytes as a MemoryStats, or
 * null when the required figures can't be read. It reads /proc/self/status for RssAnon and VmSwap,
 * then /proc/self/dmabuf_rss for a byte count, then /proc/meminfo for MemAvailable. All three
 * reads use one 8192-byte buffer, so each file's values must be extracted before the next read
 * overwrites it. findValueLong finds a "Key:" line and parseDecimal turns its digits into a
 * number.
 */
package unnamed;
import java.nio.charset.StandardCharsets;

import kotlin.io.CloseableKt;
import java.io.FileInputStream;

public final class MemoryInfoReader {

    private static final byte[] RSS_ANON_KEY;
    private static final byte[] VM_SWAP_KEY;
    private static final byte[] MEM_AVAILABLE_KEY;

    static {
        // The keys include the trailing colon, so a field whose name only begins with the key text
        // does not match.
        byte[] key1 = "RssAnon:".getBytes(StandardCharsets.UTF_8);
        key1.getClass();
        RSS_ANON_KEY = key1;

        byte[] key2 = "VmSwap:".getBytes(StandardCharsets.UTF_8);
        key2.getClass();
        VM_SWAP_KEY = key2;

        byte[] key3 = "MemAvailable:".getBytes(StandardCharsets.UTF_8);
        key3.getClass();
        MEM_AVAILABLE_KEY = key3;
    }

    public static final MemoryStats readMemoryStats() {
        int bytesRead;

        try {
            // Only the first 8192 bytes of each file are examined; a field that lies beyond them
            // is not found.
            byte[] buffer = new byte[8192];
            FileInputStream fis = new FileInputStream("/proc/self/status");
            int offset = 0;

            // read may return fewer bytes than asked, so the loop continues until end of file or a
            // full buffer.
            while (true) {
                if (offset >= 8192) break;

                int remaining = 8192 - offset;
                try {
                    int n = fis.read(buffer, offset, remaining);
                    if (n == -1) break;
                    offset += n;
                } catch (Throwable t) {
                    try {
                        throw t;
                    } catch (Throwable finall) {
                        try {
                            CloseableKt.closeFinally(fis, t);
                            throw finall;
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }
            }
            try {
                CloseableKt.closeFinally(fis, null);

                // An empty status file yields null.
                if (offset <= 0) return null;

                Long rssAnon = findValueLong(buffer, offset, RSS_ANON_KEY);
                // RssAnon is required; without it the whole sample is null.
                if (rssAnon == null) return null;

                long rssAnonVal = rssAnon;
                Long vmSwap = findValueLong(buffer, offset, VM_SWAP_KEY);
                // A missing VmSwap line counts as 0.
                long vmSwapVal = vmSwap != null ? vmSwap : 0L;

                long dmaBufBytes = 0L;
                try {
                    FileInputStream dmaFis = new FileInputStream("/proc/self/dmabuf_rss");
                    try {
                        // Only a single read of up to 8192 bytes is made. Overwriting the status
                        // data is harmless here because RssAnon and VmSwap were already parsed.
                        bytesRead = dmaFis.read(buffer, 0, 8192);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } catch (Throwable finall) {
                            CloseableKt.closeFinally(dmaFis, t);
                            throw finall;
                        }
                    }
                    CloseableKt.closeFinally(dmaFis, null);
                    if (bytesRead > 0) {
                        // Skips leading non-digit bytes to the first digit. If there is no digit,
                        // start equals bytesRead, parseDecimal returns null and the value stays 0.
                        int start = 0;
                        while (start < bytesRead) {
                            int ch = buffer[start] - '0';
                            if (ch >= 0 && ch < 10) break;
                            start++;
                        }
                        Long val = parseDecimal(buffer, start, bytesRead);
                        if (val != null) {
                            dmaBufBytes = val;
                        }
                    }
                } catch (Exception e) {
                    // dmabuf_rss is optional; keep 0 on failure
                }

                Integer availMb;
                try {
                    FileInputStream mis = new FileInputStream("/proc/meminfo");
                    int moff = 0;

                    while (true) {
                        if (moff >= 8192) break;

                        int remaining = 8192 - moff;
                        try {
                            int n = mis.read(buffer, moff, remaining);
                            if (n == -1) break;
                            moff += n;
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } catch (Throwable finall) {
                                CloseableKt.closeFinally(mis, t);
                                throw finall;
                            }
                        }
                    }

                    CloseableKt.closeFinally(mis, null);
                    Long memAvailable = moff > 0
                            ? findValueLong(buffer, moff, MEM_AVAILABLE_KEY)
                            : null;
                    // MemAvailable is in kB, so dividing by 1024 gives MB; e.g. 3145728 kB gives
                    // 3072.
                    availMb = (memAvailable != null) ? (int) (memAvailable / 1024L) : null;
                } catch (Exception e) {
                    // A failure on meminfo leaves availMb null while the other figures are still
                    // returned.
                    availMb = null;
                }

                // Converts kB to MB by integer division, e.g. RssAnon 204800 kB gives 200. Values
                // under 1024 kB round down to 0.
                int rssMb = (int) (rssAnonVal / 1024L);
                int swapMb = (int) (vmSwapVal / 1024L);
                // The dmabuf figure is divided by 1048576, so 5242880 gives 5.
                int dmaMb = (int) (dmaBufBytes / 1048576L);

                // The total sums the three rounded MB figures, e.g. 200 + 10 + 5 = 215.
                return new MemoryStats(rssMb, swapMb, dmaMb, rssMb + swapMb + dmaMb, availMb);

            } catch (Exception e) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads consecutive ASCII digits from start and stops at the first non-digit or at end, so
     * "512 kB" gives 512. Returns null when start is already at end or the first byte is not a
     * digit.
     */
    private static final Long parseDecimal(byte[] buffer, int start, int end) {
        boolean hasDigit = false;
        long value = 0L;
        while (start < end) {
            int ch = buffer[start] - '0';
            if (ch < 0 || ch >= 10) break;
            hasDigit = true;
            value = value * 10 + ch;
            start++;
        }
        return hasDigit ? value : null;
    }

    /**
     * Returns the number on the first line that, after leading spaces or tabs, begins with key.
     * Blanks after the key are skipped, e.g. "VmSwap:\t  512 kB" gives 512.
     */
    private static final Long findValueLong(byte[] data, int length, byte[] key) {
        byte b;
        int keyLen = key.length;
        // maxStart is the last offset where the key still fits; data shorter than the key yields
        // null at once.
        int maxStart = length - keyLen;
        if (maxStart < 0) return null;

        // Every offset from 0 to maxStart is visited, but only offsets at the start of the buffer
        // or right after a '\n' (byte 10) are tested as line starts.
        int lineStart = 0;
        do {
            if (lineStart == 0 || data[lineStart - 1] == 10) {
                int pos = lineStart;

                for (; pos <= maxStart; pos++) {
                    b = data[pos];
                    if (b != 32 && b != 9) break;
                }

                // a line of only blanks up to maxStart cannot hold the key
                boolean match = pos <= maxStart;
                // Compares the key byte by byte from the first non-blank position; any mismatch
                // moves on to the next line start.
                for (int i = 0; match && i < keyLen; i++) {
                    if (data[pos + i] != key[i]) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    int i = pos + keyLen;
                    // Blank skipping is bounded by length, so a key at the very end of the data
                    // gives a null value rather than an out-of-range read.
                    while (i < length) {
                        b = data[i];
                        if (b != 32 && b != 9) break;
                        i++;
                    }
                    return parseDecimal(data, i, length);
                }
            }
        } while (lineStart++ != maxStart);

        // Reached when no line start holds the key.
        return null;
    }

}
