/*
 * Gathers static helpers for three jobs: adding progress points and segments to an Android
 * notification ProgressStyle, turning SVG-style path data text into PathDataNode arrays and
 * drawing them onto a graphics Path, and sniffing the leading boxes of an ISO base media stream.
 * parsePathData splits the text into one node per command letter with its float parameters.
 * drawPathNodes then replays those nodes, carrying the current point, the last control point and
 * the subpath start from one node to the next. The sniffing method reads box headers one after
 * another from the input, consuming bytes as it goes.
 */
package unnamed;
import androidx.media3.extractor.DefaultExtractorInput;

import androidx.media3.common.util.ParsableByteArray;
import android.app.Notification;
import android.graphics.Path;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PathUtils {

    /**
     * Converts the info with ProgressStyleConverter, then sets the info's semantic style on the
     * resulting point before returning it.
     */
    static Notification.ProgressStyle.Point createProgressPoint(ProgressPointInfo info) {
        return ProgressStyleConverter.toPoint(info).setSemanticStyle(info.semanticStyle);
    }

    /**
     * Works like the point case but for a segment: convert first, then apply the info's semantic
     * style.
     */
    static Notification.ProgressStyle.Segment createProgressSegment(ProgressSegmentInfo info) {
        return ProgressStyleConverter.toSegment(info).setSemanticStyle(info.semanticStyle);
    }

    /**
     * Adds one converted point per list entry, in list order. An empty list leaves the style
     * unchanged.
     */
    static void addProgressPoints(Notification.ProgressStyle style, List<ProgressPointInfo> points) {
        for (ProgressPointInfo point : points) {
            style.addProgressPoint(createProgressPoint(point));
        }
    }

    /**
     * Segment counterpart of addProgressPoints, adding entries in list order.
     */
    static void addProgressSegments(Notification.ProgressStyle style, List<ProgressSegmentInfo> segments) {
        for (ProgressSegmentInfo segment : segments) {
            style.addProgressSegment(createProgressSegment(segment));
        }
    }

    /**
     * Uppercase commands take absolute coordinates and lowercase ones take offsets from the
     * current point. One node may hold several parameter groups; e.g. L with params 1,2,3,4 draws
     * a line to (1,2) and then to (3,4).
     */
    public static void drawPathNodes(PathDataNode[] nodes, Path presetPath) {
        // State carried between nodes: index 0-1 is the current point, 2-3 the last control point,
        // and 4-5 the start of the current subpath. All begin at 0.
        float[] doubles = new float[6];
        // Starts as 'm' so that a leading S, s, T or t finds no previous curve and gets no
        // reflection.
        char precommand = 'm';
        for (PathDataNode node : nodes) {
            char command = node.type;
            float[] params = node.params;
            float currentPointX = doubles[0];
            float currentPointY = doubles[1];
            float controlPointX = doubles[2];
            float controlPointY = doubles[3];
            float currentSegmentStartPointX = doubles[4];
            float currentSegmentStartPointY = doubles[5];
            int step;
            // step is how many params one repetition of the command consumes. params.length must
            // be a multiple of it, or the indexing below runs past the array.
            switch (command) {
                case 'A', 'a' -> step = 7;
                case 'C', 'c' -> step = 6;
                case 'H', 'V', 'h', 'v' -> {
                    step = 1;
                }
                case 'Q', 'S', 'q', 's' -> {
                    step = 4;
                }
                // Z closes the subpath and moves back to its start, so the next relative command
                // measures from there. The current and control points both reset to that start. Z
                // has no params, so the inner loop does nothing.
                case 'Z', 'z' -> {
                    presetPath.close();
                    // Return to the start of the current subpath
                    presetPath.moveTo(currentSegmentStartPointX, currentSegmentStartPointY);
                    currentPointX = currentSegmentStartPointX;
                    controlPointX = currentPointX;
                    currentPointY = currentSegmentStartPointY;
                    controlPointY = currentPointY;
                    step = 2;
                }
                // L, l, M, m, T, t and any other letter take coordinate pairs.
                default -> {
                    step = 2;
                }
            }
            // Each pass handles one parameter group. precommand is updated after each pass, so a
            // repeated group sees its own command as the previous one.
            for (int j = 0; j < params.length; j += step) {
                switch (command) {
                    case 'A' -> {
                        float arcStartX = currentPointX;
                        float arcStartY = currentPointY;
                        currentPointX = params[j + 5];
                        currentPointY = params[j + 6];
                        // Arc params are rx, ry, x-axis rotation, the large-arc flag, the sweep
                        // flag and then the end point. Nonzero flags count as true.
                        PathDataNode.arcToBezier(presetPath, arcStartX, arcStartY, currentPointX, currentPointY, params[j], params[j + 1], params[j + 2], params[j + 3] != 0.0f, params[j + 4] != 0.0f);
                        controlPointX = currentPointX;
                        controlPointY = currentPointY;
                    }
                    case 'C' -> {
                        presetPath.cubicTo(params[j], params[j + 1], params[j + 2], params[j + 3], params[j + 4], params[j + 5]);
                        currentPointX = params[j + 4];
                        currentPointY = params[j + 5];
                        // For a cubic, the stored control point is the second one, which a
                        // following S or s reflects.
                        controlPointX = params[j + 2];
                        controlPointY = params[j + 3];
                    }
                    // A horizontal line keeps the current y; V below likewise keeps the current x.
                    case 'H' -> {
                        presetPath.lineTo(params[j], currentPointY);
                        currentPointX = params[j];
                    }
                    case 'Q' -> {
                        presetPath.quadTo(params[j], params[j + 1], params[j + 2], params[j + 3]);
                        controlPointX = params[j];
                        controlPointY = params[j + 1];
                        currentPointX = params[j + 2];
                        currentPointY = params[j + 3];
                    }
                    case 'V' -> {
                        presetPath.lineTo(currentPointX, params[j]);
                        currentPointY = params[j];
                    }
                    case 'a' -> {
                        boolean largeArc = params[j + 3] != 0.0f;
                        boolean sweep = params[j + 4] != 0.0f;
                        // For a relative arc, the end point is the current point plus the offset,
                        // e.g. current (10,5) with offset (3,-2) ends at (13,3).
                        float arcX = params[j + 5] + currentPointX;
                        float arcY = params[j + 6] + currentPointY;
                        PathDataNode.arcToBezier(presetPath, currentPointX, currentPointY, arcX, arcY, params[j], params[j + 1], params[j + 2], largeArc, sweep);

                        currentPointX += params[j + 5];
                        currentPointY += params[j + 6];
                        controlPointX = currentPointX;
                        controlPointY = currentPointY;
                    }
                    case 'c' -> {
                        presetPath.rCubicTo(params[j], params[j + 1], params[j + 2], params[j + 3], params[j + 4], params[j + 5]);
                        // The control point is derived from the current point before that point
                        // moves, so these lines must come before the two that advance it.
                        controlPointX = currentPointX + params[j + 2];
                        controlPointY = currentPointY + params[j + 3];
                        currentPointX += params[j + 4];
                        currentPointY += params[j + 5];
                    }
                    case 'h' -> {
                        presetPath.rLineTo(params[j], 0.0f);
                        currentPointX += params[j];
                    }
                    case 'q' -> {
                        presetPath.rQuadTo(params[j], params[j + 1], params[j + 2], params[j + 3]);
                        controlPointX = currentPointX + params[j];
                        controlPointY = currentPointY + params[j + 1];
                        currentPointX += params[j + 2];
                        currentPointY += params[j + 3];
                    }
                    case 'v' -> {
                        presetPath.rLineTo(0.0f, params[j]);
                        currentPointY += params[j];
                    }
                    case 'L' -> {
                        presetPath.lineTo(params[j], params[j + 1]);
                        currentPointX = params[j];
                        currentPointY = params[j + 1];
                    }
                    case 'M' -> {
                        currentPointX = params[j];
                        currentPointY = params[j + 1];
                        // Pairs after the first in one M node are implicit line-tos. Only the
                        // first pair moves and starts a new subpath, whose start Z returns to.
                        if (j > 0) {
                            presetPath.lineTo(currentPointX, currentPointY);
                        } else {
                            presetPath.moveTo(currentPointX, currentPointY);
                            currentSegmentStartPointX = currentPointX;
                            currentSegmentStartPointY = currentPointY;
                        }
                    }
                    // When the previous command was a cubic, the current point is overwritten with
                    // its reflection across the last control point and used as the first control
                    // point; e.g. current (10,10) with control (6,8) gives (14,12). Otherwise the
                    // current point itself is the first control point. The current point is then
                    // reset to the end point.
                    case 'S' -> {
                        // Reflect the previous control point around the current point
                        if (precommand == 'c' || precommand == 's' || precommand == 'C' || precommand == 'S') {
                            currentPointY = currentPointY + currentPointY - controlPointY;
                            currentPointX = currentPointX + currentPointX - controlPointX;
                        }
                        presetPath.cubicTo(currentPointX, currentPointY, params[j], params[j + 1], params[j + 2], params[j + 3]);
                        controlPointX = params[j];
                        controlPointY = params[j + 1];
                        currentPointX = params[j + 2];
                        currentPointY = params[j + 3];
                    }
                    // Quadratic shorthand: after a quadratic command, the first control point is
                    // reflected in the same way, with currentPointX holding the reflected x.
                    // Otherwise the current point serves as the control. The control used is
                    // stored for a following T or t.
                    case 'T' -> {
                        float reflectiveCtrlPointY = currentPointY;
                        if (precommand == 'q' || precommand == 't' || precommand == 'Q' || precommand == 'T') {
                            reflectiveCtrlPointY = reflectiveCtrlPointY + reflectiveCtrlPointY - controlPointY;
                            currentPointX = currentPointX + currentPointX - controlPointX;
                        }
                        presetPath.quadTo(currentPointX, reflectiveCtrlPointY, params[j], params[j + 1]);
                        controlPointX = currentPointX;
                        controlPointY = reflectiveCtrlPointY;
                        currentPointX = params[j];
                        currentPointY = params[j + 1];
                    }
                    case 'l' -> {
                        presetPath.rLineTo(params[j], params[j + 1]);
                        currentPointX += params[j];
                        currentPointY += params[j + 1];
                    }
                    // Relative move. Later pairs in the same node become relative line-tos, as
                    // with M, and the subpath start records the absolute point after the move.
                    case 'm' -> {
                        float dx = params[j];
                        currentPointX += dx;
                        float dy = params[j + 1];
                        currentPointY += dy;
                        if (j > 0) {
                            presetPath.rLineTo(dx, dy);
                        } else {
                            presetPath.rMoveTo(dx, dy);
                            currentSegmentStartPointX = currentPointX;
                            currentSegmentStartPointY = currentPointY;
                        }
                    }
                    case 's' -> {
                        float reflectiveCtrlPointX;
                        float reflectiveCtrlPointY;
                        // With no preceding cubic, the first control offset is zero, which is the
                        // current point. Otherwise the offset is the current point minus the last
                        // control point, which is the reflection written as an offset. With
                        // current (10,10) and control (6,8), the offset is (4,2).
                        if (precommand != 'c' && precommand != 's' && precommand != 'C' && precommand != 'S') {
                            reflectiveCtrlPointX = 0.0f;
                            reflectiveCtrlPointY = 0.0f;
                        } else {
                            reflectiveCtrlPointY = currentPointY - controlPointY;
                            reflectiveCtrlPointX = currentPointX - controlPointX;
                        }
                        presetPath.rCubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, params[j], params[j + 1], params[j + 2], params[j + 3]);
                        // The second control point is stored in absolute coordinates, before the
                        // current point advances.
                        controlPointX = currentPointX + params[j];
                        controlPointY = currentPointY + params[j + 1];
                        currentPointX += params[j + 2];
                        currentPointY += params[j + 3];
                    }
                    case 't' -> {
                        float reflectiveCtrlPointX;
                        float reflectiveCtrlPointY;
                        // Same rule as s, applied to quadratics. The reflected control is stored
                        // in absolute coordinates for a chained t.
                        if (precommand != 'q' && precommand != 't' && precommand != 'Q' && precommand != 'T') {
                            reflectiveCtrlPointX = 0.0f;
                            reflectiveCtrlPointY = 0.0f;
                        } else {
                            reflectiveCtrlPointY = currentPointY - controlPointY;
                            reflectiveCtrlPointX = currentPointX - controlPointX;
                        }
                        presetPath.rQuadTo(reflectiveCtrlPointX, reflectiveCtrlPointY, params[j], params[j + 1]);
                        controlPointX = currentPointX + reflectiveCtrlPointX;
                        controlPointY = currentPointY + reflectiveCtrlPointY;
                        currentPointX += params[j];
                        currentPointY += params[j + 1];
                    }
                }
                precommand = command;
            }
            // Writes the state back so the next node starts where this one ended.
            doubles[0] = currentPointX;
            doubles[1] = currentPointY;
            doubles[2] = controlPointX;
            doubles[3] = controlPointY;
            doubles[4] = currentSegmentStartPointX;
            doubles[5] = currentSegmentStartPointY;
            precommand = node.type;
        }
    }

    /**
     * Splits the text at each letter other than e or E, so every command letter starts a new node
     * and exponents stay inside their numbers. For "M10,20L30 40z" it yields M [10,20], L [30,40]
     * and z with no params. The first chunk begins at index 0, so the text must begin with a
     * command.
     */
    public static PathDataNode[] parsePathData(String pathData) {
        ArrayList<PathDataNode> nodes = new ArrayList<>();
        int end = 1;
        int start = 0;
        while (end < pathData.length()) {
            int i;
            // Find the next command letter; 'e' and 'E' belong to exponents
            for (i = end; i < pathData.length(); i++) {
                char c = pathData.charAt(i);
                // Each product is zero or negative exactly when c lies in 'A'..'Z' or 'a'..'z'.
                if (((c - 65) * (c - 90) <= 0 || (c - 97) * (c - 122) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String command = pathData.substring(start, i).trim();
            // Blank chunks, such as whitespace between commands, produce no node.
            if (!command.isEmpty()) {
                float[] params;
                if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                    try {
                        // Sized to the chunk length, an upper bound on how many numbers the chunk
                        // can hold, since each number takes at least one character. copyFloats
                        // trims it to the count found.
                        float[] doubles = new float[command.length()];
                        int commandLength = command.length();
                        // Index 0 holds the command letter, so numbers start at index 1.
                        int startPosition = 1;
                        int currentValues = 0;
                        while (startPosition < commandLength) {
                            boolean seenDot = false;
                            boolean isExponential = false;
                            boolean foundSeparator = false;
                            boolean endWithNegOrDot = false;
                            int endPosOfCurrentFloat;
                            // Scans to the end of one number. A space or comma ends it and is
                            // skipped. A minus after the first character, or a second dot, ends it
                            // and starts the next number. E.g. "-1-2" gives -1 and -2, and "0.5.5"
                            // gives 0.5 and .5, while "1e-5" stays one number because its minus
                            // follows an exponent.
                            for (endPosOfCurrentFloat = startPosition; endPosOfCurrentFloat < command.length(); endPosOfCurrentFloat++) {
                                char ch = command.charAt(endPosOfCurrentFloat);
                                boolean isPrevExponential = isExponential;
                                isExponential = false;

                                switch (ch) {
                                    case ' ', ',' -> foundSeparator = true;
                                    case '-' -> {
                                        // A minus starts a new number unless it follows an exponent
                                        if (endPosOfCurrentFloat != startPosition && !isPrevExponential) {
                                            foundSeparator = true;
                                            endWithNegOrDot = true;
                                        }
                                    }
                                    case '.' -> {
                                        if (!seenDot) {
                                            seenDot = true;
                                        } else {
                                            // A second dot starts a new number
                                            foundSeparator = true;
                                            endWithNegOrDot = true;
                                        }
                                    }
                                    case 'E', 'e' -> {
                                        isExponential = true;
                                    }
                                    default -> {
                                    }
                                }

                                if (foundSeparator) {
                                    break;
                                }
                            }

                            // Consecutive separators leave an empty range, which is skipped rather
                            // than parsed.
                            if (startPosition < endPosOfCurrentFloat) {
                                doubles[currentValues] = Float.parseFloat(command.substring(startPosition, endPosOfCurrentFloat));
                                currentValues += 1;
                            }

                            // A minus or dot that ended the number belongs to the next number, so
                            // it is not skipped; a space or comma is skipped.
                            startPosition = endWithNegOrDot ? endPosOfCurrentFloat : endPosOfCurrentFloat + 1;
                        }

                        params = copyFloats(doubles, currentValues);
                    } catch (NumberFormatException ex) {
                        // A malformed number becomes an unchecked exception whose message includes
                        // the chunk that failed.
                        throw new RuntimeException(SharedHelpers.concatCharBefore((byte) 34, command, "error in parsing \""), ex);
                    }
                } else {
                    // Z and z take no parameters, so any other text in the chunk is ignored.
                    params = new float[0];
                }
                addPathNode(nodes, command.charAt(0), params);
            }
            // The next chunk starts at the command letter just found, and scanning resumes one
            // past it.
            end = i + 1;
            start = i;
        }

        // When the text ends in a single command letter, the loop stops without handling it; this
        // adds that letter with no params, e.g. the trailing z.
        if (end - start == 1 && start < pathData.length()) {
            addPathNode(nodes, pathData.charAt(start), new float[0]);
        }

        return nodes.toArray(new PathDataNode[0]);
    }

    /**
     * Returns a new array holding a new PathDataNode built from each source node, so replacing
     * entries in one array does not affect the other.
     */
    public static PathDataNode[] copyPathNodes(PathDataNode[] source) {
        int size = source.length;
        PathDataNode[] target = new PathDataNode[size];
        for (int k = 0; k < size; k++) {
            target[k] = new PathDataNode(source[k]);
        }
        return target;
    }

    private static void addPathNode(ArrayList<PathDataNode> list, char command, float[] param) {
        list.add(new PathDataNode(command, param));
    }

    /**
     * Returns an array of exactly newLength. It copies the first min(newLength, original.length)
     * values and leaves any extra slots at 0, and a negative length throws. E.g. an original of
     * length 6 with newLength 2 keeps the first two values.
     */
    public static float[] copyFloats(float[] original, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int min = Math.min(newLength, original.length);
        float[] dest = new float[newLength];
        System.arraycopy(original, 0, dest, 0, min);
        return dest;
    }

    /**
     * Walks top-level ISO base media boxes from the current read position. The first box must have
     * the expected type and brand; when possibleSniffFailure is false, that alone returns true.
     * Otherwise later boxes are skipped until one of the type checked below is found. Any short
     * read, bad size or I/O error returns false.
     */
    public static boolean isFragmentedMp4(MediaInput input, boolean possibleSniffFailure) {
        // 16 bytes gives room for a compact 8-byte header plus the 8-byte extended size.
        ParsableByteArray reader = new ParsableByteArray(16);
        boolean firstBox = true;

        while (true) {
            reader.reset(8);
            if (!input.readFully(reader.getData(), 0, 8, true)) {
                return false;
            }

            // The header is a 32-bit unsigned size, which counts the header itself, followed by
            // the 32-bit box type.
            long blockLength = reader.readUnsignedInt();
            int boxId = reader.readInt();

            int boxHeaderSize;
            // A size of 1 means a 64-bit size follows. The limit is raised to 16 so readLong can
            // read bytes 8 to 15. E.g. an extended size of 24 gives a 16-byte header and 8 data
            // bytes.
            if (blockLength == 1L) {
                if (!input.readFully(reader.getData(), 8, 8, true)) {
                    return false;
                }
                reader.setLimit(16);
                blockLength = reader.readLong();
                boxHeaderSize = 16;
            } else {
                boxHeaderSize = 8;
            }

            // A size smaller than its own header cannot be a valid box.
            if (blockLength < boxHeaderSize) {
                return false;
            }

            int dataSize = (int) (blockLength - boxHeaderSize);

            if (firstBox) {
                // 'ftyp' box
                if (boxId != 1718909296 || dataSize < 8) {
                    return false;
                }
                // Reads the 4 bytes after the box header, which in this box hold the major brand.
                reader.reset(4);
                // The input must be a DefaultExtractorInput here, or the cast throws
                // ClassCastException.
                DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
                try {
                    defaultInput.readFully(reader.getData(), 0, 4, false);
                } catch (IOException e) {
                    return false;
                }
                // 'heic' brand
                if (reader.readInt() != 1751476579) {
                    return false;
                }
                if (!possibleSniffFailure) {
                    return true;
                }
                // The 4 brand bytes are already consumed, so only the rest of the box is skipped,
                // which lands on the next header.
                dataSize -= 4;
                try {
                    defaultInput.skipFully(dataSize, false);
                } catch (IOException e) {
                    return false;
                }
            } else {
                // 'mpvd' box
                if (boxId == 1836086884) {
                    return true;
                }
                // Any other box is skipped whole; an empty body needs no skip.
                if (dataSize != 0) {
                    try {
                        ((DefaultExtractorInput) input).skipFully(dataSize, false);
                    } catch (IOException e) {
                        return false;
                    }
                }
            }
            // Only the first box in the stream gets the type and brand check.
            firstBox = false;
        }
    }
}
