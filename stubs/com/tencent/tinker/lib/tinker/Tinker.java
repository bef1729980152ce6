// Stand-in for Tinker's hot-patch framework: no patch is ever loaded; it answers so (not loaded, no rom space)
// and cleaning a patch does nothing.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public class Tinker {
    private static Tinker instance;

    private final TinkerLoadResult loadResult = new TinkerLoadResult();

    private Tinker() {}

    public static synchronized Tinker with(Context context) {
        if (instance == null) instance = new Tinker();
        return instance;
    }

    public boolean isTinkerLoaded() { return false; }

    public TinkerLoadResult getTinkerLoadResultIfPresent() { return loadResult; }

    /** Kilobytes used by patches: none. */
    public long getTinkerRomSpace() { return 0L; }

    public void cleanPatch() {}
}
