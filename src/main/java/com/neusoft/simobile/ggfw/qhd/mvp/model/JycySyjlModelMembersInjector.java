/*
 * Static helpers that set a JycySyjlModel's fields after construction; injectService stores its
 * Gson argument in the mapper field, and injectApplication stores the Application.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class JycySyjlModelMembersInjector {
    public static void injectService(JycySyjlModel instance, Gson mapper) {
        instance.mapper = mapper;
    }

    public static void injectApplication(JycySyjlModel instance, Application application) {
        instance.application = application;
    }
}
