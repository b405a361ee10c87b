/*
 * Each constant tests a room's raceType through Rule checks, and KNIFE also passes subRaceType.
 * BIGHEAD accepts general big-head rules except BIG_HEAD_KNIFE. The static and/or helpers combine
 * an EnumSet of these tests over one RoomData.
 */
package netdata.roomdata;

import java.util.EnumSet;
import java.util.Iterator;

import netdata.RoomData;

public enum RaceTypeJuge implements IRaceTypeJuge {
	BIO {

		@Override
		public boolean juge(RoomData roomInfo) {
			return Rule.isBioRule(roomInfo.raceType);
		}

	},
	BIGHEAD {

		@Override
		public boolean juge(RoomData roomInfo) {
			return Rule.isGeneralBigHead(roomInfo.raceType) && roomInfo.raceType!=Rule.BIG_HEAD_KNIFE;
		}

	},
	H5RPG {

		@Override
		public boolean juge(RoomData roomInfo) {
			return Rule.isH5Rpg(roomInfo.raceType);
		}

	},
	KNIFE {

		@Override
		public boolean juge(RoomData roomInfo) {
			return Rule.isKnifeRule(roomInfo.raceType, roomInfo.subRaceType);
		}

	};

	/**
	 * 比赛类型要全部满足
	 */
	public static boolean and(EnumSet<RaceTypeJuge> raceTypes, RoomData roomInfo) {
		// An empty set passes, and the first failing check ends the loop with false.
		for (Iterator<RaceTypeJuge> iterator = raceTypes.iterator(); iterator.hasNext();) {
			RaceTypeJuge raceTypeJuge = iterator.next();
			boolean juge = raceTypeJuge.juge(roomInfo);
			if (!juge) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 比赛类型要满足1个即可
	 */
	public static boolean or(EnumSet<RaceTypeJuge> or_raceTypes, RoomData roomInfo) {
		// An empty set fails, and the first check that matches returns true at once without
		// running the rest.
		for (Iterator<RaceTypeJuge> iterator = or_raceTypes.iterator(); iterator.hasNext();) {
			RaceTypeJuge raceTypeJuge = iterator.next();
			boolean juge = raceTypeJuge.juge(roomInfo);
			if (juge) {
				return true;
			}
		}
		return false;
	}
}
