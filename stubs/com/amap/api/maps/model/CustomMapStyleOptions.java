// Stand-in for AMap's custom map style: keeps the style file paths and the enable flag; nothing is styled.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath;
    private String styleExtraPath;

    public CustomMapStyleOptions setEnable(boolean enable) { this.enable = enable; return this; }
    public CustomMapStyleOptions setStyleDataPath(String path) { styleDataPath = path; return this; }
    public CustomMapStyleOptions setStyleExtraPath(String path) { styleExtraPath = path; return this; }

    public boolean isEnable() { return enable; }
    public String getStyleDataPath() { return styleDataPath; }
    public String getStyleExtraPath() { return styleExtraPath; }
}
