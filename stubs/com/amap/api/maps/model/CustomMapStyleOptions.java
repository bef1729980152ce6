// Stand-in for AMap's custom map style: chainable; nothing is styled, so nothing is kept.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) { return this; }
    public CustomMapStyleOptions setStyleDataPath(String path) { return this; }
    public CustomMapStyleOptions setStyleExtraPath(String path) { return this; }
}
