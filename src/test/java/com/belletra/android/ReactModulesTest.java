/*
 * Tests the two native modules the host provides, a polls module and an icon module. Their methods
 * are called directly with a RecordingPromise, and the resulting state is read from the package
 * manager and the shared preferences. createModules relies on the host returning exactly these two
 * modules in this order. resolved() runs one call, fails if the promise was rejected (its code is
 * set), and returns the resolved value.
 */
package com.belletra.android;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;


import com.belletra.iconModule.IconModule;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.zenvorio.PollsModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactModulesTest {
    private Context context;
    private PollsModule polls;
    private IconModule icons;

    @Before
    public void createModules() throws Exception {
        context = RuntimeEnvironment.getApplication();
        List<NativeModule> modules = ReactModulesExample.hostModules(new BridgeReactContext(context));
        // The casts below depend on the order of the host's packages, with polls first and icons
        // second.
        assertEquals(2, modules.size());
        polls = (PollsModule) modules.get(0);
        icons = (IconModule) modules.get(1);
    }

    @Test
    public void multiplyWrapsOnOverflow() {
        assertEquals(42, resolved(p -> polls.multiply(6, 7, p)));
        // 65536 × 65536 is 2^32, which overflows int arithmetic to 0.
        assertEquals(0, resolved(p -> polls.multiply(65536, 65536, p)));
    }

    @Test
    public void freshInstallReadsDefault() {
        // With no choice stored, getIcon reports Default.
        assertEquals("Default", resolved(icons::getIcon));
    }

    @Test
    public void setIconSwitchesTheEnabledAliasAndStoresTheChoice() {
        // Switching to Primary resolves true, enables the Primary launcher alias, disables Default
        // and stores Primary under selected_icon.
        assertEquals(true, resolved(p -> icons.setIcon("Primary", p)));
        assertEquals("Primary", resolved(icons::getIcon));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState("Primary"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("Default"));
        assertEquals("Primary", storedIcon());

        // A null suffix switches back to Default and disables Primary again.
        assertEquals(true, resolved(p -> icons.setIcon(null, p)));
        assertEquals("Default", resolved(icons::getIcon));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("Primary"));
    }

    @Test
    public void setIconToTheCurrentAliasResolvesFalseAndStillStoresIt() {
        // Choosing the alias already in use resolves false and leaves Default in its default
        // state, yet the choice is still stored.
        assertEquals(false, resolved(p -> icons.setIcon("Default", p)));
        assertEquals("Default", storedIcon());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, aliasState("Default"));
    }

    @Test
    public void setIconRejectsAnUnknownSuffix() {
        RecordingPromise promise = new RecordingPromise();
        // An unknown suffix is rejected with code ICON_ERR, and nothing is stored.
        icons.setIcon("Secondary", promise);
        assertEquals("ICON_ERR", promise.code);
        assertEquals("Invalid alias suffix: Secondary", promise.message);
        assertEquals(null, storedIcon());
    }

    private int aliasState(String suffix) {
        // Each alias is a component named by the launcher prefix followed by the suffix.
        return context.getPackageManager().getComponentEnabledSetting(
                new ComponentName(context, "com.belletra.android.launcher." + suffix));
    }

    private String storedIcon() {
        // Returns the stored choice, or null when no choice has been stored.
        return context.getSharedPreferences("AppIconPrefsPrefs", Context.MODE_PRIVATE).getString("selected_icon", null);
    }

    private static Object resolved(java.util.function.Consumer<RecordingPromise> call) {
        RecordingPromise promise = new RecordingPromise();
        call.accept(promise);
        assertEquals(null, promise.code);
        return promise.value;
    }
}
