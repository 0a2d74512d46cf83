// Stand-in for RxCache's EvictDynamicKey: when true, drops only the entry of the given DynamicKey before it is read.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {

    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
