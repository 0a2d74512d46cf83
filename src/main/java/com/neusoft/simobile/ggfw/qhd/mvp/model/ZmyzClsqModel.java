/*
 * Wraps the certificate-application calls of PaperlessApi as RxJava Observables. Each method
 * obtains the Retrofit service from the repository manager and returns its Observable. Most calls
 * pass their arguments through unchanged. loadApplyItems adds a fixed value, submitApply picks an
 * endpoint by whether a password is given, and downloadFile reorders its arguments. The guid and
 * certificate kind strings recur across these calls, so callers thread the same values through
 * loading, submitting, checking and fetching proofs.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.ZmyzModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.PaperlessApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class ZmyzClsqModel extends BaseModel implements ZmyzModel {
    Gson gson;
    Application application;

    public ZmyzClsqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only calls the base model's onDestroy.
        super.onDestroy();
    }

    @Override
    public Observable<List<ZmyzApplyItemsBean>> loadApplyItems(String certKind) {
        // Sends certKind together with the constant "sjz" as the second argument, so callers never
        // supply that second value.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                .getApplyItems(certKind, "sjz");
    }

    @Override
    public Observable<ResponseCodeMsgBean> submitApply(String guid, String certKind, String pwd) {
        // without a password the request carries only the first two values
        if (TextUtils.isEmpty(pwd)) {
            // TextUtils.isEmpty is true for both null and "", so either reaches
            // fetchCertNoPassword. A pwd of " " is not empty and is sent as a password through
            // fetchCertByUrl.
            return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                    .fetchCertNoPassword(guid, certKind);
        } else {
            return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                    .fetchCertByUrl(guid, certKind, pwd);
        }
    }

    @Override
    public Observable<ResponseCodeMsgBean> checkApply(String guid, String kind, String status) {
        // Passes guid, kind and status in that order to fetchFlagPdfByUrl.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                .fetchFlagPdfByUrl(guid, kind, status);
    }


    @Override
    public Observable<ResponseCodeMsgBean> saveApply(String guid, String certKind, String password, String status) {
        // The four values reach fetchBusinessPdfByUrl in the same order: guid, certKind, password,
        // status.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                .fetchBusinessPdfByUrl(guid, certKind, password, status);
    }

    @Override
    public Observable<List<ZmyzApplyItemsBean>> fetchApplyItems(String users) {
        // The users string is the sole argument to getPaperItems, and the result has the same item
        // type as loadApplyItems.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class).getPaperItems(users);
    }

    @Override
    public Observable<List<ZmyzGetProofBean>> loadProofs(String certKind, String guid) {
        // Passes certKind first and guid second to getPdfHistory, which is the reverse of the
        // parameter order used by several other calls here.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                .getPdfHistory(certKind, guid);
    }

    @Override
    public Observable<okhttp3.ResponseBody> downloadFile(String captchaId, String reportId) {
        // the service takes the two values in reverse order
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class).getPdfHistoryById(reportId, captchaId);
    }

    @Override
    public Observable<ResponseCodeMsgBean> cancelApply(String guid, String certkind, String password) {
        // cancelApply maps to fetchAae001PdfByUrl, passing guid, certkind and password in order.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class).fetchAae001PdfByUrl(guid,certkind,password);
    }

    @Override
    public Observable<ResponseCodeMsgBean> submitProof(String guid, String aaa221, String certkind, String password) {
        // Forwards guid, aaa221, certkind and password in that order to fetchAkr110PdfByUrl.
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                .fetchAkr110PdfByUrl(guid, aaa221, certkind, password);
    }

    /**
     * Returns ResponseBody like downloadFile, not a ResponseCodeMsgBean. url comes first, ahead of guid.
     */
    @Override
    public Observable<okhttp3.ResponseBody> uploadFile(String url, String guid, String certkind) {
        return mRepositoryManager.obtainRetrofitService(PaperlessApi.class)
                .fetchPdfByUrl(url,guid,certkind);
    }
}
