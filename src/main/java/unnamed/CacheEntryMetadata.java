/*
 * Serializes cache-entry metadata to and from a little-endian binary record, and converts it to
 * and from a CacheEntry5. writeTo emits a fixed magic int, then the data length, key, etag, four
 * longs, a header count with key/value string pairs, a presence byte and an optional
 * length-delimited protobuf. readFrom reads exactly that order and rejects a record whose first
 * int differs. Strings are UTF-8 bytes preceded by a length that readLong reads back. The
 * CacheEntry5 constructor and toResponse use mirrored field mappings, so converting an entry in
 * and back out restores each metadata value to its original slot.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class CacheEntryMetadata {
    public ToggleOptionsBase sharedData;
    public String etag;
    public long ttl;
    public long softTtl;
    public String key;
    public long serverDate;
    public long lastModified;
    public int dataLength;
    public Map responseHeaders;

    public CacheEntryMetadata() {
    }

    /**
     * Copies metadata into crosswise fields: softTtl takes lastModified, ttl takes serverDate,
     * serverDate takes ttl, and lastModified takes softTtl. toResponse swaps them back, so the two
     * must change together. dataLength is the byte count of the serialized item.
     */
    public CacheEntryMetadata(String key, CacheEntry5 entry) {
        this.key = key;
        this.dataLength = entry.item.toByteArray().length;
        CacheMetadata metadata = entry.metadata;
        this.etag = metadata.etag;
        this.softTtl = metadata.lastModified;
        this.ttl = metadata.serverDate;
        this.serverDate = metadata.ttl;
        this.lastModified = metadata.softTtl;
        this.responseHeaders = metadata.responseHeaders;
        this.sharedData = metadata.sharedData;
    }

    /**
     * Returns the decimal hash code, which may be negative, such as "-42". Distinct keys can share
     * a hash.
     */
    public static String hashKey(String key) {
        return String.valueOf(key.hashCode());
    }

    static CacheEntryMetadata readFrom(InputStream inputStream) throws IOException {
        CacheEntryMetadata builder = new CacheEntryMetadata();
        // header magic, matches the value written by writeTo
        if (readInt(inputStream) != 539296001) {
            throw new IOException();
        } else {
            builder.dataLength = readInt(inputStream);
            builder.key = readString(inputStream);
            builder.etag = readString(inputStream);
            // writeTo stores a null etag as an empty string, so an empty value becomes null again
            // here. An etag that really was empty also comes back null.
            if (builder.etag.isEmpty()) {
                builder.etag = null;
            }
            builder.softTtl = readLong(inputStream);
            builder.ttl = readLong(inputStream);
            builder.serverDate = readLong(inputStream);
            builder.lastModified = readLong(inputStream);
            int length = readInt(inputStream);
            Map responseHeaders;
            // A zero count gives an immutable empty map. Otherwise lookups ignore case, and when
            // two keys differ only in case the later pair overwrites the earlier one.
            if (length == 0) {
                responseHeaders = Collections.emptyMap();
            } else {
                responseHeaders = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            }

            for (int i = 0; i < length; ++i) {
                // The key must be read before its value, because both come from the same stream in
                // pair order.
                String headerKey = readString(inputStream).intern();
                responseHeaders.put(headerKey, readString(inputStream).intern());
            }

            builder.responseHeaders = responseHeaders;
            // read() returns -1 at end of stream, so a record that ends before the presence byte
            // also gives null sharedData.
            if (inputStream.read() == 1) {
                builder.sharedData = (ToggleOptionsBase) ToggleOptionsBase.parseDelimitedFrom(ToggleOptionsBase.DEFAULT_INSTANCE, inputStream, ExtensionAccess.generatedRegistry());
            } else {
                builder.sharedData = null;
            }

            return builder;
        }
    }

    static String readString(InputStream inputStream) throws IOException {
        // The length comes from readLong and is narrowed to int. A negative length makes the array
        // allocation throw.
        byte[] bytes = readFully(inputStream, (int) readLong(inputStream));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;

        int n;
        // read may return fewer bytes than requested, so the loop keeps asking for the remainder
        // until the buffer is full or the stream ends.
        for (; offset < length; offset += n) {
            n = inputStream.read(buffer, offset, length - offset);
            if (n == -1) {
                break;
            }
        }

        // A short stream raises an IOException instead of returning a partly filled buffer. For
        // example, asking for 10 bytes when only 6 remain throws.
        if (offset != length) {
            throw new IOException(SharedHelpers.concatIntPairParts(offset, length, "Expected ", " bytes, read ", " bytes"));
        } else {
            return buffer;
        }
    }

    static long readLong(InputStream inputStream) throws IOException {
        // Assembles eight bytes, least significant first. Bytes 0x01 0x02 followed by six zeros
        // give 0x0201 = 513. Java evaluates operands left to right, which fixes the read order.
        return (((long) readUnsignedByte(inputStream)) & 255L) | ((((long) readUnsignedByte(inputStream)) & 255L) << 8) | ((
                (((long) readUnsignedByte(inputStream)) & 255L) << 16) | ((((long) readUnsignedByte(inputStream)) & 255L) << 24))
                | (((((long)readUnsignedByte(inputStream)) & 255L) << 32) | ((((long)readUnsignedByte(inputStream)) & 255L) << 40))
                | ((((long)readUnsignedByte(inputStream)) & 255L) << 48) | ((((long)readUnsignedByte(inputStream)) & 255L) << 56);
    }

    static int readInt(InputStream inputStream) throws IOException {
        // Reads four bytes, least significant first. The fourth byte lands in the sign bit, so
        // 0xFF in that position gives a negative int.
        return readUnsignedByte(inputStream) | (readUnsignedByte(inputStream) << 8) | (readUnsignedByte(inputStream) << 16) | (readUnsignedByte(inputStream) << 24);
    }

    // reads up to '\n', dropping a trailing '\r'
    static String readAsciiLine(InputStream inputStream) throws IOException {
        StringBuilder line = new StringBuilder(80);
        while (true) {
            int c = inputStream.read();
            // End of stream before a newline throws even if characters were already read, so a
            // final unterminated line is lost.
            if (c == -1) {
                throw new EOFException();
            }
            if (c == 10) {
                int length = line.length();
                if (length > 0) {
                    int last = length - 1;
                    if (line.charAt(last) == '\r') {
                        line.setLength(last);
                    }
                }
                return line.toString();
            }
            // Each byte becomes one char, so multi-byte UTF-8 sequences are not decoded.
            line.append((char) c);
        }
    }

    static void validateKey(String key) {
        // Only space, newline and carriage return are rejected. Tabs and other characters pass.
        if (key.contains(" ") || key.contains("\n") || key.contains("\r")) {
            throw new IllegalArgumentException(SharedHelpers.concatWithTrailingChar((byte) 34, key, "keys must not contain spaces or newlines: \""));
        }
    }

    private static int readUnsignedByte(InputStream inputStream) throws IOException {
        int value = inputStream.read();
        if (value == -1) {
            throw new EOFException();
        }
        return value;
    }

    public final CacheEntry5 toResponse(byte[] data) {
        SectionTabBuilder tabReelsItem = new SectionTabBuilder(0);
        // Empty metadata is set before the payload, then replaced below with the values from this
        // record.
        tabReelsItem.setMetadata(CacheMetadata.EMPTY);
        tabReelsItem.tickName = new ByteArraySource(data);
        CacheMetadataBuilder builder = CacheMetadata.builder();
        builder.etag = this.etag;
        // Applies the inverse of the constructor's swapped mapping, returning each value to the
        // slot it came from.
        builder.setLastModified(this.softTtl);
        builder.setServerDate(this.ttl);
        builder.setTtl(this.serverDate);
        builder.setSoftTtl(this.lastModified);
        builder.setResponseHeaders(this.responseHeaders);
        builder.sharedData = this.sharedData;
        tabReelsItem.setMetadata(builder.build());
        return tabReelsItem.buildTabItem();
    }

    public final void writeTo(OutputStream stream) {
        try {
            writeInt(stream, 539296001);
            writeInt(stream, this.dataLength);
            writeString(stream, this.key);
            writeString(stream, TextUtils2.nullToEmpty(this.etag));
            SharedHelpers.writeLongLittleEndian(stream, this.softTtl);
            SharedHelpers.writeLongLittleEndian(stream, this.ttl);
            SharedHelpers.writeLongLittleEndian(stream, this.serverDate);
            SharedHelpers.writeLongLittleEndian(stream, this.lastModified);
            Map responseHeaders = this.responseHeaders;
            // A null header map is written as count 0, so it reads back as an empty map rather
            // than null.
            if (responseHeaders != null) {
                writeInt(stream, responseHeaders.size());
                Iterator entryIterator = responseHeaders.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    writeString(stream, (String)entry.getKey());
                    writeString(stream, (String)entry.getValue());
                }
            } else {
                writeInt(stream, 0);
            }

            // The presence byte tells readFrom whether a delimited message follows.
            stream.write(this.sharedData != null ? 1 : 0);
            ToggleOptionsBase extension = this.sharedData;
            if (extension != null) {
                extension.writeDelimitedTo(stream);
            }

            stream.flush();
        } catch (IOException e) {
            return;
        }
    }

    static void writeString(OutputStream out, String val) throws IOException {
        byte[] bytes = val.getBytes(StandardCharsets.UTF_8);
        int len = bytes.length;
        // The prefix is the byte count, not the character count, so "é" is written with length 2.
        SharedHelpers.writeLongLittleEndian(out, len);
        out.write(bytes, 0, len);
    }

    static void writeInt(OutputStream out, int val) throws IOException {
        // Writes the low byte first, matching readInt. For example, 258 is written as 0x02 0x01
        // 0x00 0x00.
        out.write(val & 0xFF);
        out.write((val >> 8) & 0xFF);
        out.write((val >> 16) & 0xFF);
        out.write((val >> 24) & 0xFF);
    }
}
