/*
 * Holds one weapon slot's record: the storage item it belongs to, its type and id, its value, and
 * display fields. uid and isDirty are transient and are lost on serialization. Only setSlotValue
 * raises isDirty, so changing type, id, name or storage id through their setters does not mark the
 * slot as changed.
 */
package netdata;

import java.io.Serializable;

public class WeaponSlotBean implements Serializable {
	private static final long serialVersionUID = 1513823582365490842L;

	public WeaponSlotBean(){}
	/**
	 * Leaves isDirty, slotName, quality and accessoryId at false, null, 0 and null.
	 */
	public WeaponSlotBean(long storageId,int uid,int slotType,int slotId,int slotValue){
		this.storageId=storageId;
		this.uid=uid;
		this.slotType=slotType;
		this.slotId=slotId;
		this.slotValue=slotValue;
	}
	
	private long storageId;		//物品表ID
	private int slotType;		//栏位类型(1：老虎机,2:刻印)
	private transient int uid;			//用户ID
	private int slotId;			//栏位ID
	private int slotValue;		//栏位值
	public transient volatile boolean isDirty = false;
	public String slotName;
	/**
	 * Read by WeaponData.calculationWeaponSlotScore to pick the coefficient that weights
	 * slotValue.
	 */
	public int quality;
	public String accessoryId;
	//老虎机栏位ID范围[1-100]，刻印范围[101-200]
	
		
	public long getStorageId() {
		return storageId;
	}
	public void setStorageId(long storageId) {
		this.storageId = storageId;
	}
	public int getSlotType() {
		return slotType;
	}
	public void setSlotType(int slotType) {
		this.slotType = slotType;
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public int getSlotId() {
		return slotId;
	}
	public void setSlotId(int slotId) {
		this.slotId = slotId;
	}
	public int getSlotValue() {
		return slotValue;
	}
	public void setSlotValue(int slotValue) {
		this.slotValue = slotValue;
		// Raised even when the new value equals the old one, and nothing in this class clears it
		// again.
		isDirty = true;
	}
	
	public String getSlotName() {
		return slotName;
	}
	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}
}
