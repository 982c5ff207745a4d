/*
 * Keeps a size-bounded, least-recently-used disk cache with one value file per key, recording
 * every change in an append-only journal so the index can be rebuilt after a restart. open replays
 * the journal through readJournal into lruEntries and drops entries whose edits never finished;
 * with no journal, or one that fails to replay, it starts with a fresh journal. startEdit,
 * completeEdit, get and remove then append DIRTY, CLEAN, READ and REMOVE lines and keep size in
 * step with the clean files. When size exceeds maxSize or redundant lines pile up, triggerCleanup
 * hands work to the executor, and cleanupQuietly evicts old entries and rewrites the journal
 * compactly. Most public methods synchronize on the instance, and a null journalWriter marks the
 * cache as closed.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.flogger.GoogleLogger;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Preconditions;

public final class SingleValueDiskLruCache implements Cache3 {
   private static final GoogleLogger LOGGER;
   private final int appVersion;
   private final Callable cleanupCallable;
   public final File directory;
   private final Executor executor;
   private final File journalFile;
   private final File journalFileTmp;
   /**
    * Appending writer on the journal file; it is null before open finishes and after close, which
    * checkNotClosed treats as closed.
    */
   public Writer journalWriter;
   /**
    * Access-ordered map (third constructor argument true), so each get or put moves a key to the
    * end and iteration starts at the least recently used key, which trimToSize evicts first.
    */
   final LinkedHashMap lruEntries;
   private final long maxSize;
   /**
    * Counts journal lines that no longer describe current state; readJournal seeds it as lines
    * read minus live entries, and cleanupQuietly resets it after a rebuild.
    */
   public int redundantOpCount;
   private final boolean serial;
   /**
    * Sum of the recorded lengths of entries with clean files; open totals it from the journal, and
    * completeEdit and remove adjust it.
    */
   private long size;
   private long successfulWrites;

   static {
      LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/network/volley/cache/SingleValueDiskLruCache");
   }

   public SingleValueDiskLruCache(File directory, boolean serial, Executor executor, long maxSize) {
      this.size = 0L;
      this.lruEntries = new LinkedHashMap(0, 0.75F, true);
      this.successfulWrites = 0L;
      this.cleanupCallable = new CleanupTask(this, 4);
      this.directory = directory;
      this.appVersion = 539296001;
      this.journalFile = new File(directory, "journal");
      // Rebuilds are written to this temporary file first and then renamed over the real journal.
      this.journalFileTmp = new File(directory, "journal.tmp");
      this.maxSize = maxSize;

      // When serial, cleanup runs on a sequential wrapper of the given executor; otherwise the
      // given executor is not used and a pool of at most one thread, idling out after 60 seconds
      // with an unbounded queue, is created, which triggerCleanup relies on being an
      // ExecutorService.
      executor = (Executor)(serial ? MoreExecutors.newSequentialExecutor(executor) : (Executor)(new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue())));
      this.executor = executor;
      this.serial = serial;
   }

   private final void checkNotClosed() {
      if (this.journalWriter != null) {
         return;
      }

      throw new IllegalStateException("cache is closed");
   }

   public static void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (IOException e) {
      }
   }

   /**
    * Deletes every file and subdirectory under dir depth first, so each subdirectory is empty
    * before its own delete; the first failure stops with an IOException, and a dir that cannot be
    * listed raises IllegalArgumentException.
    */
   private static void deleteContents(File dir) throws IOException {
      File[] files = dir.listFiles();
      if (files != null) {
         for(int i = 0; i < files.length; ++i) {
            File file = files[i];
            if (file.isDirectory()) {
               deleteContents(file);
            }

            if (file.delete()) {
               continue;
            }

            String path = String.valueOf(file);
            StringBuilder message = new StringBuilder(path.length() + 27);
            message.append("failed to delete file: ");
            message.append(path);
            throw new IOException(message.toString());
         }

      } else {
         String path = String.valueOf(dir);
         StringBuilder message = new StringBuilder(path.length() + 22);
         message.append("not a directory: ");
         message.append(path);
         throw new IllegalArgumentException(message.toString());
      }
   }

   private static void deleteFile(File file) throws IOException {
      deleteIfExists(file, file.exists());
   }

   /**
    * Throws an IOException without a message only when the file was reported present and could not
    * be deleted; absent files pass silently.
    */
   private static void deleteIfExists(File file, boolean exists) throws IOException {
      if (exists && !file.delete()) {
         throw new IOException();
      }
   }

   /**
    * Serial caches queue a wrapped runnable on the sequential executor; otherwise the single
    * shared cleanup callable is submitted to the one-thread pool.
    */
   private final void triggerCleanup() {
      if (this.serial) {
         this.executor.execute(Tracing.wrap(new CleanupRunnable(this, 17)));
      } else {
         ((ExecutorService) this.executor).submit(this.cleanupCallable);
      }
   }

   /**
    * Replays the journal into lruEntries, requiring the same five header lines that rebuildJournal
    * writes; each later line is parsed by the fast path or the split path, chosen by a feature
    * flag, and reading stops at end of file.
    */
   private final void readJournal() throws IOException {
      BufferedInputStream stream = new BufferedInputStream(new FileInputStream(this.journalFile), 8192);

      try {
         String magic = CacheEntryMetadata.readString(stream);
         String version = CacheEntryMetadata.readString(stream);
         String appVersionString = CacheEntryMetadata.readString(stream);
         String valueCount = CacheEntryMetadata.readString(stream);
         String blank = CacheEntryMetadata.readString(stream);
         // The header must match exactly, including this instance's appVersion, so a journal with
         // any other value is rejected and open starts over.
         if (!magic.equals("com.google.android.libraries.youtube.common.cache") || !version.equals("1")
               || !appVersionString.equals(Integer.toString(this.appVersion)) || !valueCount.equals("1") || !blank.isEmpty()) {
            StringBuilder message = new StringBuilder("unexpected journal header: [");
            message.append(magic);
            message.append(", ");
            message.append(version);
            message.append(", ");
            message.append(valueCount);
            message.append(", ");
            message.append(blank);
            message.append("]");
            throw new IOException(message.toString());
         }

         FlagBufferStore flags = BufferSinkHolder.sink;
         boolean fastParse;
         if (flags != null) {
            int flagBase = FeatureFlags6.baseValue;
            fastParse = flags.getBoolean(1073830524);
         } else {
            fastParse = false;
         }

         int lineCount = 0;
         try {
            while (true) {
               String line = CacheEntryMetadata.readString(stream);
               if (fastParse) {
                  // Parses the line by its known prefixes instead of splitting it.
                  char kind = line.length() < 6 ? ' ' : line.charAt(2);
                  int keyBegin;
                  if (kind == 'E' && line.startsWith("CLEAN ")) {
                     keyBegin = 6;
                  } else if (kind == 'A' && line.startsWith("READ ")) {
                     keyBegin = 5;
                  } else if (kind == 'R' && line.startsWith("DIRTY ")) {
                     keyBegin = 6;
                  } else if (kind == 'M' && line.startsWith("REMOVE ")) {
                     keyBegin = 7;
                  } else {
                     keyBegin = 0;
                  }

                  // For "CLEAN k 42" keyBegin is 6 and the next space is at 7, so the key is "k";
                  // for the other commands the key must run to the end of the line.
                  int secondSpace = keyBegin == 0 ? -1 : line.indexOf(' ', keyBegin);
                  int keyEnd = secondSpace == -1 ? line.length() : secondSpace;
                  // Only CLEAN lines carry a value after the key.
                  if (keyBegin == 0 || keyEnd <= keyBegin || (kind == 'E') != (secondSpace != -1)) {
                     throw new IOException("unexpected journal line: ".concat(line));
                  }

                  String key = line.substring(keyBegin, keyEnd);
                  LinkedHashMap entries = this.lruEntries;
                  // A REMOVE only drops the entry; every other command first creates the entry if
                  // it is absent.
                  if (kind == 'M') {
                     entries.remove(key);
                  } else {
                     DiskCacheEntry2 entry = (DiskCacheEntry2)entries.get(key);
                     if (entry == null) {
                        entry = new DiskCacheEntry2(this, key);
                        entries.put(key, entry);
                     }

                     if (kind == 'E') {
                        // The length must be a non-empty run of digits with no further space; each
                        // step checks that length times ten plus the digit stays within
                        // Long.MAX_VALUE, so "123" builds 1, 12, 123 and a value that would
                        // overflow is rejected.
                        int position = secondSpace + 1;
                        if (line.indexOf(' ', position) != -1 || position >= line.length()) {
                           throw new IOException("unexpected journal line: ".concat(line));
                        }

                        long length = 0L;
                        for (; position < line.length(); position++) {
                           int digit = line.charAt(position) - '0';
                           if (digit < 0 || digit > 9 || length > Long.MAX_VALUE / 10L) {
                              throw new IOException("unexpected journal line: ".concat(line));
                           }

                           long shifted = length * 10L;
                           if (shifted > Long.MAX_VALUE - digit) {
                              throw new IOException("unexpected journal line: ".concat(line));
                           }

                           length = shifted + digit;
                        }

                        entry.length = length;
                        entry.readable = true;
                        entry.currentEditor = null;
                     } else if (kind == 'R') {
                        // A DIRTY keeps any existing editor; open later discards entries still
                        // holding one, since no CLEAN followed.
                        if (entry.currentEditor == null) {
                           entry.currentEditor = new DiskCacheEditor2(this, entry);
                        }
                     } else if (kind != 'A') {
                        throw new IOException("unexpected journal line: ".concat(line));
                     }
                  }
               } else {
                  // Split path: REMOVE, DIRTY and READ need exactly two parts and CLEAN needs
                  // three, and the length is parsed with Long.parseLong.
                  String[] parts = line.split(" ");
                  int partCount = parts.length;
                  if (partCount < 2) {
                     throw new IOException("unexpected journal line: ".concat(line));
                  }

                  String key = parts[1];
                  if (parts[0].equals("REMOVE") && partCount == 2) {
                     this.lruEntries.remove(key);
                  } else {
                     LinkedHashMap entries = this.lruEntries;
                     DiskCacheEntry2 entry = (DiskCacheEntry2)entries.get(key);
                     if (entry == null) {
                        entry = new DiskCacheEntry2(this, key);
                        entries.put(key, entry);
                     }

                     if (parts[0].equals("CLEAN") && partCount == 3) {
                        entry.readable = true;
                        entry.currentEditor = null;
                        String lengthString = parts[2];

                        try {
                           entry.length = Long.parseLong(lengthString);
                        } catch (NumberFormatException e) {
                           throw new IOException("unexpected journal line: ".concat(String.valueOf(lengthString)), e);
                        }
                     } else if (parts[0].equals("DIRTY") && partCount == 2) {
                        // Unlike the fast path, this replaces any editor already present.
                        entry.currentEditor = new DiskCacheEditor2(this, entry);
                     } else if (!parts[0].equals("READ") || partCount != 2) {
                        throw new IOException("unexpected journal line: ".concat(line));
                     }
                  }
               }

               lineCount++;
            }
         } catch (EOFException e) {
            // End of file is the normal exit; for example 10 lines leaving 3 entries gives
            // redundantOpCount 7.
            this.redundantOpCount = lineCount - this.lruEntries.size();
         }
      } finally {
         closeQuietly(stream);
      }
   }

   public static SingleValueDiskLruCache open(File directory, boolean serial, Executor executor, long maxSize) throws IOException {
      if (maxSize > 0L) {
         try (Closeable closeable = AndroidUtils.getOptionalItem(LoadEvent.DISK_LRU_CACHE_OPEN)) {
            SingleValueDiskLruCache cache = new SingleValueDiskLruCache(directory, serial, executor, maxSize);
            File journal = cache.journalFile;
            // An existing journal is replayed; any IOException there, including a bad header or
            // line, logs a warning, wipes the directory and falls through to a fresh cache.
            if (journal.exists()) {
               try {
                  cache.readJournal();
                  // A leftover temporary journal comes from an interrupted rebuild and is
                  // discarded.
                  deleteFile(cache.journalFileTmp);
                  Iterator iterator = cache.lruEntries.values().iterator();

                  while(iterator.hasNext()) {
                     DiskCacheEntry2 entry = (DiskCacheEntry2)iterator.next();
                     // Entries still holding an editor had a DIRTY with no later CLEAN or REMOVE,
                     // so their files are deleted and the entry dropped; only completed entries
                     // count toward size.
                     if (entry.currentEditor == null) {
                        cache.size += entry.length;
                     } else {
                        entry.currentEditor = null;
                        deleteFile(entry.getCleanFile());
                        deleteFile(entry.getDirtyFile());
                        iterator.remove();
                     }
                  }

                  // Opening in append mode keeps the replayed lines, and new operations go after
                  // them.
                  cache.journalWriter = new BufferedWriter(new FileWriter(journal, true), 8192);
                  return cache;
               } catch (IOException e) {
                  LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/common/network/volley/cache/SingleValueDiskLruCache", "open", 354, "SingleValueDiskLruCache.java").log("Disk cache journal is corrupt");
                  cache.delete();
               }
            }

            directory.mkdirs();
            // A new instance is used on this path, so no state from a failed replay is reused;
            // rebuildJournal writes a header-only journal and opens the writer.
            cache = new SingleValueDiskLruCache(directory, serial, executor, maxSize);
            cache.rebuildJournal();
            return cache;
         }
      } else {
         throw new IllegalArgumentException("maxSize <= 0");
      }
   }

   /**
    * Does nothing once closed; otherwise evicts until within maxSize and rewrites the journal when
    * needsRebuild holds, logging I/O errors instead of throwing them.
    */
   public final void cleanupQuietly() {
      synchronized(this) {
         if (this.journalWriter != null) {
            try (Closeable closeable = AndroidUtils.getOptionalItem(LoadEvent.DISK_LRU_CACHE_CLEANUP_AND_LOG_EXCEPTIONS)) {
               this.trimToSize();
               if (this.needsRebuild()) {
                  this.rebuildJournal();
                  // rebuildJournal leaves the counter alone, so it is reset here once the journal
                  // holds only live entries.
                  this.redundantOpCount = 0;
               }
            } catch (IOException e) {
               SharedHelpers.logException(LOGGER.atSevere(), "SingleValueDiskLruCache cleanup error: ", "com/google/android/libraries/youtube/common/network/volley/cache/SingleValueDiskLruCache", "cleanupAndLogExceptions", '\u0123', "SingleValueDiskLruCache.java", e);
            }
         }
      }
   }

   /**
    * Finishes the entry's current edit: on success the dirty file becomes the clean file, on
    * failure it is deleted, and the outcome is journaled before cleanup is considered.
    */
   public final synchronized void completeEdit(DiskCacheEditor2 editor, boolean success) throws IOException {
      DiskCacheEntry2 entry = editor.entry;
      Preconditions.checkState(entry.currentEditor == editor);
      File dirtyFile = entry.getDirtyFile();
      boolean dirtyExists = dirtyFile.exists();
      // A first write that produced no file cannot count as success, so the edit is aborted and an
      // IllegalStateException thrown.
      if (success && !entry.readable && !dirtyExists) {
         editor.abort();
         StringBuilder message = new StringBuilder(28);
         message.append("edit didn't create file ");
         message.append(0);
         throw new IllegalStateException(message.toString());
      }

      if (success) {
         if (dirtyExists) {
            File cleanFile = entry.getCleanFile();
            // size moves by the change in length; an entry going from 100 to 250 bytes adds 150.
            dirtyFile.renameTo(cleanFile);
            long oldLength = entry.length;
            long newLength = cleanFile.length();
            entry.length = newLength;
            this.size = this.size - oldLength + newLength;
         }
      } else {
         deleteIfExists(dirtyFile, dirtyExists);
      }

      ++this.redundantOpCount;
      entry.currentEditor = null;
      // An entry that was never readable and whose edit failed is forgotten with REMOVE; in every
      // other case, including a failed edit of an existing value, a CLEAN line records the current
      // length.
      if (!entry.readable && !success) {
         this.lruEntries.remove(entry.key);
         Writer writer = this.journalWriter;
         String key = entry.key;
         writer.write(SharedHelpers.concatCharBefore((byte)10, key, "REMOVE "));
      } else {
         entry.readable = true;
         Writer writer = this.journalWriter;
         StringBuilder line = new StringBuilder("CLEAN ");
         line.append(entry.key);
         line.append(" ");
         line.append(entry.length);
         line.append("\n");
         writer.write(line.toString());
         if (success) {
            this.successfulWrites += 1L;
         }
      }

      // flush trims to maxSize and pushes the journal lines to disk before cleanup is considered.
      this.flush();
      if (this.size > this.maxSize || this.needsRebuild()) {
         this.triggerCleanup();
      }
   }

   @Override
   public final void delete() throws IOException {
      // Closes first so no writer stays open, then empties the directory; later calls fail in
      // checkNotClosed.
      this.close();
      deleteContents(this.directory);
   }

   @Override
   public final CacheEditor edit(String key) throws IOException {
      return this.startEdit(key);
   }

   @Override
   public final synchronized void close() throws IOException {
      // Closing twice does nothing; open edits are aborted and the cache trimmed before the writer
      // is closed and cleared.
      if (this.journalWriter != null) {
         // Iterates a copy of the values rather than the live map while aborting editors.
         List entries = new ArrayList(this.lruEntries.values());
         int count = entries.size();
         for (int i = 0; i < count; i++) {
            DiskCacheEditor2 editor = ((DiskCacheEntry2)entries.get(i)).currentEditor;
            if (editor != null) {
               editor.abort();
            }
         }

         this.trimToSize();
         this.journalWriter.close();
         this.journalWriter = null;
      }
   }

   @Override
   public final synchronized DiskCacheSnapshot get(String key) throws IOException {
      try (Closeable closeable = AndroidUtils.getOptionalItem(LoadEvent.DISK_LRU_CACHE_GET)) {
         this.checkNotClosed();
         CacheEntryMetadata.hashKey(key);
         // The lookup also marks the key most recently used in the access-ordered map, even when
         // null is then returned for an unreadable entry.
         DiskCacheEntry2 entry = (DiskCacheEntry2)this.lruEntries.get(key);
         if (entry == null) {
            return null;
         }

         if (!entry.readable) {
            return null;
         }

         FileInputStream stream;
         try {
            stream = new FileInputStream(entry.getCleanFile());
         } catch (FileNotFoundException e) {
            // A clean file missing from disk reads as a miss without changing the index.
            return null;
         }

         // Each hit appends a READ line, which only preserves access order for replay and so
         // counts as redundant.
         ++this.redundantOpCount;
         StringBuilder line = new StringBuilder("READ ");
         line.append(key);
         line.append("\n");
         this.journalWriter.append(line.toString());
         if (this.needsRebuild()) {
            this.triggerCleanup();
         }

         return new DiskCacheSnapshot(stream);
      }
   }

   public final synchronized void flush() throws IOException {
      this.checkNotClosed();
      this.trimToSize();
      this.journalWriter.flush();
   }

   /**
    * True once there are at least 2000 redundant lines and at least as many as live entries; 2500
    * redundant lines with 3000 entries does not yet call for a rebuild.
    */
   public final boolean needsRebuild() {
      int count = this.redundantOpCount;
      return count >= 2000 && count >= this.lruEntries.size();
   }

   @Override
   public final synchronized void remove(String key) throws IOException {
      this.checkNotClosed();
      CacheEntryMetadata.hashKey(key);
      DiskCacheEntry2 entry = (DiskCacheEntry2)this.lruEntries.get(key);
      // Unknown keys and entries under edit are left untouched without an error.
      if (entry != null && entry.currentEditor == null) {
         File cleanFile = entry.getCleanFile();
         if (cleanFile.delete()) {
            this.size -= entry.length;
            entry.length = 0L;
            ++this.redundantOpCount;
            Writer writer = this.journalWriter;
            String line = SharedHelpers.concatCharBefore((byte)10, key, "REMOVE ");
            writer.append(line);
            this.lruEntries.remove(key);
            if (this.needsRebuild()) {
               this.triggerCleanup();
            }

         } else {
            String path = cleanFile.toString();
            StringBuilder message = new StringBuilder(path.length() + 18);
            message.append("failed to delete ");
            message.append(path);
            throw new IOException(message.toString());
         }
      }
   }

   /**
    * Writes the whole index to journal.tmp, header first, then a DIRTY line for each entry under
    * edit and a CLEAN line with its length for every other entry, and renames it over journal so
    * the old journal stays in place until the rewrite is complete.
    */
   public final synchronized void rebuildJournal() throws IOException {
      Writer oldWriter = this.journalWriter;
      // The old writer is closed first so its buffered lines reach the file before it is replaced.
      if (oldWriter != null) {
         oldWriter.close();
      }

      BufferedWriter writer = new BufferedWriter(new FileWriter(this.journalFileTmp), 8192);

      writer.write("com.google.android.libraries.youtube.common.cache");
      writer.write("\n");
      writer.write("1");
      writer.write("\n");
      writer.write(Integer.toString(this.appVersion));
      writer.write("\n");
      writer.write("1\n");
      writer.write("\n");
      Iterator iterator = this.lruEntries.values().iterator();

      StringBuilder line;
      while(iterator.hasNext()) {
         DiskCacheEntry2 entry = (DiskCacheEntry2)iterator.next();
         if (entry.currentEditor != null) {
            line = new StringBuilder("DIRTY ");
            line.append(entry.key);
            line.append("\n");
            writer.write(line.toString());
         } else {
            line = new StringBuilder("CLEAN ");
            line.append(entry.key);
            line.append(" ");
            line.append(entry.length);
            line.append("\n");
            writer.write(line.toString());
         }
      }

      writer.close();

      File journal = this.journalFile;
      this.journalFileTmp.renameTo(journal);

      // Reopens in append mode so later operations extend the rebuilt journal.
      this.journalWriter = new BufferedWriter(new FileWriter(journal, true), 8192);
   }

   @Override
   public final synchronized long size() {
      return this.size;
   }

   /**
    * Registers an editor for key, creating the entry if it is new; returns null when another edit
    * of that key is in progress.
    */
   private final DiskCacheEditor2 startEdit(String key) throws IOException {
      DiskCacheEditor2 editor;
      synchronized(this) {
         this.checkNotClosed();
         CacheEntryMetadata.hashKey(key);
         LinkedHashMap entries = this.lruEntries;
         DiskCacheEntry2 entry = (DiskCacheEntry2)entries.get(key);
         if (entry == null) {
            entry = new DiskCacheEntry2(this, key);
            entries.put(key, entry);
         } else if (entry.currentEditor != null) {
            return null;
         }

         editor = new DiskCacheEditor2(this, entry);
         entry.currentEditor = editor;
         Writer writer = this.journalWriter;
         writer.write(SharedHelpers.concatCharBefore((byte)10, key, "DIRTY "));
         // The DIRTY line is flushed at once so that, after a crash before completeEdit, open sees
         // the unfinished edit and deletes its files.
         this.journalWriter.flush();
      }

      return editor;
   }

   /**
    * Evicts the least recently used key until size fits maxSize; remove does the file deletion,
    * size accounting and journaling.
    */
   public final void trimToSize() throws IOException {
      while(this.size > this.maxSize) {
         String key = (String)((Map.Entry)this.lruEntries.entrySet().iterator().next()).getKey();
         this.remove(key);
      }

   }
}
