/*
 * Decides whether a URL string starts with one of a fixed set of scheme, host and path shapes, and
 * returns true only for those. isAllowedUrl copies the URL into a reusable char buffer and walks
 * it left to right with one shared cursor: the scheme, then a host prefix with an optional shard
 * digit or letter and suffix, then one of the domain constants, and for some hosts one or two
 * leading path folders. The helpers consumePrefix, matchesAt, consumeDigitsThenSlash and
 * matchesContentPath all read the same buffer, and most of them also read or move the cursor, so
 * each test depends on where the previous one left it. After a match, the rest of the path is
 * split into at most eight slash-separated segments kept in instance fields, and one chosen
 * segment is scanned for an equals sign without changing the verdict. The buffer, cursor and
 * segment arrays are instance state, which is why the public method is synchronized.
 */
package unnamed;

public final class ImageUrlMatcher {

    /**
     * Every pattern is a char array compared one char at a time against inputChars. The match is
     * exact and case-sensitive, so an uppercase scheme or host never matches.
     */
    private static final char[] HTTP_PREFIX = { 'h', 't', 't', 'p', ':', '/', '/' };
    private static final char[] HTTPS_PREFIX = { 'h', 't', 't', 'p', 's', ':', '/', '/' };
    /**
     * Host prefix that must be followed by a single shard digit. LH3_GM also begins with these two
     * letters, which is why isAllowedUrl tries LH3_GM first.
     */
    private static final char[] LH_PREFIX = { 'l', 'h' };
    private static final char[] PHOTOS_IMAGE_DEV = { 'p', 'h', 'o', 't', 'o', 's', '-', 'i', 'm', 'a', 'g', 'e', '-',
            'd', 'e', 'v' };
    private static final char[] DRIVE_IMAGE_DEV = { 'd', 'r', 'i', 'v', 'e', '-', 'i', 'm', 'a', 'g', 'e', '-', 'd',
            'e', 'v' };
    private static final char[] DRIVE_QA = { 'd', 'r', 'i', 'v', 'e', '-', 'q', 'a' };
    private static final char[] DRIVE = { 'd', 'r', 'i', 'v', 'e' };
    private static final char[] DOCS = { 'd', 'o', 'c', 's' };
    private static final char[] DOCS_DEV = { 'd', 'o', 'c', 's', '-', 'd', 'e', 'v' };
    private static final char[] DOCS_QA = { 'd', 'o', 'c', 's', '-', 'q', 'a' };
    private static final char[] SITES = { 's', 'i', 't', 'e', 's' };
    private static final char[] ATARI_GREEN_TEST = { 'a', 't', 'a', 'r', 'i', '-', 'g', 'r', 'e', 'e', 'n', '-', 't',
            'e', 's', 't' };
    private static final char[] CONTRIBUTION_IMAGE_DEV = { 'c', 'o', 'n', 't', 'r', 'i', 'b', 'u', 't', 'i', 'o', 'n',
            '-', 'i', 'm', 'a', 'g', 'e', '-', 'd', 'e', 'v' };
    /**
     * Holds the same characters as CORP_DOMAIN. Only the three *_IMAGE_DEV hosts and their
     * suffixed forms are checked against this array.
     */
    private static final char[] DEV_CORP_DOMAIN = { '.', 'c', 'o', 'r', 'p', '.', 'g', 'o', 'o', 'g', 'l', 'e', '.',
            'c', 'o', 'm', '/' };
    private static final char[] AP_PREFIX = { 'a', 'p' };
    private static final char[] YT_PREFIX = { 'y', 't' };
    private static final char[] SP_PREFIX = { 's', 'p' };
    private static final char[] GP_PREFIX = { 'g', 'p' };
    private static final char[] CP_PREFIX = { 'c', 'p' };
    private static final char[] CI_PREFIX = { 'c', 'i' };
    private static final char[] GM_PREFIX = { 'g', 'm' };
    private static final char[] BP_PREFIX = { 'b', 'p' };
    private static final char[] CCP_LH = { 'c', 'c', 'p', '-', 'l', 'h' };
    private static final char[] WORK_FIFE = { 'w', 'o', 'r', 'k', '.', 'f', 'i', 'f', 'e', '.', 'u', 's', 'e', 'r',
            'c', 'o', 'n', 't', 'e', 'n', 't' };
    /**
     * Must be followed by one shard letter (a to g, y or z) and then FIFE_DOMAIN.
     */
    private static final char[] PHOTOS_D = { 'p', 'h', 'o', 't', 'o', 's', '-', 'd' };
    private static final char[] FIFE_DOMAIN = { '.', 'f', 'i', 'f', 'e', '.', 'u', 's', 'e', 'r', 'c', 'o', 'n', 't',
            'e', 'n', 't', '.', 'g', 'o', 'o', 'g', 'l', 'e', '.', 'c', 'o', 'm', '/' };
    private static final char[] PHOTOS_FIFE = { 'p', 'h', 'o', 't', 'o', 's', '.', 'f', 'i', 'f', 'e', '.', 'u', 's',
            'e', 'r', 'c', 'o', 'n', 't', 'e', 'n', 't' };
    private static final char[] TESTONLY_FIFE = { 't', 'e', 's', 't', 'o', 'n', 'l', 'y', '.', 'f', 'i', 'f', 'e', '.',
            'u', 's', 'e', 'r', 'c', 'o', 'n', 't', 'e', 'n', 't' };
    private static final char[] PLAY_LH = { 'p', 'l', 'a', 'y', '-', 'l', 'h' };
    private static final char[] GZ_PREFIX = { 'g', 'z' };
    private static final char[] LH3_GM = { 'l', 'h', '3', '-', 'g', 'm' };
    /**
     * Each domain constant starts with '.' and ends with '/', so a match also fixes where the host
     * ends. A port, or a longer host name after it, fails, and on success the cursor sits at the
     * first path char.
     */
    private static final char[] GOOGLEUSERCONTENT_DOMAIN = { '.', 'g', 'o', 'o', 'g', 'l', 'e', 'u', 's', 'e', 'r',
            'c', 'o', 'n', 't', 'e', 'n', 't', '.', 'c', 'o', 'm', '/' };
    /**
     * Holds a whole host plus two path folders. It is tried at the host start and needs no
     * separate domain check.
     */
    private static final char[] VISUALSEARCH_PATH = { 'w', 'w', 'w', '.', 'g', 'o', 'o', 'g', 'l', 'e', '.', 'c', 'o',
            'm', '/', 'v', 'i', 's', 'u', 'a', 'l', 's', 'e', 'a', 'r', 'c', 'h', '/', 'l', 'h', '/' };
    private static final char[] GOOGLE_DOMAIN = { '.', 'g', 'o', 'o', 'g', 'l', 'e', '.', 'c', 'o', 'm', '/' };
    private static final char[] SANDBOX_DOMAIN = { '.', 's', 'a', 'n', 'd', 'b', 'o', 'x', '.', 'g', 'o', 'o', 'g',
            'l', 'e', '.', 'c', 'o', 'm', '/' };
    private static final char[] CORP_DOMAIN = { '.', 'c', 'o', 'r', 'p', '.', 'g', 'o', 'o', 'g', 'l', 'e', '.', 'c',
            'o', 'm', '/' };
    private static final char[] BLOGGER_DOMAIN = { '.', 'b', 'l', 'o', 'g', 'g', 'e', 'r', '.', 'c', 'o', 'm', '/' };
    private static final char[] BLOGSPOT_DOMAIN = { '.', 'b', 'p', '.', 'b', 'l', 'o', 'g', 's', 'p', 'o', 't', '.',
            'c', 'o', 'm', '/' };
    private static final char[] GGPHT_DOMAIN = { '.', 'g', 'g', 'p', 'h', 't', '.', 'c', 'o', 'm', '/' };
    /**
     * Compared with the first path segment after a match. Unlike the other patterns it has no
     * trailing slash, because segments are stored without their separators.
     */
    private static final char[] IMAGE_SEGMENT = { 'i', 'm', 'a', 'g', 'e' };
    private static final char[] DRIVE_USERCONTENT_PATH = { 'd', 'r', 'i', 'v', 'e', '-', 'u', 's', 'e', 'r', 'c', 'o',
            'n', 't', 'e', 'n', 't', '/' };
    /**
     * The region-suffixed folders (-rt, -qw, -xx, -ty for nine folder names) are accepted only
     * through matchesContentPath, after GOOGLE_DOMAIN on a DOCS host or after CORP_DOMAIN on a
     * DOCS_DEV or DOCS_QA host.
     */
    private static final char[] DOCS_IMAGES_RT = { 'd', 'o', 'c', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 'r',
            't', '/' };
    private static final char[] DOCS_IMAGES_QW = { 'd', 'o', 'c', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 'q',
            'w', '/' };
    private static final char[] DOCS_IMAGES_XX = { 'd', 'o', 'c', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 'x',
            'x', '/' };
    private static final char[] DOCS_IMAGES_TY = { 'd', 'o', 'c', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 't',
            'y', '/' };
    private static final char[] SHEETS_IMAGES_RT = { 's', 'h', 'e', 'e', 't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'r', 't', '/' };
    private static final char[] SHEETS_IMAGES_QW = { 's', 'h', 'e', 'e', 't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'q', 'w', '/' };
    private static final char[] SHEETS_IMAGES_XX = { 's', 'h', 'e', 'e', 't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'x', 'x', '/' };
    private static final char[] SHEETS_IMAGES_TY = { 's', 'h', 'e', 'e', 't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 't', 'y', '/' };
    private static final char[] SLIDES_IMAGES_RT = { 's', 'l', 'i', 'd', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'r', 't', '/' };
    private static final char[] SLIDES_IMAGES_QW = { 's', 'l', 'i', 'd', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'q', 'w', '/' };
    private static final char[] SLIDES_IMAGES_XX = { 's', 'l', 'i', 'd', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'x', 'x', '/' };
    private static final char[] SLIDES_IMAGES_TY = { 's', 'l', 'i', 'd', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 't', 'y', '/' };
    private static final char[] DRAWINGS_IMAGES_RT = { 'd', 'r', 'a', 'w', 'i', 'n', 'g', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 'r', 't', '/' };
    private static final char[] DRAWINGS_IMAGES_QW = { 'd', 'r', 'a', 'w', 'i', 'n', 'g', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 'q', 'w', '/' };
    private static final char[] DRAWINGS_IMAGES_XX = { 'd', 'r', 'a', 'w', 'i', 'n', 'g', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 'x', 'x', '/' };
    private static final char[] DRAWINGS_IMAGES_TY = { 'd', 'r', 'a', 'w', 'i', 'n', 'g', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 't', 'y', '/' };
    private static final char[] FORMS_IMAGES_RT = { 'f', 'o', 'r', 'm', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-',
            'r', 't', '/' };
    private static final char[] FORMS_IMAGES_QW = { 'f', 'o', 'r', 'm', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-',
            'q', 'w', '/' };
    private static final char[] FORMS_IMAGES_XX = { 'f', 'o', 'r', 'm', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-',
            'x', 'x', '/' };
    private static final char[] FORMS_IMAGES_TY = { 'f', 'o', 'r', 'm', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-',
            't', 'y', '/' };
    private static final char[] VIDEOS_IMAGES_RT = { 'v', 'i', 'd', 'e', 'o', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'r', 't', '/' };
    private static final char[] VIDEOS_IMAGES_QW = { 'v', 'i', 'd', 'e', 'o', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'q', 'w', '/' };
    private static final char[] VIDEOS_IMAGES_XX = { 'v', 'i', 'd', 'e', 'o', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'x', 'x', '/' };
    private static final char[] VIDEOS_IMAGES_TY = { 'v', 'i', 'd', 'e', 'o', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 't', 'y', '/' };
    /**
     * The plain folders without a region suffix are accepted only after SANDBOX_DOMAIN on a DOCS
     * host.
     */
    private static final char[] DOCS_IMAGES = { 'd', 'o', 'c', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '/' };
    private static final char[] SHEETS_IMAGES = { 's', 'h', 'e', 'e', 't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '/' };
    private static final char[] SLIDES_IMAGES = { 's', 'l', 'i', 'd', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '/' };
    private static final char[] DRAWINGS_IMAGES = { 'd', 'r', 'a', 'w', 'i', 'n', 'g', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '/' };
    private static final char[] FORMS_IMAGES = { 'f', 'o', 'r', 'm', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '/' };
    private static final char[] VIDEOS_IMAGES = { 'v', 'i', 'd', 'e', 'o', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '/' };
    private static final char[] PICTURES_IMAGES = { 'p', 'i', 'c', 't', 'u', 'r', 'e', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '/' };
    private static final char[] PICTURES_IMAGES_RT = { 'p', 'i', 'c', 't', 'u', 'r', 'e', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 'r', 't', '/' };
    private static final char[] PICTURES_IMAGES_QW = { 'p', 'i', 'c', 't', 'u', 'r', 'e', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 'q', 'w', '/' };
    private static final char[] PICTURES_IMAGES_XX = { 'p', 'i', 'c', 't', 'u', 'r', 'e', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 'x', 'x', '/' };
    private static final char[] PICTURES_IMAGES_TY = { 'p', 'i', 'c', 't', 'u', 'r', 'e', 's', '-', 'i', 'm', 'a', 'g',
            'e', 's', '-', 't', 'y', '/' };
    private static final char[] BRANDS_IMAGES = { 'b', 'r', 'a', 'n', 'd', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '/' };
    private static final char[] BRANDS_IMAGES_RT = { 'b', 'r', 'a', 'n', 'd', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'r', 't', '/' };
    private static final char[] BRANDS_IMAGES_QW = { 'b', 'r', 'a', 'n', 'd', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'q', 'w', '/' };
    private static final char[] BRANDS_IMAGES_XX = { 'b', 'r', 'a', 'n', 'd', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'x', 'x', '/' };
    private static final char[] BRANDS_IMAGES_TY = { 'b', 'r', 'a', 'n', 'd', 's', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 't', 'y', '/' };
    private static final char[] EMAIL_LAYOUTS_IMAGES = { 'e', 'm', 'a', 'i', 'l', '-', 'l', 'a', 'y', 'o', 'u', 't',
            's', '-', 'i', 'm', 'a', 'g', 'e', 's', '/' };
    private static final char[] EMAIL_LAYOUTS_IMAGES_RT = { 'e', 'm', 'a', 'i', 'l', '-', 'l', 'a', 'y', 'o', 'u',
            't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 'r', 't', '/' };
    private static final char[] EMAIL_LAYOUTS_IMAGES_QW = { 'e', 'm', 'a', 'i', 'l', '-', 'l', 'a', 'y', 'o', 'u',
            't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 'q', 'w', '/' };
    private static final char[] EMAIL_LAYOUTS_IMAGES_XX = { 'e', 'm', 'a', 'i', 'l', '-', 'l', 'a', 'y', 'o', 'u',
            't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 'x', 'x', '/' };
    private static final char[] EMAIL_LAYOUTS_IMAGES_TY = { 'e', 'm', 'a', 'i', 'l', '-', 'l', 'a', 'y', 'o', 'u',
            't', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-', 't', 'y', '/' };
    /**
     * SITES and ATARI_GREEN_TEST hosts accept only the -rt and -qw variants, after GOOGLE_DOMAIN
     * or CORP_DOMAIN. The plain SITES_IMAGES and SITESV_IMAGES folders are for SANDBOX_DOMAIN.
     */
    private static final char[] SITES_IMAGES_RT = { 's', 'i', 't', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-',
            'r', 't', '/' };
    private static final char[] SITES_IMAGES_QW = { 's', 'i', 't', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '-',
            'q', 'w', '/' };
    private static final char[] SITESV_IMAGES_RT = { 's', 'i', 't', 'e', 's', 'v', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'r', 't', '/' };
    private static final char[] SITESV_IMAGES_QW = { 's', 'i', 't', 'e', 's', 'v', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '-', 'q', 'w', '/' };
    private static final char[] SITES_IMAGES = { 's', 'i', 't', 'e', 's', '-', 'i', 'm', 'a', 'g', 'e', 's', '/' };
    private static final char[] SITESV_IMAGES = { 's', 'i', 't', 'e', 's', 'v', '-', 'i', 'm', 'a', 'g', 'e', 's',
            '/' };
    /**
     * Alternative to DRIVE_USERCONTENT_PATH as the first path folder on DRIVE and DRIVE_QA hosts.
     */
    private static final char[] DRIVE_VIEWER_PATH = { 'd', 'r', 'i', 'v', 'e', '-', 'v', 'i', 'e', 'w', 'e', 'r',
            '/' };
    /**
     * Optional path prefix. When it is present, consumeDigitsThenSlash must follow, so
     * u/0/docs-images-rt/ passes but u/docs-images-rt/ does not.
     */
    private static final char[] USER_PATH = { 'u', '/' };
    /**
     * The percent-encoded equals sign in both hex letter cases. These are searched for in the
     * option segment only when no literal '=' is present.
     */
    private static final char[] ENCODED_EQUALS_UPPER = { '%', '3', 'D' };
    private static final char[] ENCODED_EQUALS_LOWER = { '%', '3', 'd' };

    /**
     * Length of the current URL. consumePrefix, matchesAt and the segment split stop here, while
     * inputChars may still hold chars from an earlier, longer URL beyond this point.
     */
    private int inputLength;
    /**
     * Read position in inputChars, shared by all consume helpers. A successful consumePrefix moves
     * it past the pattern and a failed one leaves it where it was. Several host branches also set
     * it directly after checking chars by index.
     */
    private int cursor;

    /**
     * Reused buffer for the URL. Its size of 2000 is why isAllowedUrl rejects URLs of 2000 or more
     * chars before copying.
     */
    private final char[] inputChars = new char[2000];

    /**
     * Number of path segments recorded by the split after a match, capped at eight by the size of
     * the two arrays below. segmentStarts holds buffer offsets and segmentLengths holds lengths,
     * slashes excluded.
     */
    private int segmentCount;
    private final int[] segmentStarts = new int[8];
    private final int[] segmentLengths = new int[8];

    /**
     * Verdict of the latest isAllowedUrl call. It is reset to false on entry, so an over-long URL
     * returns false.
     */
    private boolean matched;

    /**
     * Tries each start index from start up to, but not including, end minus the target length,
     * comparing target char by char. It returns the first index where all chars match, or -1. It
     * only reads inputChars and never moves cursor. Example: start 10, end 20 and a target of
     * length 3 try indices 10 through 16.
     */
    private final int findSequence(int start, int end, char[] target) {
        int targetLength = target.length;
        int scanLimit = end - targetLength;
        int scanIndex = start;
        while (scanIndex < scanLimit) {
            int matchedLength = 0;
            while (matchedLength < targetLength) {
                // Stops at the first mismatching char; only a full run of targetLength equal chars
                // counts as a hit.
                if (inputChars[scanIndex + matchedLength] != target[matchedLength]) {
                    break;
                }
                matchedLength++;
            }
            if (matchedLength == targetLength) {
                return scanIndex;
            }
            scanIndex++;
        }
        return -1;
    }

    /**
     * Succeeds only when the whole pattern fits before inputLength and matches at cursor, and then
     * moves cursor past it. On failure cursor is unchanged, which lets callers chain alternatives
     * with || at one position. Example: for a host starting drive-qa, DRIVE_QA is tried first, and
     * if it had failed DRIVE would start at the same place.
     */
    private final boolean consumePrefix(char[] pattern) {
        int index = this.cursor;
        int patternLength = pattern.length;
        // Checks against inputLength rather than the buffer size, so chars left past the current
        // URL cannot complete a pattern.
        if (index + patternLength > this.inputLength) {
            return false;
        }

        int patternIndex = 0;
        while (patternIndex < patternLength) {
            if (inputChars[index++] != pattern[patternIndex++]) {
                return false;
            }
        }
        this.cursor = index;
        return true;
    }

    /**
     * Same test as consumePrefix, but at any index and without moving cursor. It is used to peek
     * for DOCS_DEV and DOCS_QA before consuming DOCS, and to compare the first path segment with
     * IMAGE_SEGMENT.
     */
    private final boolean matchesAt(int index, char[] pattern) {
        int patternLength = pattern.length;
        if (index + patternLength > this.inputLength) {
            return false;
        }

        for (int patternIndex = 0; patternIndex < patternLength; patternIndex++) {
            if (inputChars[index + patternIndex] != pattern[patternIndex]) {
                return false;
            }
        }
        return true;
    }

    // Consumes one of the region-suffixed image folders (-rt, -qw, -xx, -ty).
    private final boolean matchesContentPath() {
        // Tries the 36 folders in turn at cursor. Each ends in '/' and contains no other slash, so
        // none is a prefix of another and the order cannot change what is accepted. On success
        // cursor sits after that slash and nothing after it is checked.
        return consumePrefix(DOCS_IMAGES_RT) || consumePrefix(DOCS_IMAGES_QW) || consumePrefix(DOCS_IMAGES_XX)
                || consumePrefix(DOCS_IMAGES_TY) || consumePrefix(SHEETS_IMAGES_RT) || consumePrefix(SHEETS_IMAGES_QW)
                || consumePrefix(SHEETS_IMAGES_XX) || consumePrefix(SHEETS_IMAGES_TY)
                || consumePrefix(SLIDES_IMAGES_RT) || consumePrefix(SLIDES_IMAGES_QW)
                || consumePrefix(SLIDES_IMAGES_XX) || consumePrefix(SLIDES_IMAGES_TY)
                || consumePrefix(DRAWINGS_IMAGES_RT) || consumePrefix(DRAWINGS_IMAGES_QW)
                || consumePrefix(DRAWINGS_IMAGES_XX) || consumePrefix(DRAWINGS_IMAGES_TY)
                || consumePrefix(FORMS_IMAGES_RT) || consumePrefix(FORMS_IMAGES_QW)
                || consumePrefix(FORMS_IMAGES_XX) || consumePrefix(FORMS_IMAGES_TY)
                || consumePrefix(VIDEOS_IMAGES_RT) || consumePrefix(VIDEOS_IMAGES_QW)
                || consumePrefix(VIDEOS_IMAGES_XX) || consumePrefix(VIDEOS_IMAGES_TY)
                || consumePrefix(PICTURES_IMAGES_RT) || consumePrefix(PICTURES_IMAGES_QW)
                || consumePrefix(PICTURES_IMAGES_XX) || consumePrefix(PICTURES_IMAGES_TY)
                || consumePrefix(BRANDS_IMAGES_RT) || consumePrefix(BRANDS_IMAGES_QW)
                || consumePrefix(BRANDS_IMAGES_XX) || consumePrefix(BRANDS_IMAGES_TY)
                || consumePrefix(EMAIL_LAYOUTS_IMAGES_RT) || consumePrefix(EMAIL_LAYOUTS_IMAGES_QW)
                || consumePrefix(EMAIL_LAYOUTS_IMAGES_XX) || consumePrefix(EMAIL_LAYOUTS_IMAGES_TY);
    }

    // Consumes one or more digits followed by '/'.
    private final boolean consumeDigitsThenSlash() {
        // Advances cursor over digits as it reads them, so on failure cursor is left after any
        // digits already read. Example: with u/ already consumed, 12/x moves cursor past 12/ and
        // returns true, x/ returns false with cursor unmoved, and 12x returns false with cursor
        // after 12.
        boolean seenDigit = false;
        while (true) {
            char current = inputChars[this.cursor];
            if (current < '0' || current > '9') {
                break;
            }
            seenDigit = true;
            this.cursor++;
        }
        char terminator = inputChars[this.cursor];
        // At least one digit is required, so a slash right after u/ fails.
        if (seenDigit && terminator == '/') {
            this.cursor++;
            return true;
        }
        return false;
    }

    public final synchronized boolean isAllowedUrl(String url) {
        this.matched = false;
        int length = url.length();
        this.inputLength = length;
        // Rejects before copying, since inputChars holds at most 2000 chars. matched was just
        // cleared, so this returns false.
        if (length >= 2000) {
            return this.matched;
        }
        char[] inputChars = this.inputChars;
        // Copies into the shared buffer; positions past length keep whatever an earlier call left
        // there.
        url.getChars(0, length, inputChars, 0);
        this.cursor = 0;

        boolean result;
        // Labeled blocks drive the decision. break decided exits with result already set, break
        // accepted jumps to result = true, and break rejected or falling out of the host checks
        // reaches result = false.
        decided: {
            // Both schemes are tried at position 0. On failure cursor is still 0 and the URL is
            // rejected.
            if (!consumePrefix(HTTP_PREFIX) && !consumePrefix(HTTPS_PREFIX)) {
                result = false;
                break decided;
            }
            accepted: {
                // LH3_GM must be tried before LH_PREFIX because it begins with the same two
                // letters. When it matches, control skips the whole rejected block and only
                // GOOGLE_DOMAIN may follow.
                if (!consumePrefix(LH3_GM)) {
                    rejected: {
                        if (consumePrefix(LH_PREFIX)) {
                            int index = this.cursor;
                            // first is the shard digit after lh. Digits 3 to 6 allow the -d, -tt
                            // and -testonly forms or a bare domain; 7 requires a region suffix;
                            // any other char rejects.
                            char first = inputChars[index];
                            if (first >= '3' && first <= '6') {
                                char second = inputChars[this.cursor = index + 1];
                                // For lh<3-6>-d<shard>, the shard letter must be a to g, y or z,
                                // followed by SANDBOX_DOMAIN or GOOGLEUSERCONTENT_DOMAIN. Example:
                                // lh4-dc followed by SANDBOX_DOMAIN passes, while lh4-dh falls
                                // through to false.
                                if (second == '-' && inputChars[index + 2] == 'd') {
                                    char shard = inputChars[this.cursor = index + 3];
                                    if (shard >= 'a' && shard <= 'g' || shard == 'y' || shard == 'z') {
                                        // index + 4 skips the digit, the hyphen, 'd' and the shard
                                        // letter.
                                        index += 4;
                                        this.cursor = index;
                                        if (consumePrefix(SANDBOX_DOMAIN) || consumePrefix(GOOGLEUSERCONTENT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else {
                                    suffixChecked: {
                                        // With no hyphen after the digit, cursor is already on the
                                        // next char, so the domain list below is tried there.
                                        // Example: lh3 directly followed by GGPHT_DOMAIN passes.
                                        if (second != '-') {
                                            break suffixChecked;
                                        }
                                        // For the -tt form, index + 4 skips the digit, the hyphen
                                        // and tt. Only GOOGLEUSERCONTENT_DOMAIN may follow;
                                        // anything else is rejected at once.
                                        if (inputChars[index + 2] == 't' && inputChars[index + 3] == 't') {
                                            index += 4;
                                            this.cursor = index;
                                            if (!consumePrefix(GOOGLEUSERCONTENT_DOMAIN)) {
                                                break rejected;
                                            }
                                            break accepted;
                                        }
                                        // For the -testonly form, index + 10 skips the digit plus
                                        // nine chars, and then GOOGLE_DOMAIN or
                                        // GOOGLEUSERCONTENT_DOMAIN must follow.
                                        if (inputChars[index + 2] == 't' && inputChars[index + 3] == 'e'
                                                && inputChars[index + 4] == 's' && inputChars[index + 5] == 't'
                                                && inputChars[index + 6] == 'o' && inputChars[index + 7] == 'n'
                                                && inputChars[index + 8] == 'l' && inputChars[index + 9] == 'y') {
                                            index += 10;
                                            this.cursor = index;
                                            if (!consumePrefix(GOOGLE_DOMAIN)
                                                    && !consumePrefix(GOOGLEUSERCONTENT_DOMAIN)) {
                                                break rejected;
                                            }
                                            break accepted;
                                        }
                                    }
                                    // Reached with cursor on the char after the digit. If a hyphen
                                    // there started none of the known suffixes, these domains,
                                    // which all begin with '.', cannot match and the URL is
                                    // rejected.
                                    if (consumePrefix(GOOGLE_DOMAIN) || consumePrefix(GOOGLEUSERCONTENT_DOMAIN)
                                            || consumePrefix(GGPHT_DOMAIN)) {
                                        break accepted;
                                    }
                                }
                            } else if (first == '7' && inputChars[this.cursor = index + 1] == '-') {
                                // lh7 needs a hyphen and a two-letter region: eu, us, qw, rt, xx
                                // or ty. Any other pair rejects. Example: lh7-rt followed by
                                // GOOGLE_DOMAIN passes, but lh7-de does not.
                                char region = inputChars[index + 2];
                                regionChecked: {
                                    if (region == 'e' && inputChars[index + 3] == 'u') {
                                        break regionChecked;
                                    }
                                    // Each clause rules out one allowed pair, and only when all
                                    // five fail is the URL rejected. eu is handled just above by
                                    // leaving the block.
                                    if ((region != 'u' || inputChars[index + 3] != 's')
                                            && (region != 'q' || inputChars[index + 3] != 'w')
                                            && (region != 'r' || inputChars[index + 3] != 't')
                                            && (region != 'x' || inputChars[index + 3] != 'x')
                                            && (region != 't' || inputChars[index + 3] != 'y')) {
                                        break rejected;
                                    }
                                }
                                // index + 4 skips the digit, the hyphen and the two region
                                // letters. Trying the two domains in this order has no effect on
                                // the outcome, because neither is a prefix of the other.
                                index += 4;
                                this.cursor = index;
                                if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GOOGLE_DOMAIN)) {
                                    break accepted;
                                }
                            }
                        } else if (consumePrefix(PHOTOS_D)) {
                            // For photos-d<shard>, the shard letters are the same as for the lh -d
                            // form. The verdict is taken directly from FIFE_DOMAIN through break
                            // decided, which leads to the same segment split as break accepted.
                            // Any other shard letter falls through to false.
                            int index = this.cursor;
                            char shard = inputChars[index];
                            if (shard >= 'a' && shard <= 'g' || shard == 'y' || shard == 'z') {
                                index++;
                                this.cursor = index;
                                result = consumePrefix(FIFE_DOMAIN);
                                break decided;
                            }
                        } else {
                            // WORK_FIFE, PHOTOS_FIFE and TESTONLY_FIFE already include the middle
                            // host labels, so only GOOGLE_DOMAIN has to follow, and its result is
                            // the verdict.
                            if (consumePrefix(WORK_FIFE) || consumePrefix(PHOTOS_FIFE) || consumePrefix(TESTONLY_FIFE)) {
                                result = consumePrefix(GOOGLE_DOMAIN);
                                break decided;
                            }
                            // The three *_IMAGE_DEV hosts pass with DEV_CORP_DOMAIN directly or
                            // after one of these suffixes: -auth, -cookie, -dl-eu, -dl-us,
                            // -dl-auth, -us-auth, -us-cookie, -eu-auth or -eu-cookie. Any other
                            // suffix ends in result = false without trying later host branches.
                            if (consumePrefix(PHOTOS_IMAGE_DEV) || consumePrefix(DRIVE_IMAGE_DEV)
                                    || consumePrefix(CONTRIBUTION_IMAGE_DEV)) {
                                if (!consumePrefix(DEV_CORP_DOMAIN)) {
                                    // next is the char right after the host prefix. The suffix
                                    // checks below read by offset from index and set cursor only
                                    // once a whole suffix has matched.
                                    int index = this.cursor;
                                    char next = inputChars[index];
                                    suffixChecked: {
                                        if (next == '-') {
                                            if (inputChars[index + 1] == 'a' && inputChars[index + 2] == 'u'
                                                    && inputChars[index + 3] == 't' && inputChars[index + 4] == 'h') {
                                                // index + 5 skips -auth. If DEV_CORP_DOMAIN does not
                                                // follow, the suffix checks end and the URL is
                                                // rejected.
                                                index += 5;
                                                this.cursor = index;
                                                if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                    break accepted;
                                                }
                                                break suffixChecked;
                                            }
                                        }
                                        if (next == '-') {
                                            if (inputChars[index + 1] == 'c' && inputChars[index + 2] == 'o'
                                                    && inputChars[index + 3] == 'o' && inputChars[index + 4] == 'k'
                                                    && inputChars[index + 5] == 'i' && inputChars[index + 6] == 'e') {
                                                // index + 7 skips -cookie, with the same
                                                // reject-on-miss rule as -auth.
                                                index += 7;
                                                this.cursor = index;
                                                if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                    result = true;
                                                    break decided;
                                                }
                                                break suffixChecked;
                                            }
                                        }
                                        // In the -dl- forms the region at index + 4 may be eu, us
                                        // or the word auth. eu and us leave the block and share
                                        // the index + 6 step below, while auth skips its own eight
                                        // chars.
                                        if (next == '-' && inputChars[index + 1] == 'd' && inputChars[index + 2] == 'l'
                                                && inputChars[index + 3] == '-') {
                                            char region = inputChars[this.cursor = index + 4];
                                            regionChecked: {
                                                if (region == 'e') {
                                                    if (inputChars[index + 5] == 'u') {
                                                        break regionChecked;
                                                    }
                                                }
                                                // Reached for any region other than eu. A leading
                                                // 'a' gets one chance to spell auth, and every
                                                // letter except u rejects.
                                                if (region != 'u') {
                                                    if (region == 'a' && inputChars[index + 5] == 'u'
                                                            && inputChars[index + 6] == 't'
                                                            && inputChars[index + 7] == 'h') {
                                                        index += 8;
                                                        this.cursor = index;
                                                        if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                            result = true;
                                                            break decided;
                                                        }
                                                    }
                                                    break suffixChecked;
                                                }
                                                // region is 'u' here, so the next char must be 's'
                                                // to form us.
                                                if (inputChars[index + 5] != 's') {
                                                    break suffixChecked;
                                                }
                                            }
                                            // index + 6 skips -dl- plus the two region letters.
                                            index += 6;
                                            this.cursor = index;
                                            if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                result = true;
                                                break decided;
                                            }
                                        } else {
                                            // Without -dl-, a hyphen followed by us or eu may
                                            // carry -auth or -cookie. A hyphen followed by
                                            // anything else falls through to the eu test, which
                                            // then fails, and no hyphen at all rejects at once.
                                            if (next == '-') {
                                                if (inputChars[index + 1] == 'u' && inputChars[index + 2] == 's') {
                                                    char separator = inputChars[this.cursor = index + 3];
                                                    if (separator == '-' && inputChars[index + 4] == 'a'
                                                            && inputChars[index + 5] == 'u'
                                                            && inputChars[index + 6] == 't'
                                                            && inputChars[index + 7] == 'h') {
                                                        // index + 8 skips -us-auth; the cookie case below
                                                        // skips ten chars for -us-cookie.
                                                        index += 8;
                                                        this.cursor = index;
                                                        if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                            result = true;
                                                            break decided;
                                                        }
                                                        break suffixChecked;
                                                    }
                                                    if (separator == '-' && inputChars[index + 4] == 'c'
                                                            && inputChars[index + 5] == 'o'
                                                            && inputChars[index + 6] == 'o'
                                                            && inputChars[index + 7] == 'k'
                                                            && inputChars[index + 8] == 'i'
                                                            && inputChars[index + 9] == 'e') {
                                                        index += 10;
                                                        this.cursor = index;
                                                        if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                            result = true;
                                                            break decided;
                                                        }
                                                    }
                                                    break suffixChecked;
                                                }
                                            } else {
                                                break suffixChecked;
                                            }
                                            // The eu variants mirror the us ones with the same
                                            // offsets: -eu-auth is eight chars and -eu-cookie is
                                            // ten.
                                            if (inputChars[index + 1] == 'e' && inputChars[index + 2] == 'u') {
                                                char separator = inputChars[this.cursor = index + 3];
                                                if (separator == '-' && inputChars[index + 4] == 'a'
                                                        && inputChars[index + 5] == 'u'
                                                        && inputChars[index + 6] == 't'
                                                        && inputChars[index + 7] == 'h') {
                                                    index += 8;
                                                    this.cursor = index;
                                                    if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                        result = true;
                                                        break decided;
                                                    }
                                                } else if (separator == '-' && inputChars[index + 4] == 'c'
                                                        && inputChars[index + 5] == 'o'
                                                        && inputChars[index + 6] == 'o'
                                                        && inputChars[index + 7] == 'k'
                                                        && inputChars[index + 8] == 'i'
                                                        && inputChars[index + 9] == 'e') {
                                                    index += 10;
                                                    this.cursor = index;
                                                    if (consumePrefix(DEV_CORP_DOMAIN)) {
                                                        result = true;
                                                        break decided;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Every failed suffix path for the three *_IMAGE_DEV prefixes
                                    // arrives here.
                                    result = false;
                                    break decided;
                                }
                                // Reached only when DEV_CORP_DOMAIN directly followed the host
                                // prefix.
                                break accepted;
                            }
                            // DRIVE_QA is tried before DRIVE, which is its prefix; otherwise a
                            // drive-qa host would be checked against GOOGLE_DOMAIN and fail. Each
                            // needs its own domain and then DRIVE_USERCONTENT_PATH or
                            // DRIVE_VIEWER_PATH.
                            if (consumePrefix(DRIVE_QA)) {
                                if (consumePrefix(CORP_DOMAIN)
                                        && (consumePrefix(DRIVE_USERCONTENT_PATH) || consumePrefix(DRIVE_VIEWER_PATH))) {
                                    break accepted;
                                }
                            } else if (consumePrefix(DRIVE)) {
                                if (consumePrefix(GOOGLE_DOMAIN)
                                        && (consumePrefix(DRIVE_USERCONTENT_PATH) || consumePrefix(DRIVE_VIEWER_PATH))) {
                                    break accepted;
                                }
                            } else if (!matchesAt(this.cursor, DOCS_DEV) && !matchesAt(this.cursor, DOCS_QA)
                                    && consumePrefix(DOCS)) {
                                // Bare DOCS host: matchesAt peeks first, so DOCS, a prefix of
                                // DOCS_DEV and DOCS_QA, is consumed only when neither longer form
                                // is present. After SANDBOX_DOMAIN a plain image folder must
                                // follow; after GOOGLE_DOMAIN a region-suffixed folder must
                                // follow.
                                if (consumePrefix(SANDBOX_DOMAIN)) {
                                    // (!consumePrefix(USER_PATH) || consumeDigitsThenSlash())
                                    // makes u/<digits>/ optional: without u/ it is true at once,
                                    // and with u/ the digits and slash are required. Example:
                                    // u/3/sheets-images/ passes, but u//sheets-images/ fails.
                                    if ((!consumePrefix(USER_PATH) || consumeDigitsThenSlash())
                                            && (consumePrefix(DOCS_IMAGES) || consumePrefix(SHEETS_IMAGES)
                                                    || consumePrefix(SLIDES_IMAGES) || consumePrefix(DRAWINGS_IMAGES)
                                                    || consumePrefix(FORMS_IMAGES) || consumePrefix(VIDEOS_IMAGES)
                                                    || consumePrefix(PICTURES_IMAGES) || consumePrefix(BRANDS_IMAGES)
                                                    || consumePrefix(EMAIL_LAYOUTS_IMAGES))) {
                                        break accepted;
                                    }
                                } else if (consumePrefix(GOOGLE_DOMAIN)
                                        && (!consumePrefix(USER_PATH) || consumeDigitsThenSlash())) {
                                    // Once SANDBOX_DOMAIN has matched, GOOGLE_DOMAIN is not tried.
                                    // Here the verdict is whatever matchesContentPath finds after
                                    // the optional user path.
                                    result = matchesContentPath();
                                    break decided;
                                }
                            } else if (!consumePrefix(DOCS_DEV) && !consumePrefix(DOCS_QA)) {
                                // Consuming DOCS_DEV or DOCS_QA here moves cursor and goes to the
                                // CORP_DOMAIN branch at the end of the chain. When neither
                                // matches, cursor is unchanged and the host-prefix chain below is
                                // tried.
                                if (consumePrefix(SITES)) {
                                    // The ternary commits to one domain. After SANDBOX_DOMAIN only
                                    // a plain SITES_IMAGES or SITESV_IMAGES folder is accepted;
                                    // otherwise GOOGLE_DOMAIN must follow, and then only the -rt
                                    // or -qw variants.
                                    if (consumePrefix(SANDBOX_DOMAIN)
                                            ? (!consumePrefix(USER_PATH) || consumeDigitsThenSlash())
                                                    && (consumePrefix(SITES_IMAGES) || consumePrefix(SITESV_IMAGES))
                                            : consumePrefix(GOOGLE_DOMAIN)
                                                    && (!consumePrefix(USER_PATH) || consumeDigitsThenSlash())
                                                    && (consumePrefix(SITES_IMAGES_RT)
                                                            || consumePrefix(SITES_IMAGES_QW)
                                                            || consumePrefix(SITESV_IMAGES_RT)
                                                            || consumePrefix(SITESV_IMAGES_QW))) {
                                        break accepted;
                                    }
                                } else if (consumePrefix(ATARI_GREEN_TEST)) {
                                    // Same path rules as a SITES host on GOOGLE_DOMAIN, but on
                                    // CORP_DOMAIN.
                                    if (consumePrefix(CORP_DOMAIN)
                                            && (!consumePrefix(USER_PATH) || consumeDigitsThenSlash())
                                            && (consumePrefix(SITES_IMAGES_RT) || consumePrefix(SITES_IMAGES_QW)
                                                    || consumePrefix(SITESV_IMAGES_RT)
                                                    || consumePrefix(SITESV_IMAGES_QW))) {
                                        break accepted;
                                    }
                                } else if (consumePrefix(SP_PREFIX)) {
                                    // Each two-letter prefix from here on takes one shard char and
                                    // then a domain. The shard ranges differ: sp 1 to 3; gp, cp
                                    // and ci 3 to 6; gm 1 to 4; yt 3 to 4; ap only 2; gz 0 or 1;
                                    // bp 0 to 3. Example: sp2 followed by GGPHT_DOMAIN passes, but
                                    // sp4 does not.
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '1' && shard <= '3') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(GP_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '3' && shard <= '6') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(CP_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '3' && shard <= '6') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(CI_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '3' && shard <= '6') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(GM_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '1' && shard <= '4') {
                                        index++;
                                        this.cursor = index;
                                        // gm hosts accept GGPHT_DOMAIN only.
                                        if (consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(YT_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '3' && shard <= '4') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(AP_PREFIX)) {
                                    int index = this.cursor;
                                    if (inputChars[index] == '2') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN) || consumePrefix(GGPHT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(CCP_LH)) {
                                    // CCP_LH and PLAY_LH take no shard char and accept
                                    // GOOGLEUSERCONTENT_DOMAIN only.
                                    if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN)) {
                                        break accepted;
                                    }
                                } else if (consumePrefix(PLAY_LH)) {
                                    if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN)) {
                                        break accepted;
                                    }
                                } else if (consumePrefix(GZ_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard == '0' || shard == '1') {
                                        index++;
                                        this.cursor = index;
                                        // gz hosts accept GOOGLEUSERCONTENT_DOMAIN only.
                                        if (consumePrefix(GOOGLEUSERCONTENT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else if (consumePrefix(BP_PREFIX)) {
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '0' && shard <= '3') {
                                        index++;
                                        this.cursor = index;
                                        // bp hosts accept BLOGGER_DOMAIN only, while a host that
                                        // is just a digit from 1 to 4 uses BLOGSPOT_DOMAIN below.
                                        if (consumePrefix(BLOGGER_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                } else {
                                    // Fallback for hosts matching none of the prefixes above:
                                    // either VISUALSEARCH_PATH, or a single digit from 1 to 4
                                    // followed by BLOGSPOT_DOMAIN.
                                    if (consumePrefix(VISUALSEARCH_PATH)) {
                                        break accepted;
                                    }
                                    int index = this.cursor;
                                    char shard = inputChars[index];
                                    if (shard >= '1' && shard <= '4') {
                                        index++;
                                        this.cursor = index;
                                        if (consumePrefix(BLOGSPOT_DOMAIN)) {
                                            break accepted;
                                        }
                                    }
                                }
                            } else if (consumePrefix(CORP_DOMAIN)
                                    && (!consumePrefix(USER_PATH) || consumeDigitsThenSlash())) {
                                // Reached after consuming DOCS_DEV or DOCS_QA: CORP_DOMAIN, then
                                // an optional u/<digits>/, then a region-suffixed folder, which
                                // decides the verdict.
                                result = matchesContentPath();
                                break decided;
                            }
                        }
                    }
                    // Common exit for every host branch that did not accept, whether by break
                    // rejected or by falling through.
                    result = false;
                    break decided;
                }
                // Only the LH3_GM path reaches this check.
                if (!consumePrefix(GOOGLE_DOMAIN)) {
                    result = false;
                    break decided;
                }
            }
            // Every break accepted lands here.
            result = true;
        }
        // matched is also the return value, and nothing below assigns it, so the segment work
        // cannot change the verdict.
        this.matched = result;

        if (result) {
            // Splits the remaining path into at most eight segments, stopping at '?' or '#'.
            int currentCursor = this.cursor;
            // cursor sits just past the last consumed pattern, usually right after a slash, so the
            // split sees only the unchecked rest of the path. Example: a rest of a/b?x gives
            // segments a and b, while a/b/ gives a, b and an empty third segment.
            this.segmentCount = 0;
            int segmentStart = currentCursor;
            while (true) {
                int inputLength = this.inputLength;
                scan: {
                    char current;
                    // A plain char just advances. A '?' or '#' records the open segment and ends
                    // the split, so the query and fragment never form segments.
                    if (currentCursor != inputLength && (current = inputChars[currentCursor]) != '/') {
                        if (current == '?' || current == '#') {
                            int segmentCount = this.segmentCount;
                            // When eight segments are already recorded, this unlabeled break
                            // leaves the whole while loop and skips the option scan below.
                            if (segmentCount >= 8) {
                                break;
                            }
                            this.segmentStarts[segmentCount] = segmentStart;
                            this.segmentLengths[segmentCount] = currentCursor - segmentStart;
                            this.segmentCount = segmentCount + 1;
                            break scan;
                        }
                    } else if (currentCursor == segmentStart && currentCursor != inputLength) {
                        // A slash at the start of a segment, as in a//b, only moves segmentStart
                        // on, so repeated slashes add no empty segment. At the end of input this
                        // case does not apply, and an empty segment is recorded instead.
                        segmentStart = currentCursor + 1;
                    } else {
                        // A slash that ends a non-empty segment, or the end of input, records the
                        // segment. The slash is excluded because the next segment starts one past
                        // it.
                        int segmentCount = this.segmentCount;
                        if (segmentCount >= 8) {
                            break;
                        }
                        this.segmentStarts[segmentCount] = segmentStart;
                        this.segmentLengths[segmentCount] = currentCursor - segmentStart;
                        segmentCount++;
                        this.segmentCount = segmentCount;
                        segmentStart = currentCursor + 1;
                    }
                    // At the end of input, control leaves the scan block and reaches the segment
                    // evaluation below.
                    if (currentCursor != inputLength) {
                        currentCursor++;
                        continue;
                    }
                }

                // imageFirst needs at least two segments, the first equal to IMAGE_SEGMENT.
                boolean imageFirst = this.segmentCount > 1
                        && this.segmentLengths[0] == IMAGE_SEGMENT.length
                        && matchesAt(this.segmentStarts[0], IMAGE_SEGMENT);
                int segmentCount = this.segmentCount;
                // Counts of 6 or 7 after a leading image segment, 5 or 6 otherwise, and a count of
                // zero all skip the option scan. Example: image/a/b gives imageFirst with count 3,
                // so the scan runs.
                if ((imageFirst ? segmentCount != 6 && segmentCount != 7 : segmentCount != 5 && segmentCount != 6)
                        && segmentCount > 0) {
                    int[] segmentLengths = this.segmentLengths;
                    // startsWithImage drops the count > 1 condition, so a single segment equal to
                    // IMAGE_SEGMENT is also recognised.
                    boolean startsWithImage = segmentLengths[0] == IMAGE_SEGMENT.length
                            && matchesAt(this.segmentStarts[0], IMAGE_SEGMENT);
                    int optionStart;
                    int optionLength;
                    chosen: {
                        // Picks the option segment: a single segment that is not the image
                        // segment, the second of two, or the third of three when the first is the
                        // image segment. Any other count leaves the loop. Examples: w100 alone
                        // picks w100, a/s64 picks s64, image/a/s64 picks s64, and a/b/c picks
                        // nothing.
                        if (segmentCount == 1 && !startsWithImage) {
                            optionStart = this.segmentStarts[0];
                            optionLength = segmentLengths[0];
                            break chosen;
                        }
                        if (segmentCount == 2) {
                            optionStart = this.segmentStarts[1];
                            optionLength = segmentLengths[1];
                        } else {
                            if (segmentCount != 3 || !startsWithImage) {
                                break;
                            }
                            optionStart = this.segmentStarts[2];
                            optionLength = segmentLengths[2];
                        }
                    }
                    // Scans the chosen segment for '=' or its percent-encoded form; the outcome is not kept.
                    int scanIndex = optionStart;
                    // optionEnd is exclusive, and the literal '=' search stops there. Example:
                    // option w=1 at offset 40 gives optionEnd 43 and finds '=' at 41.
                    int optionEnd = optionStart + optionLength;
                    while (scanIndex < optionEnd && inputChars[scanIndex] != '=') {
                        scanIndex++;
                    }
                    // The %3D and %3d forms are searched, upper case first, only when no literal
                    // '=' exists.
                    if (scanIndex >= optionEnd) {
                        if (findSequence(optionStart, optionEnd, ENCODED_EQUALS_UPPER) == -1) {
                            findSequence(optionStart, optionEnd, ENCODED_EQUALS_LOWER);
                        }
                    }
                }
                // The while loop goes round once per char through continue; this break ends it
                // after the evaluation.
                break;
            }
        }

        // Returns the verdict stored before the split. The segment fields keep the last split
        // until the next accepted URL overwrites them.
        return this.matched;
    }
}
