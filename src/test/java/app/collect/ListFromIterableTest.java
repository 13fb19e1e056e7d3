/*
 * Checks ListFromIterable.copyToList on Kotlin Sequences: empty input gives the shared EmptyList,
 * one element an unmodifiable list, more elements an ordered copy, and null a
 * NullPointerException.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public class ListFromIterableTest {
    /**
     * A lambda works because Sequence has only iterator(); each call yields a fresh iterator over
     * an immutable list.
     */
    static Sequence<String> of(String... elements) {
        return () -> List.of(elements).iterator();
    }

    @Test
    public void copiesInOrderWithSharedEmptyAndImmutableSingleLists() {
        assertSame(EmptyList.INSTANCE, ListFromIterable.copyToList(of()));
        List single = ListFromIterable.copyToList(of("a"));
        assertEquals(List.of("a"), single);
        assertThrows(UnsupportedOperationException.class, () -> single.add("b"));
        assertEquals(List.of("a", "b", "c"), ListFromIterable.copyToList(of("a", "b", "c")));
        assertThrows(NullPointerException.class, () -> ListFromIterable.copyToList(null));
    }
}
