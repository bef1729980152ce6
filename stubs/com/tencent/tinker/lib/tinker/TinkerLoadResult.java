// Stand-in for Tinker's patch load result: no patch is ever loaded, so it holds no package config.
package com.tencent.tinker.lib.tinker;

public class TinkerLoadResult {
    TinkerLoadResult() {}

    /** A value from the loaded patch's package config; always null, as no patch is loaded. */
    public String getPackageConfigByName(String name) { return null; }
}
