/*
 * Names a watched property module by prefix and optional bag index, and tests whether a module's
 * prefix and bag fit it. of keeps one instance per prefix and index pair in a static map. A
 * negative index, which of(prefix) passes by default, makes the watcher apply to every bag.
 */
package com.mimetia.sharecommon.property;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 属性监听器 用来监听已命名的属性模块
 */
public class PropertyWatcher implements Serializable {

    private static final long serialVersionUID = -3703114490701687589L;

    private static final transient Map<String, PropertyWatcher> CACHE = new ConcurrentHashMap<>();

    private String prefix;

    private int bagIndex;

    private PropertyWatcher(String prefix, int bagIndex) {
        this.prefix = prefix;
        this.bagIndex = bagIndex;
    }

    public static PropertyWatcher of(String prefix) {
        return PropertyWatcher.of(prefix, -1);
    }

    public static PropertyWatcher of(String prefix, int bagIndex) {
        Objects.requireNonNull(prefix, "prefix");
        // The key is the prefix, a colon and the index, e.g. "hero" with -1 gives "hero:-1", so
        // "bag1" with 2 and "bag" with 12 stay apart.
        String id = prefix + ":" + bagIndex;
        // computeIfAbsent builds at most one watcher per key, so repeated calls with the same
        // arguments return the same instance.
        return CACHE.computeIfAbsent(id, k -> new PropertyWatcher(prefix, bagIndex));
    }

    public boolean isGlobalWatcher() {
        return this.bagIndex < 0;
    }

    /**
     * The argument must be a prefix of the watcher's own prefix: a watcher on "hero.atk" matches
     * ("hero", 3), but one on "hero" does not match ("hero.atk", 3). After that, a negative
     * bagIndex matches any bag, and otherwise it must equal rpgBagIndex.
     */
    public boolean match(String prefix, int rpgBagIndex) {
        if (this.prefix.startsWith(prefix)) {
            return this.bagIndex < 0 || this.bagIndex == rpgBagIndex;
        }
        return false;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getBagIndex() {
        return bagIndex;
    }

    @Override
    public String toString() {
        return "PropertyWatcher{" +
                "prefix='" + prefix + '\'' +
                ", bagIndex=" + bagIndex +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyWatcher that = (PropertyWatcher) o;
        return bagIndex == that.bagIndex && Objects.equals(prefix, that.prefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(prefix, bagIndex);
    }
}
