/*
 * Reads child boxes one at a time from a ByteBufferChannel between position and endOffset, using
 * parser for each box. hasNext fetches one box ahead into lookahead and next hands it out;
 * reaching the end or a read error stores the EOF_BOX sentinel, after which no further read is
 * tried. getBoxes exposes the children through a LazyList that appends each newly read box to the
 * shared boxes list, so boxes once loaded are kept.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class BoxIterator implements Iterator, Closeable, BoxContainer
{
    // Marks that no further box can be read.
    private static final MediaBox EOF_BOX;
    public BoxReader parser;
    public ByteBufferChannel channel;
    /**
     * Box fetched by hasNext but not yet returned; null when nothing is buffered, or EOF_BOX once
     * reading has ended.
     */
    MediaBox lookahead;
    /**
     * Channel position where the next box will be read, advanced after each box.
     */
    public long position;
    public long endOffset;
    /**
     * Boxes loaded so far; LazyList fills it, not next itself.
     */
    public final List boxes;
    
    public BoxIterator() {
        this.lookahead = null;
        this.position = 0L;
        this.endOffset = 0L;
        this.boxes = new ArrayList();
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final MediaBox next() {
        final MediaBox lookahead = this.lookahead;
        if (lookahead != null && lookahead != BoxIterator.EOF_BOX) {
            this.lookahead = null;
            return lookahead;
        }
        // With no channel, as for a box not parsed from data, the iterator is empty from the
        // start.
        if (this.channel == null || this.position >= this.endOffset) {
            this.lookahead = BoxIterator.EOF_BOX;
            throw new NoSuchElementException();
        }
        try {
            // The channel is shared by all boxes, so its position is set and read back under its
            // lock, which keeps concurrent readers from moving it in between.
            synchronized (this.channel) {
                this.channel.setPosition(this.position);
                final MediaBox box = this.parser.readBox(this.channel, this);
                this.position = this.channel.getPosition();
                return box;
            }
        }
        catch (EOFException ex) {
            // Read errors end the iteration the same way as running out of data.
            throw new NoSuchElementException();
        }
        catch (IOException ex2) {
            throw new NoSuchElementException();
        }
    }
    
    public final List getBoxes() {
        // Once iteration has ended, boxes holds every child and is returned as it is.
        if (this.channel == null || this.lookahead == BoxIterator.EOF_BOX) {
            return this.boxes;
        }
        // Each call builds a new wrapper, but all of them share boxes, so boxes loaded through one
        // are seen by the next.
        return new LazyList(this.boxes, this);
    }
    
    public final List getBoxesOfType(final Class clazz) {
        final ArrayList list = new ArrayList(2);
        final List boxes = this.getBoxes();
        for (int i = 0; i < boxes.size(); ++i) {
            final MediaBox o = (MediaBox) boxes.get(i);
            if (clazz.isInstance(o)) {
                list.add(o);
            }
        }
        return list;
    }
    
    @Override
    public final boolean hasNext() {
        if (this.lookahead == BoxIterator.EOF_BOX) {
            return false;
        }
        if (this.lookahead == null) {
            try {
                // lookahead is null here, so next skips its buffered path and reads a fresh box.
                this.lookahead = this.next();
            }
            catch (NoSuchElementException lookahead) {
                this.lookahead = BoxIterator.EOF_BOX;
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append('[');
        // Lists only the children loaded so far and does not trigger reading.
        for (int i = 0; i < this.boxes.size(); ++i) {
            if (i > 0) {
                sb.append(';');
            }
            sb.append(this.boxes.get(i).toString());
        }
        sb.append(']');
        return sb.toString();
    }
    
    static {
        EOF_BOX = new EofBox();
        DebugLogger.getLogger(BoxIterator.class);
    }
}
