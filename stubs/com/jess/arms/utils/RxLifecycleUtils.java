// Stand-in for MVPArms' RxLifecycleUtils: ends a stream when its view's lifecycle reaches ON_DESTROY (rxlifecycle2);
// a view without a lifecycle gets a transformer that passes everything through.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return RxLifecycle.bind(Observable.never());
        }
        BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
        ((LifecycleOwner) view).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                destroyed.onNext(Lifecycle.Event.ON_DESTROY);
            }
        });
        return RxLifecycle.bind(destroyed);
    }
}
