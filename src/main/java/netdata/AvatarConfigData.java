/*
 * Serializable record of one stored avatar configuration entry, holding its storage key and tid.
 * The position field is transient and is not serialized.
 */
package netdata;

import java.io.Serializable;

/**
 * 将配置参数信息单独抽取，使其能够单独的删除和存库
 * 需要存在库中的配置信息接受，在读库中的时候读到这个类中
 */
public class AvatarConfigData implements Serializable {
    private static final long serialVersionUID = -5660665423764112334L;

    //配件存库的唯一键值id
    public long storageId;
    public int tid;
    public transient int position;

    public AvatarConfigData() {
    }

}
