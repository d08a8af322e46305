// Stand-in for the unserved Realm library: a live result list that re-runs its query when the store changed and tells its listeners after each commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Filters and sorts the store's objects lazily in rows(), reusing the list until the store's
 * version changes, and posts each listener's onChange to the Looper it was registered on. Nothing
 * checks the calling thread here, unlike Realm, which throws IllegalStateException when results
 * are read from a thread other than their own.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions;
    private final String sortField;
    private final Sort sortOrder;
    private final List<Registration> listeners = new ArrayList<>();
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, Class<E> clazz, List<Object[]> conditions, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = new ArrayList<>(conditions);
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, conditions, fieldName, sortOrder);
    }

    public boolean deleteAllFromRealm() {
        realm.store.checkWritable();
        List<E> current = new ArrayList<>(rows());
        for (E object : current) {
            realm.store.remove(object);
        }
        return !current.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        realm.store.checkWritable();
        List<E> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        realm.store.remove(current.get(0));
        return true;
    }

    /**
     * The listener is also told once right after it is added, as when an async query has loaded;
     * later it is told after every commit of the same store.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        // A thread with no Looper falls back to the main Looper here, unlike Realm, which throws
        // IllegalStateException when a listener is added from a thread without a Looper.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Registration registration = new Registration(listener, new Handler(looper));
        synchronized (this) {
            listeners.add(registration);
        }
        realm.store.observe(this);
        post(registration);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (this) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i).listener == listener) {
                    listeners.remove(i);
                }
            }
            if (!listeners.isEmpty()) {
                return;
            }
        }
        realm.store.forget(this);
    }

    public void removeAllChangeListeners() {
        synchronized (this) {
            listeners.clear();
        }
        realm.store.forget(this);
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    void notifyListeners() {
        List<Registration> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Registration registration : current) {
            post(registration);
        }
    }

    private void post(final Registration registration) {
        registration.handler.post(new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (RealmResults.this) {
                    registered = listeners.contains(registration);
                }
                if (registered && !realm.isClosed()) {
                    registration.listener.onChange(RealmResults.this);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private List<E> rows() {
        synchronized (realm.store) {
            if (rows != null && version == realm.store.version) {
                return rows;
            }
            List<E> result = new ArrayList<>();
            for (RealmModel object : realm.store.snapshot(clazz)) {
                if (matches(object)) {
                    result.add((E) object);
                }
            }
            if (sortField != null) {
                Collections.sort(result, new Comparator<E>() {
                    @Override
                    public int compare(E a, E b) {
                        Comparable<Object> x = (Comparable<Object>) Realm.fieldValue(a, sortField);
                        Object y = Realm.fieldValue(b, sortField);
                        int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                        return sortOrder == Sort.DESCENDING ? -order : order;
                    }
                });
            }
            rows = result;
            version = realm.store.version;
            return rows;
        }
    }

    private boolean matches(Object object) {
        for (Object[] condition : conditions) {
            Object value = Realm.fieldValue(object, (String) condition[0]);
            Object wanted = condition[1];
            boolean same;
            if (value instanceof Number && wanted instanceof Number) {
                same = ((Number) value).longValue() == ((Number) wanted).longValue();
            } else {
                same = value == null ? wanted == null : value.equals(wanted);
            }
            if (same != (Boolean) condition[2]) {
                return false;
            }
        }
        return true;
    }

    private static final class Registration {
        final RealmChangeListener listener;
        final Handler handler;

        Registration(RealmChangeListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }
}
