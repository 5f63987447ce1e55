// Stand-in for RxLife's RxConverter (not served here): turns an Observable into an ObservableLife
// that observes on the main thread.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;

public class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
    private final LifecycleOwner owner;

    RxConverter(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }
}
