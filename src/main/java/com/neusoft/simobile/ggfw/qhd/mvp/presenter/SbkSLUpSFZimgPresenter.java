/*
 * Uploads a list of images with a token, then reacts to the server's result code. On failure it
 * shows a toast; on success it starts SbkSlSuccessActivity through the view and passes along the
 * response message and a flag the caller supplied. The request runs on io and the loading
 * indicator is shown and hidden on the main thread. The chain is disposed with the view's
 * lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.SbkUploadModel;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkUpimgListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlSuccessActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SbkSLUpSFZimgPresenter extends BasePresenter<SbkUploadModel, ActivityHostView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SbkSLUpSFZimgPresenter(SbkUploadModel model, ActivityHostView rootView) {
        super(model, rootView);
    }
    /**
     * The Disposable is not used; only the view indicator is toggled.
     */
    private void showUploadLoading(Disposable disposable) {
        mRootView.showLoading();
    }
    private void hideUploadLoading() {
        mRootView.hideLoading();
    }

    /**
     * This chain has no retryWhen, so a failed upload is reported to errorHandler on the first
     * error. isCollegeStudent is captured by the subscriber and used only when building the
     * success intent.
     */
    public void uploadSfz(String token, List<SbkUpimgListBean> imgList, boolean isCollegeStudent) {

        mModel.uploadImages(token,imgList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseCodeMsgBean>(errorHandler) {
                    @Override
                    public void onNext(ResponseCodeMsgBean responseCodeMsgBean) {
                        // Only codes -1 and 0 are handled; for example, code 1 falls through the
                        // switch and the user gets no feedback.
                        switch (responseCodeMsgBean.getCode()) {
                            // 失败
                            case -1:
                                // The toast is built from the Application context, not from the
                                // view.
                                Toast.makeText(application,responseCodeMsgBean.getMessage(),Toast.LENGTH_SHORT).show();
                                break;
                            case 0:
                                // 跳转到提交成功页面
                                Intent intent = new Intent(application, SbkSlSuccessActivity.class);
                                intent.putExtra("msg", responseCodeMsgBean.getMessage());
                                // 把是否是大学生的标志传递过去
                                intent.putExtra("IsCollegeStudent", isCollegeStudent);
                                // Navigation goes through the view rather than through the
                                // application context.
                                mRootView.launchActivity(intent);
                                break;
                        }
                    }
                });
    }

        @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // After this, the Toast and Intent in onNext would receive a null context.
        this.application = null;
    }
}
