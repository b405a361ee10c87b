/*
 * Combines a character's PropertyUnit modules into a UserRpgData for a given PropertyScope.
 * getResult feeds each module's id-keyed attributes into a fresh BattleExpressionCalculator and
 * gathers weapon skills, user skills, talents and the XP skill from modules whose scope accepts
 * the request. It then fills each public, non-static, non-final double, int or float field of
 * UserRpgData from the expression "player_" plus the field name. A locked scope yields an empty
 * result, and final properties can overwrite fields afterwards. Results are cached per scope in a
 * map created by withExpressionContext, which must be called, also after deserialization, before
 * getResult.
 */
package com.mimetia.sharecommon.property;

import com.mimetia.sharecommon.expression.BattleExpressionCalculator;
import com.mimetia.sharecommon.expression.BattleExpressionContext;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

import netdata.BattleSkillInfo;
import netdata.RpgWeaponSkillInfo;
import netdata.UserData;
import netdata.UserRpgData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BattlePropertyCalculator implements Serializable {
    private static final Logger LOG = LoggerFactory.getLogger(BattlePropertyCalculator.class);

    private static final long serialVersionUID = -8655123016105271710L;
    public List<PropertyUnit> units =  new ArrayList<>();
    // 锁定了就不进行计算,如果为空则表示不锁定,否则只要目标范围满足锁定范围就不再计算目标的现有修改的属性.
    private PropertyScope lockedScope;
    // 最后计算时覆盖到结果上的最终属性.
    private PropertyFinal propertyFinal;

    /**
     * Context, cache and calculator are transient, so a deserialized instance keeps only units,
     * lock and final properties.
     */
    public transient  BattleExpressionContext context;
    public transient Set<String> except; //例外模块

    private transient Map<PropertyScope, UserRpgData> cache;
    /**
     * Reset at the start of each getResult and calcOnlyExpression, so attributes never accumulate
     * across calls; getExpressionCalculator recreates it on demand.
     */
    private transient volatile BattleExpressionCalculator expressionCalculator;

    @Deprecated
    public void setExpressionCalculator(BattleExpressionContext context) {
        withExpressionContext(context);
    }

    /**
     * Also replaces the cache with an empty map, so results computed under a previous context are
     * discarded.
     */
    public void withExpressionContext(BattleExpressionContext context) {
        Objects.requireNonNull(context, "expression context.");
        cache = new HashMap<>();
        this.context = context;
    }

    /**
     * Appending does not clear the cache, so scopes already cached keep their earlier results.
     */
    public void addPropertyUnit(Collection<PropertyUnit> list) {
        if (list.isEmpty()) {
            return ;
        }
        units.addAll(list);
    }

    public UserRpgData getResult(UserData userData, PropertyScope scope) {
        return getResult(userData, scope, Collections.<String>emptySet());
    }

    /**
     * A cache hit returns the stored object and ignores except and userData, so except only
     * matters on the first call for each scope.
     */
    public UserRpgData getResult(UserData userData, PropertyScope scope, Set<String> except) {
        UserRpgData userRpgData = cache.get(scope);
        if (userRpgData != null) {
            return userRpgData;
        }
        userRpgData = new UserRpgData();
        // Locked scopes get an empty UserRpgData, cached like any other result, so no module
        // contributes to it.
        if (lockedScope != null && lockedScope.accept(scope)) {
            cache.put(scope, userRpgData);
            LOG.info("property scope:{} locked. userId:{}", scope, userData.userId);
            return userRpgData; // 锁包单独处理;
        }
        // Dropping the calculator makes the loop below start again from default values.
        expressionCalculator = null;
        System.out.println("!!!!!!!!!!!!!!!!! getResultcid:"+userData.characterId+"userSkill:" + userRpgData.userSkillList);
        for (PropertyUnit module : units) {
            if (module == null) {
                continue;
            }
            if (except.contains(module.prefix)) {
                continue;
            }
            try {
                // Attributes use the looser acceptOnlyBagIndex test and skills the full accept
                // test. A module that passes the first but fails the second adds its attributes
                // yet none of its skills. A null scope passes both.
                if (module.scope == null || module.scope.acceptOnlyBagIndex(scope)) {
                    for (Map.Entry<Short, Float> entry : module.getAttributes().entrySet()) {
                        // Each attribute is summed into its base entry by id; plusExpressionValue
                        // ignores unknown ids and derived entries.
                        getExpressionCalculator().plusExpressionValue(entry.getKey(), entry.getValue());
                    }
                }
                if (module.scope != null && !module.scope.accept(scope)) {
                    continue;
                }
                if (module.weaponSkillInfoMap != null) {
                    for (Map.Entry<Long, Vector<RpgWeaponSkillInfo>> entry : module.weaponSkillInfoMap.entrySet()) {
                        Vector<RpgWeaponSkillInfo> rpgWeaponSkillInfos = userRpgData.weaponSkillInfoMap.get(entry.getKey());
                        if (rpgWeaponSkillInfos == null) {
                            rpgWeaponSkillInfos = new Vector<RpgWeaponSkillInfo>();
                            userRpgData.weaponSkillInfoMap.put(entry.getKey(), rpgWeaponSkillInfos);
                        }
                        rpgWeaponSkillInfos.addAll(entry.getValue());
                    }
                }
                if (module.userSkillList != null) {
                    userRpgData.userSkillList.addAll(module.userSkillList);
                }
                if (module.talentList != null) {
                    userRpgData.talentIdList.addAll(module.talentList);
                }
                if (module.rpgXpSkillBean != null) {
                    userRpgData.rpgXpSkillBean = module.rpgXpSkillBean;
                }
                System.out.println("!!!!!!!!!!!!!!!!! getResult2222cid:"+userData.characterId+"userSkill:" + userRpgData.userSkillList);
            } catch (Exception e) {
                LOG.error("battle property module:{} failed." , module ,  e);
            }
        }
        // A camp of 1 gives campSelection 0 and any other camp gives 1, set after all attributes
        // so calculate sees it.
        getExpressionCalculator().setExpressionValue("campSelection", (scope.camp == 1) ? 0F : 1F);
        getExpressionCalculator().calculate();
        // Uses expressionCalculator directly, which the line above guarantees is set. Field hp
        // reads player_hp. A missing expression gives NaN, which an int field receives as 0.
        ReflectionUtils.doWithFields(UserRpgData.class, new UpdateUserRpgDataCallback(userRpgData, expressionCalculator));
        // Final properties run after the computed values so they override them, and before the
        // result is cached.
        resolveByPropertyFinal(userRpgData, scope);
        cache.put(scope, userRpgData);
        return userRpgData;
    }

    /**
     * Builds a calculator on first use after a reset. The context must be set, or the calculator
     * constructor throws NullPointerException.
     */
    public BattleExpressionCalculator getExpressionCalculator() {
        if (expressionCalculator == null) {
            expressionCalculator = new BattleExpressionCalculator(context);
        }
        return expressionCalculator;
    }

    /**
     * Refreshes expression values alone, without building UserRpgData or touching the cache.
     * Unlike getResult, it ignores except, skips skills and never sets campSelection.
     */
    public void calcOnlyExpression(PropertyScope scope) {
        expressionCalculator = null;
        for (PropertyUnit module : units) {
            if (module == null) {
                continue;
            }
            try {
                if (module.scope != null && !module.scope.acceptOnlyBagIndex(scope)) {
                    continue;
                }
                for (Map.Entry<Short, Float> entry : module.getAttributes().entrySet()) {
                    getExpressionCalculator().plusExpressionValue(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                LOG.error("[calcOnlyExpression] battle property module:{} failed.", module, e);
            }
        }
        getExpressionCalculator().calculate();
    }

    /**
     * Reads from whichever calculator the last getResult or calcOnlyExpression built; before
     * either, a fresh calculator is built with default values.
     */
    public float getExpressionValue(String name) {
        return getExpressionCalculator().getExpressionValue(name);
    }

    /**
     * Passing null unlocks, but the cache is kept, so scopes computed earlier return their
     * previous results.
     */
    public void lockRpgBag(PropertyScope scope) {
        lockedScope = scope;
    }

    /**
     * Null or empty input leaves earlier final properties in place; a valid call replaces them
     * wholesale.
     */
    public void withFinalProperties(PropertyScope scope, Map<String, Float> properties) {
        if (scope == null || properties == null || properties.isEmpty()) {
            return ; // do nothing.
        }
        PropertyFinal propertyFinal = new PropertyFinal(scope);
        propertyFinal.setFinalPropertyMap(properties);
        this.propertyFinal = propertyFinal;
    }

    protected void resolveByPropertyFinal(UserRpgData userRpgData, PropertyScope scope) {
        if (userRpgData == null || this.propertyFinal == null ||
                this.propertyFinal.getFinalPropertyMap() == null || this.propertyFinal.getFinalPropertyMap().isEmpty()) {
            return ; // do nothing.
        }
        // 严格bag的情况下, 仅仅执行从scope中所指定的bag的情况;
        if (!this.propertyFinal.getScope().accept(scope)) {
            return ; // do nothing.
        }
        // Overwrites matching public, non-static, non-final numeric fields. An int field gets the
        // truncated value, so 3.9 becomes 3.
        ReflectionUtils.doWithFields(UserRpgData.class, new SetUserRpgDataCallback(userRpgData, this.propertyFinal.getFinalPropertyMap()));
        // Weapon skills are always dropped whenever final properties apply.
        userRpgData.weaponSkillInfoMap.clear();
    }

    /**
     * Gathers skills from all units regardless of scope, lock or except.
     */
    public BattleSkillInfo getAllSkillInfo() {
        BattleSkillInfo skillInfo = new BattleSkillInfo();
        for (PropertyUnit module : units) {
            if (module.weaponSkillInfoMap != null) {
                for (Map.Entry<Long, Vector<RpgWeaponSkillInfo>> entry : module.weaponSkillInfoMap.entrySet()) {
                    Vector<RpgWeaponSkillInfo> rpgWeaponSkillInfos = skillInfo.weaponSkillInfoMap.get(entry.getKey());
                    if (rpgWeaponSkillInfos == null) {
                        rpgWeaponSkillInfos = new Vector<RpgWeaponSkillInfo>();
                        skillInfo.weaponSkillInfoMap.put(entry.getKey(), rpgWeaponSkillInfos);
                    }
                    rpgWeaponSkillInfos.addAll(entry.getValue());
                }
            }
            if (module.userSkillList != null) {
                skillInfo.userSkillList.addAll(module.userSkillList);
            }
            if (module.talentList != null) {
                skillInfo.talentIdList.addAll(module.talentList);
            }
        }
        return skillInfo;
    }

    /**
     * XP skill ids across all units, deduplicated by the set.
     */
    public Set<Integer> getAllXpSkillInfo() {
        Set<Integer> xpSkillIdSet = new HashSet<>();
        for (PropertyUnit module : units) {
            if (module.rpgXpSkillBean != null) {
                xpSkillIdSet.add(module.rpgXpSkillBean.id);
            }
        }
        return xpSkillIdSet;
    }

    private static class UpdateUserRpgDataCallback implements ReflectionUtils.FieldCallback {
        private final UserRpgData rpgData;
        private final BattleExpressionCalculator calculator;

        public UpdateUserRpgDataCallback(UserRpgData rpgData, BattleExpressionCalculator calculator) {
            this.rpgData = rpgData;
            this.calculator = calculator;
        }

        @Override
        public void doWith(Field field) throws IllegalArgumentException {
            // Only public, non-static, non-final fields are written, and of those only double, int
            // and float types; everything else is left untouched.
            if (!Modifier.isPublic(field.getModifiers())
                    || Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                return ;
            }
            try {
                if (field.getType() == double.class) {
                    field.setDouble(rpgData, calculator.getExpressionValue("player_" + field.getName()));
                } else if (field.getType() == int.class) {
                    field.setInt(rpgData, (int) calculator.getExpressionValue("player_" + field.getName()));
                } else if (field.getType() == float.class) {
                    field.setFloat(rpgData, calculator.getExpressionValue("player_" + field.getName()));
                }
            } catch (Exception e) {
                LOG.error("UpdateUserRpgDataCallback, field:{}" ,field.getName(),  e);
            }
        }
    }

    public BattleExpressionContext getContext() {
        return context;
    }

    /**
     * Uses field names directly as map keys, without the "player_" prefix that
     * UpdateUserRpgDataCallback adds.
     */
    private static class SetUserRpgDataCallback implements ReflectionUtils.FieldCallback {
        private final UserRpgData rpgData;
        private final Map<String, Float> propertiesMap;

        public SetUserRpgDataCallback(UserRpgData rpgData, Map<String, Float> propertiesMap) {
            this.rpgData = rpgData;
            this.propertiesMap = propertiesMap;
        }

        @Override
        public void doWith(Field field) throws IllegalArgumentException {
            if (!Modifier.isPublic(field.getModifiers())
                    || Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                return ;
            }
            Float value = propertiesMap.get(field.getName());
            // Fields with no entry keep their computed value.
            if (value == null) {
                return ;
            }
            try {
                if (field.getType() == double.class) {
                    field.setDouble(rpgData, value);
                } else if (field.getType() == int.class) {
                    field.setInt(rpgData, value.intValue());
                } else if (field.getType() == float.class) {
                    field.setFloat(rpgData, value);
                }
            } catch (Exception e) {
                LOG.error("SetUserRpgDataCallback, field:{}", field.getName(), e);
            }
        }
    }
}
