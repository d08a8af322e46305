// Stand-in for the unserved Realm library: an ordered collection that can be sorted by a field.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    OrderedRealmCollection<E> sort(String fieldName, Sort sortOrder);
}
