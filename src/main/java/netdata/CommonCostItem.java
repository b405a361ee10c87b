/*
 * Serializable item entry made of type, tid, num and a merge flag, with every field starting at
 * zero or false.
 */
package netdata;

import java.io.Serializable;

/**
 * 通用接口需要的基础物品类型
 */
public class CommonCostItem implements Serializable {
    private static final long serialVersionUID = -3237484673721243807L;

    public int type = 0;
    public int tid = 0;
    //如果扣除，则需要填写具体总扣除数字，如果是增加，则视为增加次数给出
    public int num = 0;

    // true 合并； false 额外处理
    public boolean merge;

    public CommonCostItem() {

    }

}
