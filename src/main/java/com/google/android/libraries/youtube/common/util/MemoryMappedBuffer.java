/*
 * Maps a file, or memory with no backing file, into native memory through JNI calls, and then
 * reads and writes bytes, bit fields, strings and checksums at offsets from the mapped address.
 * The state field drives the lifecycle: 1 is unloaded, 2 is loaded, and 3 is released. load moves
 * the buffer from 1 to 2, unload moves it back to 1, and release moves it to 3, after which load
 * throws. The setters and enableLockOnLoad are accepted only while the buffer is unloaded. When a
 * copySource lease is set, a successful load also copies 8-byte words for it. gunzip,
 * checksum(Blob) and packBits are static and need no mapping.
 */
package com.google.android.libraries.youtube.common.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import libcore.io.Memory;

import unnamed.Blob;
import unnamed.BlobBuilder;
import unnamed.BufferLease;
import unnamed.ErrorReporter;
import unnamed.FileHelpers;
import unnamed.MmapStatus;
import unnamed.MmapStatusListener;
import unnamed.StateChecks;

/** Class that manages the mapping of a buffer into memory. */
public class MemoryMappedBuffer {
  public static final int FD_NONE = 0;

  static {
    // Runs once when the class is loaded, so the native methods are bound before any instance can
    // call them.
    System.loadLibrary("memorymappedbufferjni");
  }

