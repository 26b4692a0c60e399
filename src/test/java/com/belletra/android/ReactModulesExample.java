/*
 * Calls the native modules of the app's React Native host by reflection, the way JavaScript would.
 * The calls come from the calls system property, as commands separated by semicolons, each made of
 * a method name and argument words. Every @ReactMethod with that name on any module is invoked
 * with the words as arguments and a RecordingPromise last, and the promise is then printed.
 * ReactModulesTest reuses hostModules.
 */
package com.belletra.android;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays React Native's part: takes the modules from the packages of the application's host and
 * calls their methods as JavaScript would, e.g.
 * mvn -q test -Dtest=ReactModulesExample -Dcalls="multiply 6 7; getIcon; setIcon Primary; getIcon"
 */
@RunWith(RobolectricTestRunner.class)
public class ReactModulesExample {
    @Test
    public void run() throws Exception {
        List<NativeModule> modules = hostModules(new BridgeReactContext(RuntimeEnvironment.getApplication()));
        // Each command is trimmed and split on whitespace. For example, setIcon Primary gives
        // method setIcon with the argument Primary.
        for (String call : System.getProperty("calls", "multiply 6 7; getIcon; setIcon Primary; getIcon").split(";")) {
            String[] words = call.trim().split("\\s+");
            for (NativeModule module : modules) {
                for (Method method : module.getClass().getMethods()) {
                    if (method.getName().equals(words[0]) && method.isAnnotationPresent(ReactMethod.class)) {
                        Class<?>[] types = method.getParameterTypes();
                        Object[] args = new Object[types.length];
                        // The loop stops before the last parameter, which is kept for the promise.
                        for (int i = 0; i < types.length - 1; i++) {
                            // A word past the end of the command, or the word null, becomes a null
                            // argument.
                            String word = i + 1 < words.length && !words[i + 1].equals("null") ? words[i + 1] : null;
                            // int parameters are parsed, so 6 becomes 6, and every other parameter
                            // gets the word as a string.
                            args[i] = types[i] == int.class ? Integer.parseInt(word) : word;
                        }
                        RecordingPromise promise = new RecordingPromise();
                        args[types.length - 1] = promise;
                        method.invoke(module, args);
                        // Prints the module name, the call text and the promise's toString.
                        System.out.println(module.getName() + "." + call.trim() + " -> " + promise);
                    }
                }
            }
        }
    }

    /**
     * The modules of the host's packages; React Native creates those of a BaseReactPackage lazily
     * by name, so these are skipped.
     */
    @SuppressWarnings("unchecked")
    static List<NativeModule> hostModules(ReactApplicationContext context) throws Exception {
        // The cast needs the Robolectric application to be a ReactApplication.
        ReactNativeHost host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        // getPackages is reached by reflection and made accessible, so it can be called from
        // outside the host.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (!(reactPackage instanceof BaseReactPackage)) {
                modules.addAll(reactPackage.createNativeModules(context));
            }
        }
        return modules;
    }
}
