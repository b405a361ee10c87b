/*
 * The scopes a skill can be limited to; ScopeFlag stores one of them together with its details.
 */
package netdata;

/**
 * 技编辑范围
 *
 *
 */
public enum ScopeEnum {
    ALL,
    CAREER,   // 针对工种
    BAG,
    WEAPON,
}
