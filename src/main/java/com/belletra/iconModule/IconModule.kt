package com.belletra.iconModule

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class IconModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = "IconModule"

  companion object {
    private const val PREFS_NAME = "AppIconPrefsPrefs"
    private const val KEY_ICON = "selected_icon"
    private const val ALIAS_DEFAULT = "Default"
    private const val ALIAS_PRIMARY = "Primary"
  }

  /**
   * Each suffix is also the class-name tail of its launcher alias.
   */
  private fun getAliases(ctx: Context): List<Pair<ComponentName, String>> {
    val pkg = ctx.packageName
    return listOf(
      ComponentName(pkg, "com.belletra.android.launcher.${ALIAS_DEFAULT}") to ALIAS_DEFAULT,
      ComponentName(pkg, "com.belletra.android.launcher.${ALIAS_PRIMARY}") to ALIAS_PRIMARY,
    )
  }

  /**
   * Only an explicit ENABLED state counts; aliases left at their manifest default read as not
   * enabled, so a fresh install reports Default.
   */
  private fun getEnabledIconSuffix(ctx: Context): String {
    val pm = ctx.packageManager
    val aliases = getAliases(ctx)

    // Collect all aliases that are currently enabled
    val enabled = aliases.filter { (cn, _) ->
      pm.getComponentEnabledSetting(cn) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }

    // If exactly one is ENABLED, return its suffix
    if (enabled.size == 1) return enabled.first().second

    // If multiple are enabled, prefer Primary if present; otherwise fall back to Default.
    if (enabled.any { it.second == ALIAS_PRIMARY }) return ALIAS_PRIMARY

    // If none are enabled (all DISABLED) or other mixtures, treat Default as the base state
    return ALIAS_DEFAULT
  }

  @ReactMethod
  fun getIcon(promise: Promise) {
    try {
      val ctx: Context = reactApplicationContext
      val suffix = getEnabledIconSuffix(ctx)
      promise.resolve(suffix)
    } catch (e: Exception) {
      promise.reject("ICON_ERR", e)
    }
  }

  @ReactMethod
  fun setIcon(aliasSuffix: String?, promise: Promise) {
    try {
      val ctx: Context = reactApplicationContext
      val pm = ctx.packageManager
      val prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

      val aliases = getAliases(ctx)
      // A null suffix means Default; a suffix matching no alias throws and rejects with ICON_ERR.
      val targetSuffix = aliasSuffix ?: ALIAS_DEFAULT

      val target = aliases.firstOrNull { it.second == targetSuffix }
        ?: throw IllegalArgumentException("Invalid alias suffix: $aliasSuffix")

      // If target is already enabled, no-op
      val already = getEnabledIconSuffix(ctx) == targetSuffix
      // Resolves false when nothing changed and true after switching, but stores the choice either
      // way.
      if (already) {
        prefs.edit().putString(KEY_ICON, targetSuffix).apply()
        promise.resolve(false)
        return
      }

      // Flip exactly one ENABLED; all others DISABLED (not DEFAULT)
      for ((cn, _) in aliases) {
        // Writing DISABLED rather than DEFAULT leaves exactly one explicit ENABLED alias, which
        // getEnabledIconSuffix relies on to read the icon back.
        val state = if (cn == target.first)
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED

        // Use DONT_KILL_APP to avoid immediate termination.
        pm.setComponentEnabledSetting(cn, state, PackageManager.DONT_KILL_APP)
      }

      prefs.edit().putString(KEY_ICON, targetSuffix).apply()
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("ICON_ERR", e)
    }
  }
}
