package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import d.a.a.f_2;

import e.b;

public final class SbkSLInformationEntryInjector implements b<SbkSLInformationEntryAcitivity> {

    public static void injectHelper(SbkSLInformationEntryAcitivity sbkSLInformationEntryAcitivity, f_2 jsonUtils) {
        // Assigns the injected helper to the activity's jsonConverter field.
        sbkSLInformationEntryAcitivity.jsonConverter = jsonUtils;
    }
}
