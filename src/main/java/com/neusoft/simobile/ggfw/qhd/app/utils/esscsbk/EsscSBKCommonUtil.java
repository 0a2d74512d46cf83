/*
 * Drives the social security card signing and payment flow through the EsscSDK. It fetches apply
 * data with EsscModel, requests a sign string from the server, opens SDK pages with that string,
 * and reacts to SDK results and EventBus messages. Each request is an RxJava chain run on the io
 * scheduler and observed on the main thread, and its ErrorHandleSubscriber callback usually starts
 * the next step, so the flow moves forward through callbacks rather than through calls in
 * sequence. One shared instance holds the token, the model, the error handler and the user fields
 * from the last apply response. Results are also copied into the static fields of EsscSbkState
 * (signParam, signNo, actionType, signLevel), and later steps read them back from there; initData
 * or getApplyAfterLogin must run first, because only they create the mModel that every request
 * uses.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.EsscModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExtrasMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSBKOrderPayChannelReqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkAuthParms;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkAuthResponseBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkOrderPayBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkResponseBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkResultDTO;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkSignParms;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;

import com.google.gson.Gson;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view behind showMessage and launchActivity, and as the callback passed to every
 * startSdk and pullCashierDesk call, so all SDK results come back through onESSCResult.
 */
public class EsscSBKCommonUtil implements IView, ESSCCallBack {
    public static String mUpdateInfo;
    /**
     * Set by init and cleared by destroy, so a getInstance call after destroy builds a new object
     * that registers with EventBus again.
     */
    private static EsscSBKCommonUtil instance;
    private AppCompatActivity mActivity;
    private EsscModel mModel;
    private Application mApplication;
    private RxErrorHandler mErrorHandler;
    private String mToken;
    /**
     * Set by the caller of getApplyForIndep. When action 009 arrives, onESSCResult acts on 101,
     * 102 or 103 and then resets it to 0, so a later 009 does nothing.
     */
    private int mType;
    private String mUserName;
    private String mIdcard;
    private String mSicardSign;
    /**
     * Overwritten by each apply response and each SDK result. Where it is empty, the auth and
     * order requests fall back to EsscSbkState.signNo.
     */
    private String mSignNo;
    private String mAac067;
    private String mBusiSeq;
    /**
     * Written only by getSign. While it is empty, starsdk uses EsscSbkState.signParam instead.
     */
    private String signResult;
    private String mAction;
    private static String UUID = "";
    /**
     * The last EventBus message. The 101 branch of onESSCResult and postOrderPay read its uuid, so
     * a message must have arrived before either runs.
     */
    private ExtrasMessageBean messageBean;
    /**
     * Remembered by postOrderPay so that the pay response handler knows which channel it is
     * answering.
     */
    private String CHANNELCODE = "";
    /**
     * Comes from an action "2" message or from an RSB pay response, and is then sent in the sign
     * request built by getApplyForEsscSbkPay.
     */
    private String mOpenId;

    private EsscSBKCommonUtil(Application application) {
        // Registering here lets onMessageEvent receive ExtrasMessageBean posts; destroy removes
        // the registration.
        EventBus.getDefault().register(this);
        mApplication = application;
    }

    /**
     * 单例模式获取
     */
    public static EsscSBKCommonUtil getInstance(Application application) {
        // The application argument is used only when the instance is first built; later calls
        // ignore it.
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    /**
     * The check is repeated under the class lock, so that two threads which both saw null still
     * create only one object.
     */
    private static void init(Application application) {
        synchronized (EsscSBKCommonUtil.class) {
            if (instance == null) {
                synchronized (EsscSBKCommonUtil.class) {
                    if (instance == null) {
                        instance = new EsscSBKCommonUtil(application);
                    }
                }
            }
        }
    }

    /**
     * Runs only for a logged-in user. It reads the token, builds the model and error handler from
     * the app component, and then starts the apply and sign chain, whose result ends up in
     * signResult and EsscSbkState.signParam.
     */
    public void initData() {
        boolean loginState = TokenManager.getLoginState(mApplication);
        if (loginState) {
            mToken = TokenManager.getToken(mApplication);
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mApplication);
            mModel = new EsscModel(appComponent.repositoryManager());
            mErrorHandler = appComponent.rxErrorHandler();
            getApply(EsscSbkState.channelNo);
        }
    }