  /**
   * Decompresses the blob in 16 KiB chunks into a BlobBuilder until read returns -1. Input that is
   * not valid gzip raises a ZipException, which is an IOException, so it yields null instead of
   * throwing.
   */
  public static Blob gunzip(Blob blob) {
    try (InputStream is = blob.openStream();
        GZIPInputStream in = new GZIPInputStream(is)) {
      try (BlobBuilder out = new BlobBuilder(16384)) {
        byte[] buffer = new byte[16384];
        while (true) {
          int read = in.read(buffer, 0, 16384);
          if (read == -1) {
            return out.toBlob();
          }
          out.write(buffer, 0, read);
        }
      }
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }

  public File file;
  public ErrorReporter errorListener;
  public boolean lockOnLoad;
  public BufferLease copySource;
  /**
   * Holds 0 while nothing is mapped, which is why unmapMemory and unload treat 0 as having nothing
   * to unmap.
   */
  public long address;
  /**
   * Starts as the requested size, and load raises it to the file's size when the file is larger.
   */
  public int size;
  public int state;
  public MmapStatusListener stats;

  /**
   * A null file is allowed, and load then maps memory with no backing file. The buffer starts
   * unloaded, with statistics sent to the no-op listener.
   */
  public MemoryMappedBuffer(File file, int size) {
    this.file = file;
    this.size = size;
    this.stats = MmapStatusListener.NO_OP;
    this.state = 1;
  }

  public static native int nativeOpen(String path, boolean z);

  public static native void nativeClose(int fd);

  static native void nativeTruncate(int fd, long length, long after);

  static native long nativeSize(int fd);

  static native long nativeMap(int fd, long length);

  static native void nativeUnMap(long addr, long length);

  static native void nativeProtect(long addr, long length, int prot);

  /**
   * Only positive addresses are passed to the native unmap. A failed unmap is reported and counted
   * rather than thrown, so unload and load's error path always finish.
   */
  public final void unmapMemory(long mappedAddress, long size) {
    if (mappedAddress > 0) {
      try {
        nativeUnMap(mappedAddress, size);
      } catch (Exception ex) {
        reportError("unmap", ex);
        this.stats.onError(MmapStatus.FAILED_UNMAP);
      }
    }
  }

  public final void reportError(String message, Throwable ex) {
    ErrorReporter reporter = this.errorListener;
    if (reporter != null) {
      reporter.report(message, ex);
    }
  }

  /**
   * Allowed only while unloaded, checked through StateChecks.
   */
  public final boolean deleteBackingFile() {
    StateChecks.check(this.state == 1);
    return deleteFile(this.file);
  }

  /**
   * A null file counts as a successful delete. The onBackingFileDeleted hook runs even when the
   * delete failed.
   */
  final boolean deleteFile(File f) {
    boolean result;
    if (f != null) {
      result = FileHelpers.deleteQuietly(f, null);
    } else {
      result = true;
    }
    if (!result) {
      this.stats.onError(MmapStatus.COULD_NOT_DELETE_BACKING_FILE);
    }
    onBackingFileDeleted(f);
    return result;
  }

  protected void onBackingFileDeleted(File deletedFile) {}

  /**
   * Calling this again returns false and does nothing. Otherwise it unmaps a loaded buffer,
   * deletes the file and moves to state 3, so a later load throws.
   */
  public boolean release() {
    if (this.state == 3) {
      return false;
    }
    if (this.state == 2) {
      unload();
    }
    deleteFile(this.file);
    this.state = 3;
    return true;
  }

  public final void truncateIfNeeded(int fd, long currentSize, long desiredSize) {
    if (desiredSize != currentSize) {
      // The current size is passed as the third argument only with lockOnLoad, and -1 otherwise.
      nativeTruncate(fd, desiredSize, this.lockOnLoad ? currentSize : -1L);
    }
  }

  public MmapStatus load() {
    if (this.state == 3) {
      throw new IllegalStateException();
    }
    if (this.state == 2) {
      return MmapStatus.SUCCESS;
    }
    File localFile = this.file;
    Long mapped = null;
    int localFd = -1;
    try {
      long mappedAddress;
      try {
        // Sizing example: with a requested size of 4096 and a 10000-byte file, 10000 is mapped.
        // With a 100-byte file, 4096 is kept, MMAP_ATTEMPTED_GROW_FILE is reported, and the file
        // is truncated to 4096.
        int mapSize = this.size;
        if (localFile != null) {
          localFd = nativeOpen(localFile.getPath(), this.lockOnLoad);
          long fileSize = nativeSize(localFd);
          // The size field is an int, so a larger file cannot be recorded.
          if (fileSize > 2147483647L) {
            throw new IOException("File too large");
          }
          if (fileSize >= mapSize) {
            mapSize = (int) fileSize;
          } else {
            this.stats.onError(MmapStatus.MMAP_ATTEMPTED_GROW_FILE);
          }
          this.size = mapSize;
          truncateIfNeeded(localFd, fileSize, mapSize);
        }
        // Without a backing file the descriptor stays -1.
        mappedAddress = nativeMap(localFd, mapSize);
      } finally {
        // The descriptor is closed right after mapping, on success or failure. From then on the
        // mapping is reached only through its address.
        nativeClose(localFd);
      }
      // mapped is set only once nativeMap has returned, so the catch block unmaps only a mapping
      // that exists, for example when protectMemory fails.
      mapped = mappedAddress;
      if (this.lockOnLoad) {
        protectMemory(mappedAddress, this.size);
      }
    } catch (Exception ex) {
      // Every failure reports FAILED_MMAP, plus a more specific status when one can be told from
      // the exception.
      reportError("mmap", ex);
      this.stats.onError(MmapStatus.FAILED_MMAP);
      if (ex instanceof FileNotFoundException) {
        this.stats.onError(MmapStatus.FAILED_MMAP_OPEN);
      } else {
        String msg = ex.getMessage();
        if (msg != null && msg.startsWith("@")) {
          // The native side prefixes its errors with the failing call.
          MmapStatus erh = MmapStatus.SUCCESS;
          if (msg.startsWith("@ope")) {
            erh = MmapStatus.FAILED_MMAP_OPEN;
          } else if (msg.startsWith("@fst")) {
            erh = MmapStatus.FAILED_MMAP_FSTAT;
          } else if (msg.startsWith("@ftr")) {
            erh = MmapStatus.FAILED_MMAP_FTRUNCATE;
          } else if (msg.startsWith("@wri") || msg.startsWith("@lse")) {
            erh = MmapStatus.FAILED_MMAP_WRITE;
          } else if (msg.startsWith("@mma")) {
            erh = MmapStatus.FAILED_MMAP_MMAP;
          } else if (msg.startsWith("@mpr")) {
            erh = MmapStatus.FAILED_MMAP_MPROTECT;
          } else if (!msg.startsWith("@mun")) {
            msg.startsWith("@clo");
          }
          if (erh != MmapStatus.SUCCESS) {
            this.stats.onError(erh);
          }
        }
      }
      unmapMemory(mapped != null ? mapped.longValue() : 0, this.size);
      mapped = null;
    }
    // unload resets address to 0 and the state to 1, leaving the buffer ready for another load.
    if (mapped == null) {
      unload();
      this.stats.onError(MmapStatus.FAILED_LOAD);
      return MmapStatus.FAILED_LOAD;
    }
    if (localFile == null) {
      this.stats.onError(MmapStatus.MMAP_USED_RAM_BACKUP);
    }
    this.address = mapped.longValue();
    if (this.lockOnLoad) {
      // Reads the first mapped byte and writes it back unchanged.
      writeByte(readByte());
    }
    // The state is set before the copy below, which reads this buffer's fields only through the
    // lease.
    this.state = 2;
    // Copies whole 8-byte words from the absolute address startOffset into the lease buffer's
    // address, up to min(unitSize, other.size). For example, with unitSize 20 and size 4096, words
    // at offsets 0, 8 and 16 are copied, which is 24 bytes. The lease buffer's copySource is
    // cleared first.
    BufferLease source = this.copySource;
    if (source != null) {
      MemoryMappedBuffer other = source.buffer;
      other.copySource = null;
      int copySize = source.unitSize;
      int otherSize = other.size;
      long otherAddress = other.address;
      long limit = Math.min(copySize, otherSize);
      for (long i = 0; i < limit; i += 8) {
        Memory.pokeLong(otherAddress + i, Memory.peekLong(source.startOffset + i, false), false);
      }
    }
    return MmapStatus.SUCCESS;
  }

  public boolean unload() {
    // Returns whether the buffer was loaded. When it was not, address is 0 and the unmap is
    // skipped.
    boolean loaded = this.state == 2;
    if (this.copySource != null) {
      this.copySource.buffer.address = 0;
    }
    unmapMemory(this.address, (long) this.size);
    this.address = 0;
    this.state = 1;
    return loaded;
  }

  private void protectMemory(long targetAddress, int size) {
    nativeProtect(targetAddress, (long) size, 3);
  }

  private byte readByte() {
    return Memory.peekByte(this.address);
  }

  private void writeByte(byte b) {
    Memory.pokeByte(this.address, b);
  }

  /** Reads one of two slots, chosen by a selector bit stored in front of them. */
  public final long readPackedValue(int i, int magicColumnBitWidth) {
    // The low 16 bits of magicColumnBitWidth give a bit offset, and the high 16 bits give the
    // total width: one selector bit followed by two equal slots. For example, with 0x00110005 and
    // i=2, bitPos is 21 and halfWidth is 8. A selector bit of 0 reads bits 22..29, and 1 reads
    // bits 30..37.
    int bitPos = (i << 3) + ((char) magicColumnBitWidth);
    int selector = Memory.peekByte(this.address + (bitPos >> 3)) & 255;
    int halfWidth = ((magicColumnBitWidth >>> 16) - 1) / 2;
    return readBits(bitPos + 1 + (selector >>> (bitPos & 7) & 1) * halfWidth, halfWidth);
  }

  /**
   * Edits the aligned 8-byte word that holds bitPos, and spills into the next word when the field
   * crosses it. For example, bitPos 61 with 10 bits gives posInWord 61: 3 bits go in the first
   * word and 7 in the second.
   */
  public final void writeBits(int bitPos, int numBits, long value) {
    long value2;
    if (numBits == 64) {
      value2 = value;
    } else {
      // Values above the field's maximum are clamped, so 300 in 8 bits is stored as 255.
      value2 = Math.min(value, (1L << numBits) - 1L);
    }
    int addr2 = bitPos >> 3;
    int addr = addr2 & ~7;
    int posInWord = (bitPos & 7) + ((addr2 - addr) << 3);
    int firstWordBits = Math.min(64 - posInWord, numBits);
    long setMask;
    if (firstWordBits == 64) {
      setMask = -1L;
    } else {
      setMask = (1L << firstWordBits) - 1L;
    }
    long addrL = this.address + addr;
    Memory.pokeLong(addrL, (Memory.peekLong(addrL, false) & ~(setMask << posInWord)) | ((setMask & value2) << posInWord), false);
    if (numBits > firstWordBits) {
      addrL += 8;
      long setMask2 = (1L << (numBits - firstWordBits)) - 1L;
      Memory.pokeLong(addrL, (Memory.peekLong(addrL, false) & ~setMask2) | ((value2 >>> firstWordBits) & setMask2), false);
    }
  }

  /**
   * Uses the same two-word split as writeBits, so a field of up to 64 bits is read back as it was
   * written.
   */
  public final long readBits(int bitPos, int numBits) {
    int addr = bitPos >> 3;
    int addr2 = addr & ~7;
    int posInWord = (bitPos & 7) + ((addr - addr2) << 3);
    int firstWordBits = Math.min(64 - posInWord, numBits);
    long setMask = firstWordBits == 64 ? -1L : (1L << firstWordBits) - 1L;
    long addrL = this.address + addr2;
    long result = (Memory.peekLong(addrL, false) >>> posInWord) & setMask;
    if (numBits > firstWordBits) {
      int i = numBits - firstWordBits;
      long setMask2 = i != 64 ? (1L << i) - 1L : -1L;
      result |= (Memory.peekLong(addrL + 8L, false) & setMask2) << firstWordBits;
    }
    return result;
  }

  /**
   * Must be called before load, because load reads lockOnLoad when opening, truncating and
   * protecting.
   */
  public final void enableLockOnLoad() {
    if (this.state != 1) {
      throw new IllegalStateException();
    }
    this.lockOnLoad = true;
  }

  public void setFile(File file) {
    if (this.state != 1) {
      throw new IllegalStateException();
    }
    this.file = file;
  }

  public final void setStats(MmapStatusListener stats) {
    if (this.state != 1) {
      throw new IllegalStateException();
    }
    this.stats = stats;
  }

  /**
   * Sums 8-byte words starting at offset i0 while the word's start is at most address + a. For
   * example, i0=0 and a=16 sum the words at 0, 8 and 16.
   */
  public final long checksumRange(int i0, int a) {
    long cur = this.address;
    long end = cur + ((long) a);
    long cksum = 0;
    for (cur += (long) i0; cur <= end; cur += 8) {
      cksum += Memory.peekLong(cur, false);
    }
    return cksum;
  }

  /**
   * Groups the bytes big-endian into 8-byte words and adds them up, ignoring a tail shorter than 8
   * bytes. A 20-byte blob sums 16 bytes, and a blob shorter than 8 bytes returns 0.
   */
  public static final long checksum(Blob source) {
    long cksum = 0;
    int n = source.length() - 7;
    for (int i = 0; i < n; i += 8) {
      long z = 0;
      for (int x = 0; x < 8; x++) {
        z = (z << 8) | ((long) (source.byteAt(i + x) & 255));
      }
      cksum += z;
    }
    return cksum;
  }

  /**
   * Returns 2 if the leading byte is not 2, and 3 if the two 16-bit lengths don't fit within size.
   * It returns 4 if the data they announce doesn't fit, and 1 otherwise. For example, with i=0,
   * size 10 and lengths 3 and 2, blobLen is 5+3+2=10, which fits, so it returns 1.
   */
  public final int readEncodingType(int i, int size) {
    if ((Memory.peekByte(this.address + ((long) i)) & 255) != 2) {
      return 2;
    }
    i++;
    int blobLen = i + 4;
    if (size < blobLen) {
      return 3;
    }
    for (int j = 0; j < 2; j++) {
      int n = (int) readBits(i << 3, 16);
      i += 2;
      blobLen += n;
    }
    if (size < blobLen) {
      return 4;
    }
    return 1;
  }

  /**
   * Layout example: with a count of 2 and lengths 3 and 4 at i=0, the lengths sit at bytes 1..4
   * and the strings start at 5. Index 1 reads 4 bytes from 8, and an index at or beyond the count
   * throws.
   */
  public final String readString(int i, int index, Charset charset) {
    int nStrings = Memory.peekByte(this.address + ((long) i)) & 255;
    i++;
    // The 16-bit lengths come first, followed by the string bytes.
    int s = (nStrings << 1) + i;
    for (int k = 0; k < nStrings; k++) {
      int n = (int) readBits(i << 3, 16);
      if (k == index) {
        byte[] buf = new byte[n];
        copyBytesOut(s, buf, n);
        return new String(buf, charset);
      }
      i += 2;
      s += n;
    }
    throw new IndexOutOfBoundsException();
  }

  public final void copyBytesOut(int id, byte[] dst, int n) {
    long baseAddr = this.address + ((long) id);
    for (int i = 0; i < n; i++) {
      dst[i] = Memory.peekByte(baseAddr + ((long) i));
    }
  }

  public final void zeroRange(int i, int a) {
    long cur = this.address + ((long) i);
    long end = cur + ((long) a);
    while (cur < end) {
      Memory.pokeByte(cur, (byte) 0);
      cur++;
    }
  }

  /**
   * Packs each value into len bits, least significant first. len is length+1, except that it
   * becomes 7 for the element after one with bit `length` set. Passing a null data array only
   * counts the bytes. For example, length 2 and values [1,4,1] use 3+3+7=13 bits, so it returns 2.
   */
  public static int packBits(byte[] data, int length, int[] src, int size) {
    int baseLen = length + 1;
    int len = baseLen;
    long encoded = 0L;
    int i = 0;
    int coded3 = 0;
    for (int i2 = 0; i2 < size; i2++) {
      int value = src[i2];
      encoded |= (value & ((1L << len) - 1L)) << i;
      i += len;
      if ((value & (1 << length)) != 0 && len != 7) {
        len = 7;
      } else {
        len = baseLen;
      }
      for (; i > 7; i -= 8) {
        if (data != null) {
          data[coded3] = (byte) encoded;
        }
        coded3++;
        encoded >>>= 8;
      }
    }
    if (i > 0) {
      if (data != null) {
        data[coded3] = (byte) encoded;
      }
      coded3++;
    }
    return coded3;
  }

  /** Writes into the inactive slot and then flips the selector bit to it. */
  public final void writeBit(int bitIndex, int magicColumnBitWidth, long bit) {
    // Uses the same layout as readPackedValue, but writes the slot the selector does not point to.
    // The selector bit is flipped only after that slot is fully written, so reads return the old
    // value until the final byte write.
    int bitPos = (bitIndex << 3) + ((char) magicColumnBitWidth);
    long byteOffset = bitPos >> 3;
    int selectorByte = Memory.peekByte(this.address + byteOffset) & 255;
    int bitInByte = bitPos & 7;
    int corrBitIdx = selectorByte >>> bitInByte & 1;
    int warpHalfWidth = ((magicColumnBitWidth >>> 16) - 1) / 2;
    writeBits(bitPos + (corrBitIdx == 0 ? warpHalfWidth + 1 : 1), warpHalfWidth, bit);
    long curAddressWithOffset = this.address + byteOffset;
    int bitMask = 1 << bitInByte;
    byte oldValue = Memory.peekByte(curAddressWithOffset);
    Memory.pokeByte(curAddressWithOffset, (byte)(1 - corrBitIdx == 0 ? oldValue & ~bitMask : oldValue | bitMask));
  }
}
