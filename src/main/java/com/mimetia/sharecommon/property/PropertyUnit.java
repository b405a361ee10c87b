/*
 * Holds one named module's contribution to properties: a scope, a name-to-value attribute map and
 * optional skill and talent lists. Values are first written by name into attributes. encode then
 * turns each entry into a 6-byte big-endian record in data (a 2-byte expression id and a 4-byte
 * float) and drops the map, and decode rebuilds the map by name from data. Because attributes is
 * transient, after Java deserialization only data carries the values until decode runs.
 * getAttributes reads the same records keyed by id without touching the map.
 */
package com.mimetia.sharecommon.property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

import netdata.RpgWeaponSkillInfo;
import netdata.RpgXpSkillBean;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 属性模块
 */
public class PropertyUnit implements Serializable {

    private static final long serialVersionUID = 6816874483200408889L;
    private static final Logger LOG = LoggerFactory.getLogger(PropertyUnit.class);

    public String prefix;

    public PropertyScope scope;

    // 纯属性列表
    public transient Map<String, Float> attributes = new HashMap<>();

    public byte[] data;

    public Map<Long, Vector<RpgWeaponSkillInfo>> weaponSkillInfoMap;

    @Deprecated
    public Vector<RpgWeaponSkillInfo> userSkillList;

    // 天赋列表
    public List<Integer> talentList;

    public RpgXpSkillBean rpgXpSkillBean;

    public PropertyUnit() {
    }

    public PropertyUnit(String prefix, PropertyScope scope) {
        this.prefix = prefix;
        this.scope = scope;
    }

    /**
     * Appends one record per attribute whose id from func is positive, so entries that map to
     * null, 0 or a negative id are dropped; e.g. id 5 with 1.0f adds 00 05 3F 80 00 00. Records go
     * after any existing data, and attributes becomes null, so the setters and
     * snapshotAttributeDetail need decode before they are used again.
     */
    public void encode(BiFunction<String, Float, Short> func) {
        if (this.attributes != null) {
            for (Map.Entry<String, Float> entry : this.attributes.entrySet()) {
                Short expressionId = func.apply(entry.getKey(), entry.getValue());
                if (expressionId != null && expressionId > 0) {
                    data = ArrayUtils.addAll(data, this.shortToByteArray(expressionId));
                    data = ArrayUtils.addAll(data, this.floatToByteArray(entry.getValue()));
                }
            }
        }
        this.attributes = null;
    }

    /**
     * Uses the same record layout as the two-argument version, but looks the id up from the name
     * only.
     */
    @Deprecated
    public void encode(Function<String, Short> func) {
        if (this.attributes != null) {
            for (Map.Entry<String, Float> entry : this.attributes.entrySet()) {
                Short expressionId = func.apply(entry.getKey());
                if (expressionId != null && expressionId > 0) {
                    data = ArrayUtils.addAll(data, this.shortToByteArray(expressionId));
                    data = ArrayUtils.addAll(data, this.floatToByteArray(entry.getValue()));
                }
            }
        }
        this.attributes = null;
    }

    /**
     * Creates the map when it is missing; records overwrite entries of the same name, so a name
     * encoded twice ends with its later value.
     */
    public void decode(Function<Short, String> func) {
        if (attributes == null) {
            this.attributes = new HashMap<>();
        }
        // 没有编码过任何属性时 data 为空
        if (data == null) {
            return;
        }
        // Each record spans 6 bytes, so the loop relies on data having a length that is a multiple
        // of 6, as encode writes it.
        for (int i = 0; i < data.length; i += 6) {
            attributes.put(func.apply(this.resolverExpressionId(data, i)), this.resolverExpressionValue(data, i + 2));
        }
    }

