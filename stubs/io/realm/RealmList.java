// Stand-in for the unserved Realm library: a plain list of beans (also filled by Gson).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
