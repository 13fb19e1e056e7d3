// Stand-in for the shared empty list of a collections library's runtime.
package lists;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = Collections.EMPTY_LIST;
}
