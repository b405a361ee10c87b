/*
 * Carries one reporter record as JSON, guarded by a keyed signature. getSign hashes the fields
 * together with a key, setSignByKey stores that result, and isVaild recomputes it and compares, so
 * changing any signed field after signing makes the check fail.
 */
package netdata;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;

import util.StringUtils;

public class PlugInReporterBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public int operatorId;//运营商ID
	public int did;//gameID
	public String uname;//微信号
	public long charId;//gcid
	public int uid;//gcid的个位数
	public int lv;//用户当前大厅的等级
	public long dateline;	//表示日志发生的时间戳
	public String sign;//上面生成的字符串HASH

	/**
	 * Appends operatorId, did, uname, charId, uid, lv, dateline and then the key, with no
	 * separators, so reordering these calls changes every signature. A null uname contributes the
	 * text null.
	 */
	public String getSign(String key) {
		StringBuilder sb = new StringBuilder();
		sb.append(operatorId);
		sb.append(did);
		sb.append(uname);
		sb.append(charId);
		sb.append(uid);
		sb.append(lv);
		sb.append(dateline);
		sb.append(key);
		return StringUtils.hash(sb.toString());
	}	
	public void setSignByKey(String key) {
		this.sign = getSign(key);
	}

	public String toJson() {
		ObjectMapper ob = new ObjectMapper();
		try {
			return ob.writeValueAsString(this);
		} catch (JsonProcessingException e) {
			return "{}";
		}
	}
	/**
	 * A JSON property with no matching field, or malformed input, ends in an exception that is
	 * printed. In that case a bean with zero and null fields is returned instead of an error.
	 */
	public static PlugInReporterBean createFromJson(String json) {
		ObjectMapper ob = new ObjectMapper();
		try {
			return ob.readValue(json, PlugInReporterBean.class);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new PlugInReporterBean();
	}
	
	/**
	 * Throws if bean is null. Returns false when no sign was stored, because equals with null is
	 * false.
	 */
	public static boolean isVaild(PlugInReporterBean bean,String key) {
		String sign = bean.getSign(key);
		if(sign.equals(bean.sign)) {
			return true;
		}else {
			return false;
		}
	}

}
