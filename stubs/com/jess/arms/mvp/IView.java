// Stand-in for MVPArms' IView: the view side of an MVP screen; every hook has a do-nothing default.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
