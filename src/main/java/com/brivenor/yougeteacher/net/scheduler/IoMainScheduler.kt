/*
 * Runs upstream work on RxJava's io pool and delivers results on the Android main thread.
 */
package com.brivenor.yougeteacher.net.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IoMainScheduler<T> : BaseScheduler<T>(Schedulers.io(), AndroidSchedulers.mainThread())
