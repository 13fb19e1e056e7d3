/*
 * Drains a Kotlin Sequence into a list and returns the smallest fitting form: the shared Kotlin
 * empty list, an immutable one-element list, or the filled ArrayList itself.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ListFromIterable extends ListHelperBase {
    // Copies all elements; empty and single-element results use the shared empty list and a singleton list
    public static final List copyToList(Sequence elements) {
        ArrayList collection = new ArrayList<>();
        for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
            collection.add(iterator.next());
        }

        int size = collection.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        // With two or more elements the ArrayList built above is returned as is; for example,
        // three elements give that three-item list.
        if (size != 1) {
            return collection;
        }
        List single = Collections.singletonList(collection.get(0));
        Intrinsics.checkNotNullExpressionValue(single, "singletonList(element)");
        return single;
    }
}
