/*
 * Serializable data for one avatar part: storage id, part tid, code name and back decoration
 * values. The root avatar id, equip type and dirty flag are transient. Java serialization
 * therefore drops them, and they come back as 0 or false after deserialization.
 */
package netdata;

import java.io.Serializable;

/**
 * 角色部件数据
 */
public class AvatarPartData implements Serializable {
    private static final long serialVersionUID = 3542567228229888942L;

    //avatar部件id，提供库的接受的底层共用key
    public long avatarPartStorageId = 0;

    //avatar part 标识，策划tid，用来标识它的部件和角色关系，不需要因为策划id不同重复创建
    public int avatarPartId;
    public String avatarPartCodeName = "";
    //部件对应的avatar的唯一id
    public transient int rootAvatarId;
    //部件对应的avatar的部件类型，白名单等使用
    public transient int equipType;
    public int backDecorationExp;
    public int backDecorationGp;
    //最终序列化是否保存到数据库中,在反序列化后，不需要向外扩大影响面，声明为节点私有
    public transient volatile boolean isDirty = false;
}
