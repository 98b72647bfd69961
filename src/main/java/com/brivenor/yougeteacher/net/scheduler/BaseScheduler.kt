/*
 * Bundles a subscribe scheduler and an observe scheduler into one transformer that works with
 * compose() on all five RxJava 2 stream types. Each apply overload calls subscribeOn first, so
 * upstream work runs on the first scheduler. It then calls observeOn, so downstream emissions
 * arrive on the second.
 */
package com.brivenor.yougeteacher.net.scheduler

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher

abstract class BaseScheduler<T>(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : ObservableTransformer<T, T>,
    SingleTransformer<T, T>,
    MaybeTransformer<T, T>,
    CompletableTransformer,
    FlowableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun apply(upstream: Single<T>): SingleSource<T> = upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun apply(upstream: Maybe<T>): MaybeSource<T> = upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    /**
     * A Completable carries no item, so T goes unused here, and the same instance still serves as
     * a CompletableTransformer.
     */
    override fun apply(upstream: Completable): CompletableSource = upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun apply(upstream: Flowable<T>): Publisher<T> = upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
}