    /**
     * Does the same setup as initData without checking the login state, and replaces the stored
     * Application.
     */
    public void getApplyAfterLogin(Application application) {
        mApplication = application;
        mToken = TokenManager.getToken(mApplication);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mApplication);
        mModel = new EsscModel(appComponent.repositoryManager());
        mErrorHandler = appComponent.rxErrorHandler();
        getApply(EsscSbkState.channelNo);
    }

    /**
     * Entry point for the password check. It stores the type that onESSCResult reads and the
     * activity the SDK page opens on, then runs apply, getSignForIndep and logoutValidatePwd in
     * turn; mModel must already exist.
     */
    public void getApplyForIndep(AppCompatActivity activity, int type) {
        mType = type;
        mActivity = activity;
        boolean loginState = TokenManager.getLoginState(activity);
        if (loginState) {
            getApply_new(EsscSbkState.channelNo, new ErrorHandleSubscriber<EsscSbkApplyBean>(mErrorHandler) {

                @Override
                public void onNext(EsscSbkApplyBean data) {
                    getSignForIndep(data);
                }
            });
        }
    }

    /**
     * Entry point for payment, reached from an action "2" message or an RSB pay response. The
     * apply result goes to getApplyForEsscSbkPay, which signs with mOpenId and opens a pay page.
     */
    public void initEsscSbkPay() {
        boolean loginState = TokenManager.getLoginState(mApplication);
        if (loginState) {
            getApply_new(EsscSbkState.channelNo, new ErrorHandleSubscriber<EsscSbkApplyBean>(mErrorHandler) {

                @Override
                public void onNext(EsscSbkApplyBean data) {
                    getApplyForEsscSbkPay(data);
                }
            });
        }
    }

    /**
     * Drops the context references and the singleton and unregisters from EventBus. mModel and
     * mToken stay on this object, but the next getInstance creates a fresh one.
     */
    public void destroy() {
        mApplication = null;
        mErrorHandler = null;
        mActivity = null;
        instance = null;
        messageBean = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches apply data, copies the user fields into this object and goes straight on to getSign.
     * The error handler is fetched here if it is missing, because the subscriber below is built
     * with it.
     */
    private void getApply(final String channelNo) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mApplication).rxErrorHandler();
        }
        // RetryWithDelay(1, 1) resubscribes once after a one-second delay before an error reaches
        // the subscriber. Results are observed on the main thread so that the callbacks can start
        // activities.
        mModel.getSbkApply(mToken, channelNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<EsscSbkApplyBean>(mErrorHandler) {
                    @Override
                    public void onNext(EsscSbkApplyBean data) {
                        EsscSbkSignParms parms = new EsscSbkSignParms();
                        parms.setAab301(data.getAab301());
                        mUserName = data.getUserName();
                        mIdcard = data.getIdcard();
                        mSignNo = data.getSignNo();
                        //存储掉
                        if (!TextUtils.isEmpty(mSignNo)) {
                            EsscSbkState.signNo = mSignNo;
                        }
                        mAac067 = data.getAac067();
                        mSicardSign = data.getSicardSign();
                        parms.setAac002(mIdcard);
                        parms.setAac003(mUserName);
                        parms.setAac067(mAac067);
                        parms.setChannelNo(EsscSbkState.channelNo);
                        parms.setHistoryFlag("");
                        parms.setSignNo(mSignNo);
                        getSign(parms);
                    }
                });
    }

    /**
     * Copies the same fields as getApply and adds the open id. After signing, action "111" starts
     * TransitActivity, which calls esscSbkPay with itself as the activity; any other action calls
     * esscSbkPay with the stored mActivity.
     */
    private void getApplyForEsscSbkPay(EsscSbkApplyBean data) {
        EsscSbkSignParms parms = new EsscSbkSignParms();
        parms.setAab301(data.getAab301());
        mUserName = data.getUserName();
        mIdcard = data.getIdcard();
        mSignNo = data.getSignNo();
        //存储掉
        if (!TextUtils.isEmpty(mSignNo)) {
            EsscSbkState.signNo = mSignNo;
        }
        mAac067 = data.getAac067();
        mSicardSign = data.getSicardSign();
        parms.setAac002(mIdcard);
        parms.setAac003(mUserName);
        parms.setAac067(mAac067);
        parms.setChannelNo(EsscSbkState.channelNo);
        parms.setHistoryFlag("");
        parms.setSignNo(mSignNo);
        parms.setOpenId(mOpenId);
        getSign_new(parms, new ErrorHandleSubscriber<EsscSbkSignBean>(mErrorHandler) {

            @Override
            public void onNext(EsscSbkSignBean data) {
                EsscSbkState.signParam = data.getResult();
                if (EsscSbkState.actionType.equals("111")) {
                    Intent intent = new Intent(mApplication, TransitActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mApplication.startActivity(intent);
                } else {
                    esscSbkPay(mActivity);
                }
            }
        });
    }

    /**
     * Sends the same request as getApply, but the caller supplies the subscriber, so each entry
     * point chooses its own next step. It fetches the error handler only when mApplication is set.
     */
    private void getApply_new(final String channelNo, ErrorHandleSubscriber<EsscSbkApplyBean> subscriber) {
        if (mErrorHandler == null) {
            if (mApplication != null) {
                mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mApplication).rxErrorHandler();
            }
        }
        mModel.getSbkApply(mToken, channelNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
        })
                .subscribe(subscriber);
    }

    /**
     * Copies the same fields as getApply and marks the sign request with isIndep "1". After
     * signing, it opens the password page with the new signParam.
     */
    private void getSignForIndep(EsscSbkApplyBean data) {
        EsscSbkSignParms parms = new EsscSbkSignParms();
        parms.setAab301(data.getAab301());
        mUserName = data.getUserName();
        mIdcard = data.getIdcard();
        mSignNo = data.getSignNo();
        //存储掉
        if (!TextUtils.isEmpty(mSignNo)) {
            EsscSbkState.signNo = mSignNo;
        }
        mAac067 = data.getAac067();
        mSicardSign = data.getSicardSign();
        parms.setAac002(mIdcard);
        parms.setAac003(mUserName);
        parms.setAac067(mAac067);
        parms.setChannelNo(EsscSbkState.channelNo);
        parms.setHistoryFlag("");
        parms.setSignNo(mSignNo);
        parms.setIsIndep("1");
        getSign_new(parms, new ErrorHandleSubscriber<EsscSbkSignBean>(mErrorHandler) {

            @Override
            public void onNext(EsscSbkSignBean data) {
                EsscSbkState.signParam = data.getResult();
                logoutValidatePwd();
            }
        });
    }

    /**
     * Stores the sign string both in signResult, which starsdk prefers, and in the shared
     * signParam. Nothing is opened here; startIndex must be called later.
     */
    public void getSign(EsscSbkSignParms parms) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mApplication).rxErrorHandler();
        }
        mModel.signSbk(mToken, parms)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<EsscSbkSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(EsscSbkSignBean data) {
                        signResult = data.getResult();
                        EsscSbkState.signParam = signResult;
                    }
                });
    }

    /**
     * Sends the sign request with a subscriber supplied by the caller, which then decides what
     * follows the signing.
     */
    public void getSign_new(EsscSbkSignParms parms, ErrorHandleSubscriber<EsscSbkSignBean> subscriber) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mApplication).rxErrorHandler();
        }
        mModel.signSbk(mToken, parms)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(subscriber);
    }

    /**
     * Stores the activity and opens the SDK main page. Any exception from starting the SDK is
     * printed and goes no further.
     */
    public void startIndex(AppCompatActivity activity) {
        try {
            mActivity = activity;
            starsdk();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void starsdk() {
        // The URL is the main URL, a "?" and then the sign string, so the sign string must already
        // be in URL query form.
        if (TextUtils.isEmpty(signResult)) {
            EsscSDK.getInstance().startSdk(mActivity,
                    Biap.getInstance().getMainUrl() + "?" + EsscSbkState.signParam,
                    this);
        } else {
            EsscSDK.getInstance().startSdk(mActivity,
                    Biap.getInstance().getMainUrl() + "?" + signResult,
                    this);
        }

    }

    /**
     * Action "111" opens the pay desk page with signParam. Any other action opens the cashier with
     * signParam too.
     */
    public void esscSbkPay(AppCompatActivity activity) {
        //拉起社保卡页
        if (TextUtils.equals(EsscSbkState.actionType, "111")) {
            // Only this branch updates mActivity, so later SDK pages that use mActivity open on
            // this caller.
            this.mActivity = activity;
            EsscSDK.getInstance().startSdk(mActivity,
                    Biap.getInstance().getPayDesk() + "?" + EsscSbkState.signParam,
                    this);
        } else {
            // The cashier receives the raw sign string, not a URL.
            EsscSDK.getInstance().pullCashierDesk(activity, EsscSbkState.signParam, this);
        }
    }

    /**
     * 拉起密码验证页
     */
    public void logoutValidatePwd() {
        // Opens on mActivity, which getApplyForIndep set, and with the signParam that
        // getSignForIndep has just stored.
        EsscSDK.getInstance().startSdk(mActivity,
                Biap.getInstance().getPwdValidate() + "?" + EsscSbkState.signParam, EsscSBKCommonUtil.this);

    }

    @Override
    public void onESSCResult(String data) {
        // A sign number in the SDK result replaces the one taken from the apply response.
        EsscSbkResultDTO entity = new Gson().fromJson(data, EsscSbkResultDTO.class);
        mSignNo = entity.getSignNo();
        //存储掉
        if (!TextUtils.isEmpty(mSignNo)) {
            EsscSbkState.signNo = mSignNo;
        }
        final String action = entity.getActionType();
        // Stored so that esscSbkPay and getApplyForEsscSbkPay can later choose between the pay
        // desk and the cashier.
        EsscSbkState.actionType = action;
        // Actions 001, 002, 003 and 006 rebuild an apply bean from the SDK result and from the
        // user fields kept from the last apply response, then submit it. postApply then fetches
        // the apply data and signs again.
        if (TextUtils.equals(action, "001") || TextUtils.equals(action, "002")
                || TextUtils.equals(action, "003") || TextUtils.equals(action, "006")) {
            /**
             * 签约 申请
             */
            final EsscSbkApplyBean bean = new EsscSbkApplyBean();
            bean.setAab301(entity.getAab301());
            bean.setAac067(mAac067);
            bean.setActionType(action);
            bean.setChannelNo(EsscSbkState.channelNo);
            bean.setSignDate(entity.getSignDate());
            bean.setSignLevel(entity.getSignLevel());
            // Read by onMessageEvent to choose which payment screen to open.
            EsscSbkState.signLevel = entity.getSignLevel();
            bean.setSignNo(entity.getSignNo());
            bean.setSignSeq(entity.getSignSeq());
            bean.setUserId(entity.getUserID());
            bean.setIdcard(mIdcard);
            bean.setUserName(mUserName);
            bean.setValidDate(entity.getValidDate());
            postApply(bean);
        } else if (TextUtils.equals(action, "009")) {
            // On action 009 the SDK page is closed and mType selects what follows. Each branch
            // resets mType, so the follow-up runs once.
            if (mType == 101) {
                mType = 0;
                EsscSDK.getInstance().closeSDK();
                //密码验证
                final EsscSbkAuthParms parms = new EsscSbkAuthParms();
                parms.setChannelNo(EsscSbkState.channelNo);
                parms.setBusiSeq(entity.getBusiSeq());
                // An empty sign number from the SDK result falls back to the one saved in shared
                // state.
                if (TextUtils.isEmpty(mSignNo)) {
                    parms.setSignNo(EsscSbkState.signNo);
                } else {
                    parms.setSignNo(mSignNo);
                }
                parms.setUuid(messageBean.getUuid());

                postAuth(parms);
            } else if (mType == 102) {
                EsscSDK.getInstance().closeSDK();
                // Setting "111" makes the next getApplyForEsscSbkPay go through TransitActivity,
                // and makes esscSbkPay open the pay desk.
                EsscSbkState.actionType = "111";
                mType = 0;
            } else if (mType == 103) {
                EsscSDK.getInstance().closeSDK();
                EsscSbkState.actionType = "111";
                mType = 0;
                // The business sequence from the SDK result is kept for the YBJS order request
                // built by postOrderPay.
                mBusiSeq = entity.getBusiSeq();
                postOrderPay("YBJS");
            }
        }
    }

    /**
     * Every message closes the SDK and is kept for later uuid reads. Actions "1", "2" and the two
     * panel actions lead on to a screen or a request; any other action is only stored.
     */
    @Subscribe
    public void onMessageEvent(final ExtrasMessageBean messageBean) {
        this.messageBean = messageBean;
        mAction = messageBean.getAction();
        EsscSDK.getInstance().closeSDK();
        if ("1".equals(mAction)) {
            Intent intent = new Intent(mApplication, DialogActivity.class);
            intent.putExtra("MESSAGE", messageBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else if ("2".equals(mAction)) {
            mOpenId = messageBean.getOpenId();
            initEsscSbkPay();
        } else if ("SHOW-PAY-CHANNEL-PANEL".equals(mAction)) {
            // Sign level "2" gets the choice dialog. Any other level, including null, gets the pay
            // details screen.
            if (!TextUtils.equals(EsscSbkState.signLevel, "2")) {
                Intent intent = new Intent(mApplication, EsscPayDetailsActivity.class);
                intent.putExtra("MESSAGE", messageBean);
                intent.putExtra("ACTION", "SHOW-PAY-CHANNEL-PANEL");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mApplication.startActivity(intent);
            } else {
                Intent intent = new Intent(mApplication, DialogChoiceActivity.class);
                intent.putExtra("MESSAGE", messageBean);
                intent.putExtra("ACTION", "SHOW-PAY-CHANNEL-PANEL");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mApplication.startActivity(intent);
            }
        } else if ("SHOW-PAY-REFUND-PANEL".equals(mAction)) {
            Intent intent = new Intent(mApplication, EsscPayDetailsActivity.class);
            intent.putExtra("MESSAGE", messageBean);
            intent.putExtra("ACTION", "SHOW-PAY-REFUND-PANEL");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /**
     * Retries up to five times, one second apart, and on success runs getApply again, so a fresh
     * sign string replaces signResult.
     */
    public void postApply(EsscSbkApplyBean bean) {

        mModel.submitSbkApply(mToken, bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(5, 1)).doOnSubscribe(disposable -> {
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<EsscSbkResponseBean>(mErrorHandler) {

                    @Override
                    public void onNext(EsscSbkResponseBean data) {
                        getApply(EsscSbkState.channelNo);
                    }
                });

    }

    /**
     * Shows a success or failure message and closes the SDK in both cases. onError calls super
     * first so that the shared error handler still sees the error.
     */
    public void postAuth(final EsscSbkAuthParms bean) {

        mModel.authSbk(mToken, bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<EsscSbkAuthResponseBean>(mErrorHandler) {

                    @Override
                    public void onNext(EsscSbkAuthResponseBean data) {
                        showMessage("密码验证成功！");
                        EsscSDK.getInstance().closeSDK();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showMessage("密码验证失败！");
                        EsscSDK.getInstance().closeSDK();
                    }
                });

    }

    /**
     * Only RSB and YBJS build a request; any other code just updates CHANNELCODE. Both send the
     * message uuid as the trade number.
     */
    public void postOrderPay(String channelCode) {
        CHANNELCODE = channelCode;
        if (TextUtils.equals(channelCode, "RSB")) {
            EsscSBKOrderPayChannelReqBean esscSBKOrderPayChannelReqBean = new EsscSBKOrderPayChannelReqBean();
            esscSBKOrderPayChannelReqBean.setChannelCode("RSB");
            esscSBKOrderPayChannelReqBean.setTradeNo(messageBean.getUuid());
            toPostOrderPay(esscSBKOrderPayChannelReqBean);

        } else if (TextUtils.equals(channelCode, "YBJS")) {
            EsscSBKOrderPayChannelReqBean esscSBKOrderPayChannelReqBean = new EsscSBKOrderPayChannelReqBean();
            esscSBKOrderPayChannelReqBean.setBusiSeq(mBusiSeq);
            esscSBKOrderPayChannelReqBean.setChannelCode("YBJS");
            esscSBKOrderPayChannelReqBean.setChannelNo(EsscSbkState.channelNo);
            // An empty sign number here falls back to EsscSbkState.signNo, the same fallback
            // postAuth requests use.
            if (TextUtils.isEmpty(mSignNo)) {
                esscSBKOrderPayChannelReqBean.setSignNo(EsscSbkState.signNo);
            } else {
                esscSBKOrderPayChannelReqBean.setSignNo(mSignNo);
            }
            esscSBKOrderPayChannelReqBean.setTradeNo(messageBean.getUuid());
            toPostOrderPay(esscSBKOrderPayChannelReqBean);
        }
    }

    /**
     * On success, RSB passes the returned openid into a new payment flow through initEsscSbkPay,
     * while YBJS only shows the success text. A failure shows a message and closes the SDK.
     */
    public void toPostOrderPay(EsscSBKOrderPayChannelReqBean esscSBKOrderPayChannelReqBean) {
        mModel.paySbkOrder(mToken, esscSBKOrderPayChannelReqBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<EsscSbkOrderPayBean>(mErrorHandler) {

                    @Override
                    public void onNext(EsscSbkOrderPayBean data) {
                        if ("RSB".equals(CHANNELCODE)) {
                            mOpenId = data.getOpenid();
                            initEsscSbkPay();
                        } else if ("YBJS".equals(CHANNELCODE)) {
                            showMessage("密码验证成功！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showMessage("密码验证失败！");
                        EsscSDK.getInstance().closeSDK();
                    }
                });
    }


    /**
     * 页面跳转
     */
    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        // A null message throws before any screen opens. The text is shown by MessageActivity,
        // which is started as a new task because mApplication is not an activity.
        Preconditions.checkNotNull(message);
        Intent intent = new Intent(mApplication, MessageActivity.class);
        intent.putExtra("message", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    public Application getApplication() {
        return mApplication;
    }
}
