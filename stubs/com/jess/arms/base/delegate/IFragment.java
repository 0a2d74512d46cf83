// Stand-in for MVPArms' IFragment: lets an activity pass data to one of its fragments.
package com.jess.arms.base.delegate;

public interface IFragment {

    void setData(Object data);
}
