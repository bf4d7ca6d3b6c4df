/*
 * Checks UnknownFieldSet's storage, equality and size calculation. Fields are added as raw
 * protobuf tags, field number shifted left three bits with the wire type in the low bits, and one
 * value each. Equality and hashCode follow the stored fields, EMPTY rejects additions, and
 * getSerializedSize adds each field's tag and encoded value, throwing on an unknown wire type.
 */
package vision.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UnknownFieldSetTest {

    /**
     * Three wire types: field 1 varint (type 0), field 2 fixed32 (type 5) and field 3
     * length-delimited (type 2).
     */
    private static UnknownFieldSet sample(long varint) {
        UnknownFieldSet set = UnknownFieldSet.create();
        set.addField(1 << 3, varint);
        set.addField(2 << 3 | 5, 7);
        set.addField(3 << 3 | 2, new ByteString(new byte[] {1, 2, 3}));
        return set;
    }

    @Test
    public void growsAndComparesByFields() {
        UnknownFieldSet set = UnknownFieldSet.create();
        for (int i = 1; i <= 9; i++) {
            set.addField(i << 3, (long) i);
        }
        assertEquals(9, set.count);
        // After nine adds the tag array has 12 slots, more than the nine counted, so the array
        // grows beyond what the fields need.
        assertEquals(12, set.tags.length);

        assertEquals(sample(150), sample(150));
        assertEquals(sample(150).hashCode(), sample(150).hashCode());
        assertNotEquals(sample(150), sample(151));
        // EMPTY is shared and rejects additions.
        assertThrows(UnsupportedOperationException.class, () -> UnknownFieldSet.EMPTY.addField(8, 1L));
    }

    @Test
    public void sizesEachWireTypeAndRejectsAnInvalidOne() {
        // varint 150: tag + 2 bytes; fixed32: tag + 4; 3 bytes: tag + length + 3.
        assertEquals(13, sample(150).getSerializedSize());
        UnknownFieldSet group = UnknownFieldSet.create();
        // Field 4 with wire type 3 (start group) holding the 13-byte sample: 13 plus a 1-byte
        // start tag and a 1-byte end tag gives 15.
        group.addField(4 << 3 | 3, sample(150));
        // The group's fields plus its start and end tags.
        assertEquals(15, group.getSerializedSize());

        UnknownFieldSet invalid = UnknownFieldSet.create();
        // Wire type 6 is not a protobuf wire type, so sizing throws.
        invalid.addField(1 << 3 | 6, 0L);
        assertThrows(IllegalStateException.class, invalid::getSerializedSize);
    }
}
