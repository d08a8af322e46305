// Stand-in for the unserved Realm library: keeps RealmObjects in memory, one store per configuration name shared by every Realm of that name in the process.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The context is ignored here, so a null one passes, whereas the real Realm.init rejects a
     * null context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Each call gives a new Realm over the shared store, whereas the real library hands back the
     * same instance on one thread and counts its references until each is closed.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
        store.writeLock.unlock();
        // Listeners run at once on the committing thread, for every observed RealmResults of this
        // name, whereas the real library delivers changes later on each listening thread's Looper.
        store.notifyResults();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.rollback();
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (store.contains(object)) {
            return object;
        }
        // The returned object is a plain copy of the bean, not a managed proxy as the real library
        // returns.
        E copy = copy(object);
        store.add(copy);
        return copy;
    }

    /** No bean of this app has a @PrimaryKey, so every object is added. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // Nothing is checked here, unlike the real library, which throws IllegalArgumentException
        // when the class has no @PrimaryKey.
        return copyToRealm(object);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.clear(clazz);
    }

    public void deleteAll() {
        checkWrite();
        store.clearAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkWrite() {
        checkInTransaction();
    }

    /** Reads a field of a stored object by name, looking in its class and superclasses. */
    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not exist in " + object.getClass().getSimpleName());
    }

    /** The stored copy of a bean: its fields copied, lists and nested beans copied too. */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E target = (E) constructor.newInstance();
            for (Class<?> c = source.getClass(); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value instanceof RealmList) {
                        RealmList<Object> list = new RealmList<>();
                        for (Object item : (RealmList<?>) value) {
                            list.add(item instanceof RealmModel ? copy(item) : item);
                        }
                        value = list;
                    } else if (value instanceof RealmModel) {
                        // A nested bean reached twice is copied twice, so the stored objects no
                        // longer share it, whereas the real library copies each object once and
                        // links both references to that copy.
                        value = copy(value);
                    }
                    field.set(target, value);
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass().getName() + " into Realm", e);
        }
    }

    /** The objects of one configuration name, shared by all its Realm instances. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        private Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        private Map<Class<?>, List<RealmModel>> backup;
        private final List<RealmResults<?>> observed = new ArrayList<>();
        long version;

        void checkWritable() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized List<RealmModel> snapshot(Class<?> clazz) {
            List<RealmModel> table = tables.get(clazz);
            return table == null ? new ArrayList<RealmModel>() : new ArrayList<>(table);
        }

        synchronized boolean contains(Object object) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table != null) {
                for (RealmModel stored : table) {
                    if (stored == object) {
                        return true;
                    }
                }
            }
            return false;
        }

        synchronized void add(RealmModel object) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                tables.put(object.getClass(), table);
            }
            table.add(object);
            mark(object, false);
            version++;
        }

        synchronized void remove(RealmModel object) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
            mark(object, true);
            version++;
        }

        synchronized void clear(Class<?> clazz) {
            List<RealmModel> table = tables.remove(clazz);
            if (table != null) {
                for (RealmModel object : table) {
                    mark(object, true);
                }
            }
            version++;
        }

        synchronized void clearAll() {
            for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
                clear(clazz);
            }
        }

        synchronized void begin() {
            backup = copyTables(tables);
        }

        synchronized void commit() {
            backup = null;
            version++;
        }

        synchronized void rollback() {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel object : table) {
                    mark(object, true);
                }
            }
            tables = backup == null ? new HashMap<Class<?>, List<RealmModel>>() : backup;
            backup = null;
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel object : table) {
                    mark(object, false);
                }
            }
            version++;
        }

        // By identity: two results with the same rows are equal lists but separate observers.
        synchronized void observe(RealmResults<?> results) {
            for (RealmResults<?> known : observed) {
                if (known == results) {
                    return;
                }
            }
            observed.add(results);
        }

        synchronized void forget(RealmResults<?> results) {
            for (int i = observed.size() - 1; i >= 0; i--) {
                if (observed.get(i) == results) {
                    observed.remove(i);
                }
            }
        }

        void notifyResults() {
            List<RealmResults<?>> targets;
            synchronized (this) {
                targets = new ArrayList<>(observed);
            }
            for (RealmResults<?> results : targets) {
                results.notifyListeners();
            }
        }

        private void mark(RealmModel object, boolean deleted) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = this;
                ((RealmObject) object).deleted = deleted;
            }
        }

        private static Map<Class<?>, List<RealmModel>> copyTables(Map<Class<?>, List<RealmModel>> source) {
            Map<Class<?>, List<RealmModel>> result = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : source.entrySet()) {
                result.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return result;
        }
    }
}
