package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import d.a.a.f_2;

import e.b;

public final class JycySyjlModelMembersInjector implements b<JycySyjlModel> {
    /**
     * Stores the service argument in the model's mapper field as given, null included.
     */
    public static void injectService(JycySyjlModel instance, f_2 mapper) {
        instance.mapper = mapper;
    }

    public static void injectApplication(JycySyjlModel instance, Application application) {
        instance.application = application;
    }
}
