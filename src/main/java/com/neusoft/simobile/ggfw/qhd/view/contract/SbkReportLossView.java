package com.neusoft.simobile.ggfw.qhd.view.contract;

import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView3;

/**
 * A tab of the loss-report screen: it shows the loaded card details and counts down once a
 * verification code has been sent.
 */
public interface SbkReportLossView extends SbkInfoView3 {

    void startCountDown();

    /**
     * The presenter clears the card details once the code has been sent; a tab then counts down
     * before the code can be requested again.
     */
    @Override
    default void clearSbkInfo() {
        startCountDown();
    }
}
