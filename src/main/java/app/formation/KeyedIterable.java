package app.formation;

import choreography.properties.ImmutableFormation;

import java.util.Iterator;

import kotlin.collections.Grouping;

// Key source for counting elements by key: kind 0 keys formations by id, otherwise the elements are the keys.
public final class KeyedIterable implements Grouping<Object, String> {

    public final int kind;
    public final Iterable source;


    public KeyedIterable(Iterable iterable, int kind) {
        this.kind = kind;
        this.source = iterable;
    }


    /**
     * Both kinds iterate the source unchanged; only keyOf differs between them.
     */
    public final Iterator sourceIterator() {
        switch (kind) {
            case 0: return this.source.iterator();
            default: return this.source.iterator();
        }
    }

    /**
     * Kind 0 elements must be ImmutableFormation and any other kind String, otherwise a
     * ClassCastException is thrown.
     */
    public final String keyOf(Object object) {
        switch (kind) {
            case 0:  return ((ImmutableFormation) object).getId();
            default: return (String) object;
        }
    }
}
