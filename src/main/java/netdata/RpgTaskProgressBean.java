/*
 * Progress on one task template: running value, completion count and an end timestamp, all
 * volatile so each read sees the latest write from any thread.
 */
package netdata;

import java.io.Serializable;

public class RpgTaskProgressBean implements Serializable{
	private static final long serialVersionUID = 7104996279286861380L;

	/**
	 * 任务信息，可类型理解为一个模板
	 */
	public RpgTaskInfo taskInfo;
	/**
	 * 任务值，一般理解为该任务的进行值，一个任务可能反复完成，该值永远向增大的方向发展
	 */
	public volatile int value = 0;
	/**
	 * 该任务完成次数
	 */
	public volatile int completedCount = 0;
	/**
	 * 任务执行结束的时间戳，保证在服务器重启和评估影响下任务连续性，例如另外时间计算日、周和月等
	 */
	public volatile int dateline = 0;
	
	/**
	 * taskInfo must be set before this is called.
	 */
	public boolean isMax() {
		return value >=  taskInfo.targetValue;
	}
	
	@Override
	public String toString() {
		return taskInfo.toString();
	}
}
