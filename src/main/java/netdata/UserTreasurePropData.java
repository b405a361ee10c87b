/*
 * Holds four flat stat bonuses and adds them onto UserRpgData instances, either a single one or
 * every non-null entry of a user's bag array. Each call adds again, so applying the same bonus
 * twice doubles it: hp 50 applied twice to hp 100 gives 200.
 */
package netdata;

import java.io.Serializable;

public class UserTreasurePropData implements Serializable {
	private static final long serialVersionUID = -7999560355387068894L;
	
	public int hp;//血量
	public int sa; //攻击砍和射的次数的概率
	public int mp;//轻武器攻击力
	public int ap;//攻击力
	
	@Override
	public String toString(){
		return "hp="+hp+" sa="+sa+" mp="+mp+" ap="+ap;
	}
	/**
	 * 将本实例的属性加到指定的UserRpgData实例上
	 * @param userRpgData
	 */
	public void propAddToUserRpgData(UserRpgData userRpgData){
		userRpgData.mp += mp;
		userRpgData.hp += hp;
		userRpgData.sa += sa;
		userRpgData.ap += ap;
	}
	
	/**
	 * 将本实例的属性加到指定用户的所有背包上
	 * @param userData
	 */
	public void propAddToAllBag(UserData userData){
		UserRpgData[] userRpgBagArray = userData.userRpgBagArray;
		// Null bag slots are skipped, but a null userRpgBagArray itself would throw
		// NullPointerException.
		for(int i=0;i<userRpgBagArray.length;i++){
			UserRpgData userRpgData = userRpgBagArray[i];
			if(userRpgData!=null){
				propAddToUserRpgData(userRpgData);
			}
		}
	}
}
