// Stand-in for the vision SDK's internal ObjectWrapper (not served by any registry): an object handed to a
// recognizer, as a binder so that the recognizer proxies can send it.
package dynamic;

import binder.BaseBinder;

public interface ObjectWrapper {

    static ObjectWrapper wrap(Object value) {
        return new Local(value);
    }

    static Object unwrap(ObjectWrapper wrapper) {
        return ((Local) wrapper).value;
    }

    final class Local extends BaseBinder implements ObjectWrapper {
        private final Object value;

        Local(Object value) {
            this.value = value;
        }
    }
}
