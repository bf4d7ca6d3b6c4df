package vision.text;

import com.google.android.gms.internal.vision.zzii;
import com.google.android.gms.internal.vision.zzjk;
import com.google.android.gms.internal.vision.zzjn;

import java.util.Arrays;
import java.util.Objects;

/**
 * {@code UnknownFieldSet} keeps fields of a protocol message whose field numbers or types are
 * unrecognized.
 * <p>
 * It is implemented as a pair of parallel arrays (tags[] and objects[]). Each element in the
 * "tags" array holds a field number combined with a wire type; the corresponding object holds the
 * value of that field.
 * <p>
 * The parallel arrays grow like a traditional ArrayList with an explicit 'count' element.
 */
public final class UnknownFieldSet {
  /**
   * Default instance representing a set with no fields.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);


  /**
   * Cached size of the object (serialized).
   */
  public int memoizedSize = -1;
  /**
   * Number of fields in the <i>tags</i>/<i>objects</i> arrays
   */
  public int count;
  /**
   * Field number shifted left by three bits, or'ed with the wire type.
   */
  public int[] tags;
  /** Matching union objects to tags. */
  public Object[] objects;
  /**
   * If false then we can not make mutating operations.
   */
  public boolean mutable;

  /**
   * Starts mutable and empty with room for 8 fields, the same as create().
   */
  public UnknownFieldSet() {
    this(0, new int[8], new Object[8], true);
  }

  /** Creates a new {@code UnknownFieldSet}. */
  public UnknownFieldSet(int count, int[] tg, Object[] objs, boolean mutable) {
    this.count = count;
    this.tags = tg;
    this.objects = objs;
    this.mutable = mutable;
  }

  /**
   * Creates a new mutable, empty {@code UnknownFieldSet}.
   */
  public static UnknownFieldSet create() {
    return new UnknownFieldSet(0, new int[8], new Object[8], true);
  }

  /** Appends a field to the {@code UnknownFieldSet}; the set must be mutable. */
  public final void addField(int tag, Object object) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    // Grows by 8 while under 4 fields, otherwise by half the count: 8 becomes 12, then 18, then
    // 27.
    if (count == tags.length) {
      int increment = count < 4 ? 8 : count >> 1;
      int newCapacity = count + increment;
      tags = Arrays.copyOf(tags, newCapacity);
      objects = Arrays.copyOf(objects, newCapacity);
    }

    // The tag is not checked here; an unsupported wire type only fails later, when sizing or
    // writing.
    tags[count] = tag;
    objects[count] = object;
    count++;
  }

  /**
   * Recursively writes the fields contained in this {@code UnknownFieldSet} to the given {@link
   * MessageWriter}.
   */
  public final void writeTo(MessageWriter writer) throws zzii.zzb {
    // An empty set returns before the null check, so it accepts a null writer.
    if (count == 0) {
      return;
    }

    Objects.requireNonNull(writer);

    // Write in insertion order.
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      Object value = objects[i];
      writeField(tag, value, writer);
    }
  }

  /** Get the number of bytes required to encode this set. */
  public final int getSerializedSize() {
    // The result is cached after the first call, so call this only once all fields are added.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;

      for (int i = 0; i < count; ++i) {
        int tag = tags[i];
        // The field number is the tag without its low three bits, which hold the wire type: tag 26
        // gives field 3, type 2.
        int T = tag >>> 3;
        switch (tag & 7) {
          case 0: // varint
            size += zzii.D(T, (Long) objects[i]);
            break;
          case 1: // fixed64
            long v = (Long) objects[i];
            size += zzii.M(T);
            break;
          case 2: // length-delimited
            size += zzii.v(T, ((ByteString) objects[i]));
            break;
          case 3: { // group
            size += ((UnknownFieldSet) objects[i]).getSerializedSize();
            // The start and end tags of a group share the field number, so one tag size counts
            // twice.
            size += zzii.C(T) << 1;
            break;
          }
          case 5: { // fixed32
            int l = (Integer) objects[i];
            size += zzii.R(T);
            break;
          }
          // Any wire type other than 0, 1, 2, 3 or 5 cannot be stored or sized.
          default:
            throw new IllegalStateException(new zzjn("Protocol message tag had invalid wire type."));
        }
      }

      memoizedSize = size;
      return size;
    }
  }

  /**
   * Writes the given field to the output. The tag holds the field number and the wire type.
   *
   * @param field The value of the field.
   * @param output The output to which to write the field.
   */
  public static void writeField(int tag, Object field, MessageWriter output) throws zzii.zzb {
    // The output must be a CodedOutputWriter, or the casts below throw ClassCastException.
    int fieldNumber = tag >>> 3;
    switch (tag & 7) {
      case 0: // varint
        ((CodedOutputWriter) output).stream.f(fieldNumber, (Long) field);
        break;
      case 1: // fixed64
        ((CodedOutputWriter) output).stream.y(fieldNumber, (Long) field);
        break;
      case 2: // length-delimited
        ((CodedOutputWriter) output).stream.g(fieldNumber, (ByteString) field);
        break;
      case 3: { // group: start tag, nested fields, end tag
        CodedOutputWriter writer = (CodedOutputWriter) output;
        // Wire type 3 opens the group and type 4 closes it with the same field number.
        writer.stream.e(fieldNumber, 3);
        ((UnknownFieldSet) (field)).writeTo(output);
        writer.stream.e(fieldNumber, 4);
        break;
      }
      case 5: { // fixed32
        ((CodedOutputWriter) output).stream.F(fieldNumber, ((Integer) field).intValue());
        break;
      }
      default:
        throw new RuntimeException(new zzjn("Protocol message tag had invalid wire type."));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnknownFieldSet)) {
      return false;
    }

    UnknownFieldSet other = (UnknownFieldSet) obj;
    if (count != other.count) {
      return false;
    }

    int[] tg = tags;
    int[] tagsOther = other.tags;
    for (int i = 0, n = count; i < n; i++) {
      if (tg[i] != tagsOther[i]) {
        return false;
      }
    }

    Object[] objs = objects;
    Object[] objsOther = other.objects;
    for (int i = 0, n = count; i < n; i++) {
      if (!objs[i].equals(objsOther[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same parts equals compares, so equal sets get equal hash codes.
    int result = 17;
    result = 31 * result + count;

    int[] tg = tags;
    int tagsHash = 17;
    for (int i = 0, n = count; i < n; i++) {
      tagsHash = 31 * tagsHash + tg[i];
    }
    result = 31 * result + tagsHash;

    Object[] objs = objects;
    int objectsHash = 17;
    for (int i = 0, n = count; i < n; i++) {
      objectsHash = 31 * objectsHash + objs[i].hashCode();
    }
    result = 31 * result + objectsHash;
    return result;
  }
}
