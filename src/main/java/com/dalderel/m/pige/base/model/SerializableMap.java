/*
 * Wraps a map from integer keys to lists of CategoryInfo as one Serializable object. Serialization
 * works only when the map, its lists and CategoryInfo are all serializable.
 */
package com.dalderel.m.pige.base.model;

import com.dalderel.m.pige.common.model.CategoryInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SerializableMap implements Serializable {
    private Map<Integer, List<CategoryInfo>> categoryInfoMap;

    public Map<Integer, List<CategoryInfo>> getCategoryInfoMap() {
        return categoryInfoMap;
    }

    public void setCategoryInfoMap(Map<Integer, List<CategoryInfo>> categoryInfoMap) {
        this.categoryInfoMap = categoryInfoMap;
    }
}
