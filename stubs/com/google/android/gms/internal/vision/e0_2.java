// Stand-in for the vision SDK's internal e0_2 (not served by any registry).
package com.google.android.gms.internal.vision;

import vision.text.AbstractMessageBuilder;
import vision.text.Message;
import vision.text.MessageLite;
import vision.text.UnknownFieldSet;

// A message that holds only unknown fields; its builder merges other messages' fields into a copy.
public class e0_2 extends y_2<e0_2, e0_2.b_2> implements Message {
    public static final e0_2 DEFAULT_INSTANCE = new e0_2();
    public final UnknownFieldSet fields = UnknownFieldSet.create();

    @Override
    public MessageLite toBuilder() {
        return new b_2(this);
    }

    public static class b_2 extends AbstractMessageBuilder<e0_2, b_2> {
        public e0_2 p = new e0_2();

        public b_2(e0_2 message) {
            b(message);
        }

        public b_2 b(e0_2 other) {
            for (int i = 0; i < other.fields.count; i++) {
                p.fields.addField(other.fields.tags[i], other.fields.objects[i]);
            }
            return this;
        }

        // Builds a copy, so later merges do not change what was returned.
        public Object e() {
            return new b_2(p).p;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    }
}
