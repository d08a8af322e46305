// Stand-in for the unserved Realm library: sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
