/*
 * Exposes one promise-based method to React Native JavaScript under the module name "Polls",
 * resolving with the product of two integers.
 */
package com.zenvorio

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class PollsModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return "Polls"
  }

  // Example method
  @ReactMethod
  fun multiply(a: Int, b: Int, promise: Promise) {
      // Int multiplication wraps on overflow, so 65536 * 65536 resolves to 0 and the promise is
      // never rejected.
      promise.resolve(a * b)
  }
}
