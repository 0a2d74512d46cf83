/*
 * Static helpers that set a ChangeLoginPwdModel's gson and application fields after the object
 * exists; each touches one field, so call order does not matter.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChangeLoginPwdModelMembersInjector {
    public static void injectService(ChangeLoginPwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChangeLoginPwdModel instance, Application application) {
        instance.application = application;
    }
}
