/*
 * Skill entry with a scope, filled from an "id|logic|parmas" string. Both setters return this, so
 * calls chain: new SkillData().setFromString(s).setScopeFlag(f).
 */
package netdata;

import java.io.Serializable;

public class SkillData implements Serializable {
    public int id; // 唯一id
    public int tid; // 跟配表的id 不是一个东西
    public ScopeFlag scopeFlag;
    public int type;
    public String logic;
    public String parmas = "";
    /**
     * @param data id|logic|parmas
     */
    public SkillData  setFromString(String data){
        String[] split = data.split("\\|");
        this.id = Integer.parseInt(split[0]);
        this.logic =  split[1];
        // The third part is optional: "7|heal" leaves parmas as "", while "7|heal|10,2" sets it to
        // "10,2".
        if(split.length > 2){
            this.parmas = split[2];
        }
        return this;
    }


    public SkillData setScopeFlag(ScopeFlag scopeFlag) {
        this.scopeFlag = scopeFlag;
        return this;
    }
}
