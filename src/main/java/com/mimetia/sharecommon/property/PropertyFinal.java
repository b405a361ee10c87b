/*
 * Holds the final name-to-float property map for one PropertyScope. The scope is fixed at
 * construction, while the map is set and replaced through its setter. Equality, hashing and the
 * text form look only at the map, so two holders with different scopes but equal maps compare
 * equal.
 */
package com.mimetia.sharecommon.property;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class PropertyFinal implements Serializable {

    private static final long serialVersionUID = -6986555226266074401L;
    private final PropertyScope scope;
    /**
     * Null until setFinalPropertyMap is called; the setter stores the given map itself.
     */
    private Map<String, Float> finalPropertyMap;

    public PropertyFinal(PropertyScope scope) {
        this.scope = scope;
    }

    public PropertyScope getScope() {
        return scope;
    }

    public Map<String, Float> getFinalPropertyMap() {
        return finalPropertyMap;
    }

    public void setFinalPropertyMap(Map<String, Float> finalPropertyMap) {
        this.finalPropertyMap = finalPropertyMap;
    }

    @Override
    public String toString() {
        return "PropertyFinal{" +
                "finalPropertyMap=" + finalPropertyMap +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyFinal that = (PropertyFinal) o;
        return Objects.equals(finalPropertyMap, that.finalPropertyMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(finalPropertyMap);
    }
}
