// Stand-in for RxCache's RxCache: builds a provider interface (methods taking the source Observable, a DynamicKey and
// an EvictProvider, returning Observable<Reply<T>>) as a proxy that keeps each result in memory per method and key,
// for the method's @LifeCache time, until evicted.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

/**
 * Entries live only in this object's memory for the run, unlike RxCache, which is made through its
 * Builder with a persistence directory and keeps entries on disk.
 */
public class RxCache {

    private final Map<String, Map<Object, Entry>> providers = new ConcurrentHashMap<>();

    private static final class Entry {
        final Object data;
        final long expiresAt;

        Entry(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providersClass) {
        return (T) Proxy.newProxyInstance(providersClass.getClassLoader(), new Class<?>[]{providersClass},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
    }

    private Observable<?> provide(Method method, Object[] args) {
        Observable<?> source = arg(args, Observable.class);
        DynamicKey dynamicKey = arg(args, DynamicKey.class);
        Object key = dynamicKey == null ? "" : String.valueOf(dynamicKey.getDynamicKey());
        EvictProvider evict = arg(args, EvictProvider.class);
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? Long.MAX_VALUE / 2 : life.timeUnit().toMillis(life.duration());
        Map<Object, Entry> entries = providers.computeIfAbsent(method.toGenericString(), m -> new ConcurrentHashMap<>());
        return Observable.defer(() -> {
            if (evict != null && evict.evict()) {
                if (evict instanceof EvictDynamicKey) {
                    entries.remove(key);
                } else {
                    entries.clear();
                }
            }
            Entry entry = entries.get(key);
            if (entry != null && entry.expiresAt > System.currentTimeMillis()) {
                return Observable.just(new Reply<>(entry.data));
            }
            return source.map(data -> {
                entries.put(key, new Entry(data, System.currentTimeMillis() + lifeMillis));
                return new Reply<>(data);
            });
        });
    }

    private static <A> A arg(Object[] args, Class<A> type) {
        for (Object arg : args) {
            if (type.isInstance(arg)) {
                return type.cast(arg);
            }
        }
        return null;
    }
}
