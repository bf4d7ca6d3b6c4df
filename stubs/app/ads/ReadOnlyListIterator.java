// Stand-in for the ad SDK's internal ReadOnlyListIterator (not served by any registry): the same walk as the
// vision SDK's one.
package app.ads;

import java.util.List;

public class ReadOnlyListIterator extends collections.ReadOnlyListIterator {
    public ReadOnlyListIterator(List list, int index) {
        super(list, index);
    }
}
