/*
 * Describes where a property applies (a camp, a bag type and index, and an optional set of race
 * types) and matches one scope against another. The of factories keep instances in a static map
 * keyed by camp, bagType, bagIndex and sorted races, so repeated calls with the same values return
 * one shared object. A value of -1 marks an unused dimension. accept decides whether an expression
 * scoped by this instance applies to a target scope, while acceptOnlyBagIndex checks only the bag
 * and race parts.
 */
package com.mimetia.sharecommon.property;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 属性模块的作用域
 */
public class PropertyScope implements Serializable {

    private static final long serialVersionUID = 3529945456469014689L;

    // 按 camp、bagType、bagIndex 和种族缓存作用域实例
    private static final ConcurrentHashMap<String, PropertyScope> CACHE = new ConcurrentHashMap<>();
    /**
     * All fields stay at their defaults (zeros and null races), and it is never put in CACHE;
     * accept treats any scope equal to it as matching everything.
     */
    private static final PropertyScope GLOBAL = new PropertyScope();

    public int camp;
    public int bagType;
    public int bagIndex;
    /**
     * configId is not part of the cache key and no factory sets it, yet equals and hashCode
     * compare it.
     */
    public int configId;
    public Set<Integer> raceTypeSet; // 种族列表

    public static PropertyScope of(int camp, int bagType, int bagIndex) {
        return of(camp, bagType, bagIndex, null);
    }

    public static PropertyScope of(int camp, int bagType, int bagIndex, Set<Integer> raceTypeSet) {
        String key = camp + "-" + bagType + "-" + bagIndex;
        if (CollectionUtils.isNotEmpty(raceTypeSet)) {
            // Sorting makes the key independent of the set's iteration order, e.g. {3,1} and {1,3}
            // both append ":1_3"; the colon keeps bagIndex 1 with race {1} apart from bagIndex 11.
            TreeSet<Integer> raceTypeTreeSet = new TreeSet<>(raceTypeSet);
            key = key + ":" + StringUtils.join(raceTypeTreeSet, "_");
        }
        PropertyScope scope = CACHE.get(key);
        if (scope == null) {
            scope = new PropertyScope();
            scope.camp = camp;
            scope.bagType = bagType;
            scope.bagIndex = bagIndex;
            scope.raceTypeSet = raceTypeSet;
            // When two threads build the same key at once, putIfAbsent keeps the first instance
            // and the other caller switches to it, so every caller of a key gets the same object.
            PropertyScope cached = CACHE.putIfAbsent(key, scope);
            if (cached != null) {
                scope = cached;
            }
        }
        return scope;
    }

    public static PropertyScope ofCamp(int camp) {
        return PropertyScope.of(camp, -1, -1);
    }

    public static PropertyScope ofGlobal() {
        return GLOBAL;
    }

    public static PropertyScope ofRpgBag(int bagIndex) {
        return PropertyScope.of(-1, 2, bagIndex);
    }

    public static PropertyScope ofRaceType(Set<Integer> raceTypeSet) {
        return PropertyScope.of(-1, -1, -1, raceTypeSet);
    }

    /**
     * 是不是能被scope表达式接受,返回true，那么表达式将会生效
     */
    public boolean accept(PropertyScope scope) {
        //如果自己就是全局标记 直接生效
        if (GLOBAL.equals(this)) {
            return true;
        }
        // 先比较camp
        if (this.camp > 0 && this.camp != scope.camp) {
            return false;
        }
        // 再比较 bagType bagIndex
        if (this.bagType > 0) {
            if (this.bagType != scope.bagType || this.bagIndex != scope.bagIndex) {
                return false;
            }
        }

        // 种族不为空时，判断是否与当前作用域的种族有交集
        if (this.raceTypeSet != null && !this.raceTypeSet.isEmpty()) {
            // The races must overlap: {1,2} accepts {2,5} but not {3}. A target with no race set
            // falls through and is accepted.
            if (scope.raceTypeSet != null) {
                return this.raceTypeSet.stream().anyMatch(o -> scope.raceTypeSet.contains(o));
            }
        }
        return true;
    }

    /**
     * 是不是能被当前scope表达式 接受 只需要符合 bagIndex 以及 压缩属性type部分 即可匹配成功
     */
    public boolean acceptOnlyBagIndex(PropertyScope scope) {
        // Camp is ignored here, and a positive bagType decides the result on its own.
        if (this.bagType > 0) {
            return this.bagType == scope.bagType && this.bagIndex == scope.bagIndex;
        }
        if (this.raceTypeSet != null && !this.raceTypeSet.isEmpty()) {

            // Unlike accept, the target's races must be non-empty and all contained in this
            // scope's races: {1,2} accepts {1} but not {1,3} or null.
            if (scope.raceTypeSet != null && !scope.raceTypeSet.isEmpty() && this.raceTypeSet.containsAll(scope.raceTypeSet)) {
                return true;
            }
            return false;
        }
        //如果上面都没匹配上，默认当前模块比较全局
        return true;
    }


    public String toSimpleString() {
        return "c='" + camp + ", t=" + bagType + ",b=" + bagIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyScope scope = (PropertyScope) o;
        return camp == scope.camp && bagType == scope.bagType && bagIndex == scope.bagIndex && configId == scope.configId
                && Objects.equals(raceTypeSet, scope.raceTypeSet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(camp, bagType, bagIndex, configId, raceTypeSet);
    }

    @Override
    public String toString() {
        return "PropertyScope{" +
                "camp=" + camp +
                ", bagType=" + bagType +
                ", bagIndex=" + bagIndex +
                ", configId=" + configId +
                '}';
    }
}
