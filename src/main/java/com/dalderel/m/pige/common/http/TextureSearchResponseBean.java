package com.dalderel.m.pige.common.http;

import java.util.List;

/**
 * Texture search result: the ids of the matching textures.
 */
public class TextureSearchResponseBean {
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
