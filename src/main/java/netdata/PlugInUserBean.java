/*
 * Models one player's record for an outside platform as a JSON bean with a keyed signature, in
 * both single and array form. getSign hashes the listed fields plus a key, setSignByKey stores the
 * result, and isVaild recomputes and compares. The static ObjectMapper is shared by the static
 * parse and write helpers, while the instance toJson builds its own mapper.
 */
package netdata;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;

import util.StringUtils;

/**
 * 平台接入数据bean
 */
public class PlugInUserBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String platform;//平台名

    public int operatorId;//运营商ID
    public int did;//gameID
    public String uname;//微信号
    public String charName;//游戏内角色名
    public long charId;//gcid

    /**
     * JsonIgnore keeps this array out of both writing and reading; PlugInInfo fills it from its
     * reporter map.
     */
    @JsonIgnore
    public long[] reportedGcid;//被举报过的GCID，不需要上传

    public int uid;//gcid的个位数
    public long roomId;//房间ID
    public int lv;//用户当前大厅的等级
    public int killNum;//该用户游戏内当前累计击杀人数
    public int wallKill;//该用户游戏内荣誉墙击杀人数
    public int isMatch;//0 表示匹配用户 1表示自建房
    public long dateline;	//表示日志发生的时间戳
    public String sign;//上面生成的字符串HASH


    /**
     * Signs platform through dateline in this fixed order, then the key, with no separators.
     * charName and reportedGcid are left out, so changing them does not affect the signature.
     */
    public String getSign(String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(platform);
        sb.append(operatorId);
        sb.append(did);
        sb.append(uname);
        sb.append(charId);
        sb.append(uid);
        sb.append(roomId);
        sb.append(lv);
        sb.append(killNum);
        sb.append(wallKill);
        sb.append(isMatch);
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
     * Receives every JSON key that has no matching field, so parsing accepts extra properties
     * instead of failing on them.
     */
    @JsonAnySetter
    public void handleUnknown(String key, Object value) {
        // ignore, don't do anything, and certainly don't throw exception
    }
    final static ObjectMapper ob = new ObjectMapper();
    /**
     * Malformed JSON prints the exception and yields a bean with default fields rather than an
     * error.
     */
    public static PlugInUserBean createFromJson(String json) {
        try {
            return ob.readValue(json, PlugInUserBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new PlugInUserBean();
    }
    public static boolean isVaild(PlugInUserBean bean, String key) {
        return bean.getSign(key).equals(bean.sign);
    }
    //批量转换，如果解析失败则返回null
    public static PlugInUserBean[] createArrayFromJson(String json) {
        try {
            return ob.readValue(json, PlugInUserBean[].class);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * If writing fails, returns the text {}.
     */
    public static String toJson(PlugInUserBean[] users){
        try {
            return ob.writeValueAsString(users);
        } catch (JsonProcessingException e) {
            return "{}";
        }
    }
}
