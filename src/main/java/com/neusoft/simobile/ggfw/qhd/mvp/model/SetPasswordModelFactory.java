/*
 * Dagger factory for SetPasswordModel. get forwards its three providers to provideModel, which
 * constructs the model from the repository manager and then sets the Gson and Application fields
 * through SetPasswordModelMembersInjector. Every get call produces a separate model and reads each
 * provider once. Any sharing of the injected values comes from the providers supplied to create or
 * the constructor.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 描述: SetPasswordModel的构建类
 */
public final class SetPasswordModelFactory implements Factory<SetPasswordModel> {
    /**
     * Held as providers so values are fetched lazily at each build, not when the factory is
     * created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> serviceProvider;
    private final Provider<Application> applicationProvider;

    public SetPasswordModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> serviceProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor, giving the same factory.
     */
    public static SetPasswordModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> serviceProvider,
            Provider<Application> applicationProvider) {
        return new SetPasswordModelFactory(
                repositoryManagerProvider, serviceProvider, applicationProvider);
    }

    /**
     * Static so it can run without a factory instance; get simply calls it with the stored
     * providers.
     */
    public static SetPasswordModel provideModel(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> serviceProvider,
            Provider<Application> applicationProvider) {
        // The constructor needs only the repository manager; field injection has to come after it
        // because the fields belong to the new object.
        SetPasswordModel model = new SetPasswordModel(repositoryManagerProvider.get());
        SetPasswordModelMembersInjector.injectService(model, serviceProvider.get());
        SetPasswordModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    @Override
    public SetPasswordModel get() {
        // No caching here, so two get calls give two distinct SetPasswordModel objects.
        return provideModel(repositoryManagerProvider, serviceProvider, applicationProvider);
    }
}