    /**
     * Builds "id:value|" for each entry with a positive id, e.g. "5:1.0|", in the map's iteration
     * order; attributes must be non-null.
     */
    public String snapshotAttributeDetail(BiFunction<String, Float, Short> func) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Float> entry : this.attributes.entrySet()) {
            Short expressionId = func.apply(entry.getKey(), entry.getValue());
            if (expressionId != null && expressionId > 0) {
                sb.append(expressionId).append(":").append(entry.getValue()).append("|");
            }
        }
        return sb.toString();
    }

    /**
     * Returns an immutable empty map when nothing was encoded, otherwise a new map keyed by raw
     * id.
     */
    public Map<Short, Float> getAttributes() {
        if (this.data == null) {
            return Collections.emptyMap();
        }
        Map<Short, Float> attributes = new HashMap<>();
        for (int i = 0; i < data.length; i += 6) {
            attributes.put(this.resolverExpressionId(data, i), this.resolverExpressionValue(data, i + 2));
        }
        return attributes;
    }

    public void setExpressionValue(String expressionName, float value) {
        this.attributes.put(expressionName, value);
    }

    /**
     * A missing name starts from value, so plusExpressionValue(n, 2) followed by (n, 3) leaves 5.
     */
    public void plusExpressionValue(String expressionName, float value) {
        Float preValue = this.attributes.get(expressionName);
        this.attributes.put(expressionName, preValue == null ? value : preValue + value);
    }

    public void addSkill(RpgWeaponSkillInfo skillInfo) {
        if (userSkillList == null) {
            userSkillList = new Vector<>();
        }
        userSkillList.add(skillInfo);
    }

    /**
     * Each int is boxed into the list; a call with no arguments still creates an empty list.
     */
    public void addTalentSkill(int... talents) {
        if (talentList == null) {
            talentList = new ArrayList<>();
        }
        for (Integer talentSkillId : talents) {
            talentList.add(talentSkillId);
        }
    }

    @Deprecated
    public void addTalentSkill(List<Integer> talentList) {
        if (this.talentList == null) {
            this.talentList = new ArrayList<>();
        }
        this.talentList.addAll(talentList);
    }

    /**
     * Groups skills per storage id, creating each group's Vector on its first skill.
     */
    public void addSkill(long storageId, RpgWeaponSkillInfo skillInfo) {
        if (weaponSkillInfoMap == null) {
            weaponSkillInfoMap = new ConcurrentHashMap<>();
        }
        Vector<RpgWeaponSkillInfo> list = this.weaponSkillInfoMap.get(storageId);
        if (list == null) {
            list = new Vector<>();
            this.weaponSkillInfoMap.put(storageId, list);
        }
        list.add(skillInfo);
    }

    // 以下按大端序编解码: 2 字节表达式 id + 4 字节 float 值
    private byte[] shortToByteArray(int s) {
        byte[] buf = new byte[2];
        // Writes the high byte first; encode only passes positive ids, which fit in 15 bits.
        buf[0] = (byte) ((s >> 8) & 0xFF);
        buf[1] = (byte) (s & 0x00FF);
        return buf;
    }

    private byte[] floatToByteArray(float value) {
        int intBits = Float.floatToIntBits(value);
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (intBits >> 24);
        bytes[1] = (byte) (intBits >> 16);
        bytes[2] = (byte) (intBits >> 8);
        bytes[3] = (byte) intBits;
        return bytes;
    }

    private short resolverExpressionId(byte[] bytes, int index) {
        // Masks both bytes before combining them, so a high byte such as 0x80 does not
        // sign-extend.
        return (short) ((bytes[index] & 0xFF) << 8 | bytes[index + 1] & 0XFF);
    }

    private float resolverExpressionValue(byte[] bytes, int index) {
        // The first byte needs no mask, because shifting by 24 pushes its sign-extended bits out
        // of the int.
        int intBits = bytes[index] << 24;
        intBits |= (bytes[index + 1] & 0xFF) << 16;
        intBits |= (bytes[index + 2] & 0xFF) << 8;
        intBits |= (bytes[index + 3] & 0xFF);
        return Float.intBitsToFloat(intBits);
    }

    @Override
    public String toString() {
        return "PropertyUnit{" +
                "prefix='" + prefix + '\'' +
                ", scope=" + scope +
                ", attributes=" + attributes +
                ", weaponSkillInfoMap=" + weaponSkillInfoMap +
                ", userSkillList=" + userSkillList +
                ", talentList=" + talentList +
                '}';
    }
}
