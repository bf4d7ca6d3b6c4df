// Stand-in for the bundled HTTP library's CloneUtils (not served by any registry).
package app.util;

import java.lang.reflect.InvocationTargetException;

public final class CloneUtils {
    // Clones through the object's public clone(); null stays null.
    public static Object cloneObject(Object o) throws CloneNotSupportedException {
        if (o == null) {
            return null;
        }
        if (!(o instanceof Cloneable)) {
            throw new CloneNotSupportedException(o.getClass().getName());
        }
        try {
            return o.getClass().getMethod("clone").invoke(o);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new CloneNotSupportedException(o.getClass().getName() + " has no public clone()");
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof CloneNotSupportedException) {
                throw (CloneNotSupportedException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        }
    }
}
