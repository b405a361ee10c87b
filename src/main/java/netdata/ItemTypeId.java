/*
 * Pairs an item category with a template id. equals and hashCode use only these two public,
 * mutable fields, so changing either one while the object is a hash key makes that entry
 * unreachable.
 */
package netdata;

import java.io.Serializable;
import java.util.Objects;

public class ItemTypeId implements Serializable {
	private static final long serialVersionUID = 650853068696460442L;
	public int type;
	public int tid;

	public ItemTypeId(int type, int tid) {
		this.type = type;
		this.tid = tid;
	}	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ItemTypeId itemTypeId = (ItemTypeId) o;
		return type == itemTypeId.type &&
				tid == itemTypeId.tid;
	}
	@Override
	public int hashCode() {

		return Objects.hash(type, tid);
	}	

	@Override
	public String toString() {
		// For type 3 and tid 126 this yields {type:3,tid:126}.
		return "{type:"+ type +",tid:"+tid +"}";
	}


}
