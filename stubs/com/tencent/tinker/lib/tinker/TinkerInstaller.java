// Stand-in for Tinker's patch installer: a received patch is never applied.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public final class TinkerInstaller {
    private TinkerInstaller() {}

    /**
     * Empty body: the file at patchLocation is never read, checked or installed, unlike Tinker,
     * which hands a received patch to its patch service.
     */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {}
}
