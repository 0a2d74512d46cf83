/*
 * Post-construction setters used by SetPasswordModelFactory; injectService puts the Gson into
 * errorHandler, and injectApplication stores the Application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SetPasswordModelMembersInjector {

    public static void injectService(SetPasswordModel instance, Gson errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SetPasswordModel instance, Application application) {
        instance.application = application;
    }
}
