/*
 * Gives callers three executors, one for each kind of work. The no-argument constructor supplies
 * defaults, and the primary constructor accepts any three executors.
 */
package com.altevel.core.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executors shared by the whole app: disk IO, network IO and the main thread.
 */
open class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {

    /**
     * Disk work runs one task at a time, in the order it was submitted. Network work gets up to
     * three threads.
     */
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor()
    )

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // post queues the command on the main looper, so it runs later even when execute is
            // called on the main thread.
            mainThreadHandler.post(command)
        }
    }
}
