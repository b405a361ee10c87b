/*
 * Progress on one daily task, checked against the RpgDailyTaskInfo it points to, plus a flag for
 * whether a message was sent.
 */
package netdata;

import java.io.Serializable;

public class RpgDailyTaskProgressBean implements Serializable {

	private static final long serialVersionUID = -5162586295511728079L;
	public RpgDailyTaskInfo dailyTaskInfo;
	private volatile int taskProgress = 0;
	public boolean isMessSend() {
		return messSend;
	}

	public void setMessSend(boolean messSend) {
		this.messSend = messSend;
	}

	private boolean messSend = false;
	
	public int getTaskProgress() {
		return taskProgress;
	}

	public void setTaskProgress(int taskProgress) {
		this.taskProgress = taskProgress;
	}

	/**
	 * dailyTaskInfo must be set. With target 5 and progress 3, type 1 returns true and type 2
	 * false; any other type returns false.
	 */
	public boolean completed() {
		switch (this.dailyTaskInfo.taskType) {
		case 1:// delay task
			return taskProgress <= dailyTaskInfo.targetValue;
		case 2:// no delay task
			return taskProgress >= dailyTaskInfo.targetValue;
		}
		return false;
	}
}
