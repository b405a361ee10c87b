/*
 * Tracks report flags for one connection. It copies the character ids of the collected reporter
 * beans into the attached user bean's reportedGcid array.
 */
package netdata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//连接相关信息
public class PlugInInfo {
	public boolean postPlugInData = false; //是否上报举报数据给平台
	public boolean beReport = false;//是否被举报过
	public boolean postData = false;//平台是否回复

	public PlugInUserBean plugInUserBean;
	public Map<Long,PlugInReporterBean> reportedGcidList = new HashMap<Long, PlugInReporterBean>();
	/**
	 * Rebuilds the array with one slot per map entry, in the map's iteration order, taking each
	 * bean's charId rather than the map key. With an empty map or no user bean, the old array is
	 * left as it was.
	 */
	public void refreshReportedGcidToPlugInUserBean() {
		if(reportedGcidList.size()>0 && plugInUserBean!=null) {
			int len = reportedGcidList.size();
			plugInUserBean.reportedGcid = new long[len];
			int count = 0;
			Iterator<PlugInReporterBean> itor = reportedGcidList.values().iterator();
			while(itor.hasNext()) {
				PlugInReporterBean info = itor.next();
				plugInUserBean.reportedGcid[count++] = info.charId;
			}
		}
	}
}
