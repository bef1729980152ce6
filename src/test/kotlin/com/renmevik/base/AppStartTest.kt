/*
 * Checks that Robolectric creates the manifest's Application and that its startup wiring ran: the
 * static instances, the injected context and the Config paths.
 */
package com.renmevik.base

import com.renmevik.base.common.BaseApplication
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.utils.Config
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsAsTheManifestNamesIt() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RenmeVikApp)
        assertSame(app, RenmeVikApp.instance)
        // All three references must be the very same object, not merely equal.
        assertSame(app, BaseApplication.mContext)
        // BaseApplication.init built the Dagger component; InitializeApp ran Config.init
        assertSame(app, (app as BaseApplication).appComponent.context())
        assertNotNull(Config.PATH_CACHE_ICON)
    }
}
