/*
 * Static helper that puts the supplied Gson instance into a SbkSLInformationEntryAcitivity's
 * jsonConverter field, reached through same-package access.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import com.google.gson.Gson;

public final class SbkSLInformationEntryInjector {

    public static void injectHelper(SbkSLInformationEntryAcitivity sbkSLInformationEntryAcitivity, Gson jsonUtils) {
        sbkSLInformationEntryAcitivity.jsonConverter = jsonUtils;
    }
}
