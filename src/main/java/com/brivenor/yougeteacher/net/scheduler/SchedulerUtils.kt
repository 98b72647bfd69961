/*
 * Creates a new io-to-main transformer on each call, typed to the stream's element type.
 */
package com.brivenor.yougeteacher.net.scheduler

object SchedulerUtils {

    fun <T> ioToMain() = IoMainScheduler<T>()
}
