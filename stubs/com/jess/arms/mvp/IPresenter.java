// Stand-in for MVPArms' IPresenter: a presenter started with its view and destroyed with it.
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
