/*
 * Serializable dropped item with volatile tid, type and count fields, and constructors that set
 * none, the tid, tid and type, or all three.
 */
package netdata;

import java.io.Serializable;
import java.util.Objects;

public class DropItem implements Serializable {
    private static final long serialVersionUID = 3986833615886281220L;
    public volatile int tid;
    public volatile int type;
    /**
     * 如果有数量，则填入对应数量
     */
    public volatile int num;

    public DropItem(){

    }

    public DropItem(int tid) {
        this.tid = tid;
    }

    public DropItem(int tid, int type) {
        this.tid = tid;
        this.type = type;
    }

    public DropItem(int tid, int type, int num) {
        this.tid = tid;
        this.type = type;
        this.num = num;
    }

    /**
     * Only tid and type decide equality and hash, so drops differing only in num count as the same
     * key in sets and maps. Changing tid or type after insertion makes the entry unfindable.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DropItem dropItem = (DropItem) o;
        return tid == dropItem.tid &&
                type == dropItem.type;
    }

    @Override
    public int hashCode() {

        return Objects.hash(tid, type);
    }
}
