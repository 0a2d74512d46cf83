// Stand-in for antifake's EmulatorDetectUtil (plain stand-in): no emulator check here, so never an emulator.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }
}
