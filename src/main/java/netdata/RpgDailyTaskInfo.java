/*
 * Serializable definition of one daily task: id, task type, target value, string parameters,
 * reward figures and a weight for random picks. equals and hashCode use only id, so two instances
 * with the same id count as the same task in sets and map keys, whatever their other fields hold.
 */
package netdata;

import java.io.Serializable;
import java.util.Objects;

public class RpgDailyTaskInfo implements Serializable {
	private static final long serialVersionUID = 5818709044846145609L;

	public int id;// job id
	public int taskType;// task type
	public int targetValue;// target value
	public String[] params;
	
	public int lv;
	public int silver;
	public int exp;
	public int medal;
	public int packId;


	public int randomWeight;// give weight to random job

	/**
	 * params is left null when jobParams is null, which toString allows for.
	 */
	public RpgDailyTaskInfo(int id, int taskType, int taskTarget, String[] jobParams) {
		this.id = id;
		this.taskType = taskType;
		this.targetValue = taskTarget;
		if (jobParams != null) {
			this.params = jobParams;
		}
	}

	public RpgDailyTaskInfo() {
		
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("id:" + this.id + " type:" + this.taskType + " ");
		// A comma follows each param, so params {"a","b"} print as "id:3 type:2 a,b,".
		for (int i = 0; params != null && i < params.length; i++) {
			stringBuffer.append(params[i] + ",");
		}
		return stringBuffer.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RpgDailyTaskInfo that = (RpgDailyTaskInfo) o;
		return  this.id == that.id;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}
}
