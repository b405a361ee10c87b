/*
 * Battle-side snapshot of one root avatar. setBattleRootAvatarData fills it from a RootAvatarData,
 * or createSimple builds one with only a career set. The copy takes the avatar id, career, skin,
 * the wing part's code name, the part list, sound tids and talent ids. haveAngelWing and
 * gameRulePropList are never set by this class.
 */
package netdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ShareCommon;

/**
 * 战斗过程中需要接受道具信息，需要从Avatar数据中抽离具体使用的avatar数据。
 * tid和avatar以及部件数据，用于角色attribute和部件映射
 */
public class BattleRootAvatarData implements Serializable {
    private static final long serialVersionUID = -3038520955014821742L;

    public int rootAvatarId;

    public String career = "";

    public String careerSkin = "";

    public String backDecorationCodeName = "";

    public boolean haveAngelWing;

    public List<String> avatarParts = new ArrayList<>();

    public List<Integer> talnetIdList = new ArrayList<>();

    public List<GameRulePropShareData> gameRulePropList = new ArrayList<>();

    public Map<Integer, Integer> avatarSoundMap = new HashMap<>();

    /**
     * Sound and talent entries are added to the collections already held. Calling this twice on
     * one object duplicates talent ids and overwrites sound keys, while avatarParts is replaced by
     * the list getAvatarPartCareer returns.
     */
    public void setBattleRootAvatarData(RootAvatarData rootAvatarData) {
        rootAvatarId = rootAvatarData.rootAvatarId;
        career = rootAvatarData.career;
        careerSkin = rootAvatarData.careerSkin;
        AvatarPartData avatarPartData = rootAvatarData.getAvatarPartDataByType(ShareCommon.PartTypeEnum.PART_WING.getValue());
        if (null != avatarPartData) {
            // A wing part with storage id 0 counts as not stored, so backDecorationCodeName keeps
            // its empty default.
            if (avatarPartData.avatarPartStorageId != 0) {
                backDecorationCodeName = avatarPartData.avatarPartCodeName;
            }
        }
        avatarParts = rootAvatarData.getAvatarPartCareer();
        for (Map.Entry<Integer, AvatarConfigData> entry : rootAvatarData.rootAvatarSoundMap.entrySet()) {
            avatarSoundMap.put(entry.getKey(), entry.getValue().tid);
        }
        if (null != rootAvatarData.avatarTalentList) {
            talnetIdList.addAll(rootAvatarData.avatarTalentList);
        }
    }

    @Override
    public String toString() {
        // Prints only the talent ids, for example {talnetIdList:[3, 7]}.
        return "{talnetIdList:"+talnetIdList.toString()+"}";
    }

    public static BattleRootAvatarData createSimple(String career) {
        BattleRootAvatarData data = new BattleRootAvatarData();
        data.career = career;
        return data;
    }
}
