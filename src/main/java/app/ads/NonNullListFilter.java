/*
 * Mapper that copies the input list into a new ArrayList, keeping order and leaving out null
 * elements; each element is cast to ListedItem.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Mapper {

  public static final Mapper FILTER = new NonNullListFilter();

  @Override
  public final Object apply(Object input) {
    List list = (List) input;
    ArrayList filtered = new ArrayList();
    for (ListedItem item : (List<ListedItem>) list) {
      if (item != null) {
        filtered.add(item);
      }
    }
    return filtered;
  }
}
