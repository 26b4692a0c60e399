/*
 * Supplies React Native's host. It registers the core package, PollsPackage and IconPackage, in
 * that order, and turns developer support off, so the bundled JavaScript runs instead of a dev
 * server.
 */
package com.belletra.android

import android.app.Application
import com.belletra.iconModule.IconPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.zenvorio.PollsPackage

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
    object : ReactNativeHost(this) {
      override fun getPackages(): List<ReactPackage> =
        listOf(MainReactPackage(), PollsPackage(), IconPackage())

      override fun getUseDeveloperSupport(): Boolean = false
    }
}
