package netdata.proprestrains;

import java.io.Serializable;

public enum ExtraProp  implements Serializable {
	/**无，占位*/
	NULL,
	/**火燎*/
	HUOYAN, 
	/**冰冻*/
	BINGDONG, 
	/**电击*/
	DIANJI,
	/**腐蚀*/
	FUSHE;
}
