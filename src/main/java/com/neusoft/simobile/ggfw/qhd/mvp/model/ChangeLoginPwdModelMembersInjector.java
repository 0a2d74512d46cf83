package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class ChangeLoginPwdModelMembersInjector implements b<ChangeLoginPwdModel> {
    /**
     * Stores the service argument in the model's gson field as given, null included; nothing
     * checks it.
     */
    public static void injectService(ChangeLoginPwdModel instance, f_2 gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChangeLoginPwdModel instance, Application application) {
        instance.application = application;
    }
}
