// Stand-in for RxErrorHandler's ErrorHandleSubscriber: an Observer whose errors go to the RxErrorHandler.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    private final RxErrorHandler mRxErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mRxErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        // A null handler drops the error here; the library's constructor fails on a null handler.
        if (mRxErrorHandler != null) {
            mRxErrorHandler.handleError(t);
        }
    }
}
