/*
 * Declares one callback, beInjectedDebug, that takes no arguments and returns nothing.
 */
package com.neusoft.antidebug;

public interface IAntiDebugCallback {
    /**
     * 您的app被hook了！
     *
     */
    void beInjectedDebug();
}
