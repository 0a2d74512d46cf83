/*
 * Field setters called by SbkFwmmResetModelFactory.provideModel after construction; injectService
 * stores its Gson argument in the model's errorHandler field, and injectApplication stores the
 * Application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SbkFwmmResetModelMembersInjector {
    public static void injectService(SbkFwmmResetModel instance, Gson errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SbkFwmmResetModel instance, Application application) {
        instance.application = application;
    }
}
