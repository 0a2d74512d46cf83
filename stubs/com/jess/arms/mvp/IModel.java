// Stand-in for MVPArms' IModel: a model that releases what it holds in onDestroy.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
