package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class SetPasswordModelMembersInjector implements b<SetPasswordModel> {

    /**
     * Stores the service argument in the model's errorHandler field as given, null included.
     */
    public static void injectService(SetPasswordModel instance, f_2 errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SetPasswordModel instance, Application application) {
        instance.application = application;
    }
}
