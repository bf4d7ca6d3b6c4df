/*
 * Base class for media boxes whose content is memory-mapped from a ByteSource and then read by a
 * subclass's parseContent. parse records the content's offset and size, moves the source past it,
 * clears both flags, and calls ensureParsed at once. ensureParsed maps the region through
 * mapBuffer, passes the rewound buffer to parseContent and then drops the buffer. Both helpers
 * synchronize on the box.
 */
package app.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ParsedBox implements MediaBox {

  public static final BoxLogger LOGGER = BoxLogger.forClass(ParsedBox.class);
  public final String type;
  public long offset;
  public ByteSource dataSource;
  /**
   * Stays -1 until parse stores the content size.
   */
  public long size = -1;
  public ByteBuffer buffer;
  public boolean parsed;
  public boolean mapped;

  public ParsedBox(String type) {
    this.type = type;
    this.mapped = true;
    this.parsed = true;
  }

  @Override
  public final String getType() {
    return type;
  }

  @Override
  public final void setParent(BoxContainer parent) {
  }

  @Override
  public final void parse(ByteSource dataSource, ByteBuffer header, long contentSize, BoxReader boxReader)
      {
    offset = dataSource.position();
    header.remaining();
    this.size = contentSize;
    this.dataSource = dataSource;
    final long endPosition = dataSource.position() + contentSize;
    // Seeking to the end leaves the source positioned at the next box, even though this box's
    // content is read later through the mapping.
    dataSource.seek(endPosition);
    this.mapped = false;
    this.parsed = false;
    ensureParsed();
  }

  public final synchronized void mapBuffer() {
    if (!mapped) {
      try {
        // keeps the IOException handler valid when map declares no checked exception
        if (false) {
          throw (IOException) null;
        }
        BoxLogger logger = LOGGER;
        logger.debug(type.length() != 0 ? "mem mapping ".concat(type) : new String("mem mapping "));
        buffer = dataSource.map(offset, size);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
      mapped = true;
    }
  }

  public abstract void parseContent(ByteBuffer byteBuffer);

  public final synchronized void ensureParsed() {
    mapBuffer();
    BoxLogger logger = LOGGER;
    logger.debug(type.length() != 0 ? "parsing details of ".concat(type) : new String("parsing details of "));
    ByteBuffer byteBuffer = buffer;
    if (byteBuffer != null) {
      parsed = true;
      byteBuffer.rewind();
      parseContent(byteBuffer);
      if (byteBuffer.remaining() > 0) {
        byteBuffer.slice();
      }
      // After the reference is dropped, a later ensureParsed call finds no buffer and does not
      // parse again, because mapped stays true.
      buffer = null;
    }
  }
}
