package app.collect;

/** The elements that ListFromIterable.copyToList copies, in iteration order. */
public interface ElementSequence<T> extends Iterable<T> {
}
