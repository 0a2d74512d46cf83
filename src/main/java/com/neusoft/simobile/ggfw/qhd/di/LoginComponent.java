/*
 * Declares an activity-scoped injector for the login, login-other and attestation screens, built
 * from a LoginView and an AppComponent through its Builder.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.AttestationActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginOtherActivity;
import com.neusoft.simobile.ggfw.qhd.contract.LoginView;

/**
 * Injects the login and attestation screens.
 */
@ActivityScope
public interface LoginComponent {

   void injectLogin(LoginActivity activity);

   void injectLoginOther(LoginOtherActivity activity);

   void injectAttestation(AttestationActivity activity);

   /**
    * Both setters must be called before build(); all three screens share this one view type.
    */
   interface Builder {

       LoginComponent.Builder setDataSource(LoginView dataSource);

       LoginComponent.Builder setAppComponent(AppComponent appComponent);

       LoginComponent build();
   }
}
