package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a.f_2;

import e.c.b;

import g.a.a;

/**
 * 描述: SetPasswordModel的构建类
 */
public final class SetPasswordModelFactory implements b<SetPasswordModel> {
    /**
     * Providers are stored rather than their values, so every get() asks them again when a model
     * is built.
     */
    private final a<IRepositoryManager> repositoryManagerProvider;
    private final a<f_2> serviceProvider;
    private final a<Application> applicationProvider;

    public SetPasswordModelFactory(
            a<IRepositoryManager> repositoryManagerProvider,
            a<f_2> serviceProvider,
            a<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SetPasswordModelFactory create(
            a<IRepositoryManager> repositoryManagerProvider,
            a<f_2> serviceProvider,
            a<Application> applicationProvider) {
        return new SetPasswordModelFactory(
                repositoryManagerProvider, serviceProvider, applicationProvider);
    }

    /**
     * Always constructs a new model. The repository manager goes to the constructor, and service
     * and application are assigned afterwards, so neither is set yet while the constructor body
     * runs.
     */
    public static SetPasswordModel provideModel(
            a<IRepositoryManager> repositoryManagerProvider,
            a<f_2> serviceProvider,
            a<Application> applicationProvider) {
        SetPasswordModel model = new SetPasswordModel(repositoryManagerProvider.get());
        SetPasswordModelMembersInjector.injectService(model, serviceProvider.get());
        SetPasswordModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    /**
     * Never caches, so each call returns a distinct model instance.
     */
    @Override
    public SetPasswordModel get() {
        return provideModel(repositoryManagerProvider, serviceProvider, applicationProvider);
    }
}
