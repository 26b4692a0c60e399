/*
 * A React Native activity that renders the JavaScript component registered as belletra.
 */
package com.belletra.android

import com.facebook.react.ReactActivity

class MainActivity : ReactActivity() {

  /**
   * Name of the JavaScript component that React Native renders in this activity.
   */
  override fun getMainComponentName(): String = "belletra"
}
