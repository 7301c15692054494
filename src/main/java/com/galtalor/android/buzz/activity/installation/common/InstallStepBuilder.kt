/*
 * Fluent builder that collects install steps, each with an id, a fragment class and actions keyed
 * by event name. A step stays pending in currentStep until the next step call or build moves it
 * into the list, so fragment and on calls apply to the latest step. build adds a step 1001 when
 * ILO branding is on, then a step 1000, both keeping the last fragment, and returns the list.
 */
package com.galtalor.android.buzz.activity.installation.common

import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.common.ApplicationConfig

/**
 * This utility permit to declare quickly an installation process.
 *
 * Usage :
 *
 * InstallStepBuilder.start()
 * .step(0, WalkTestFragment::class.java)
 * .onStepBegin {
 *      ...
 * }
 * .build()
 */
class InstallStepBuilder private constructor() {

    /**
     * Null until the first step call; while it is null, every fragment and on call is silently
     * ignored.
     */
    private var currentStep: InstallStep? = null
    private val steps: MutableList<InstallStep> = mutableListOf()
    /**
     * Flushes the pending step into the list, then starts a new one with the given fragment.
     */
    fun step(id: Int, f: Class<out Fragment?>): InstallStepBuilder {
        currentStep?.let {
            steps.add(it)
        }
        currentStep = InstallStep().also { installStep ->
            installStep.step = id
            installStep.fragment = f
        }
        return this
    }

    /**
     * Starts a new step that keeps the previous step's fragment, so step(0, A).step(1) yields
     * steps 0 and 1 both showing A.
     */
    fun step(id: Int): InstallStepBuilder {
        val fragment = currentStep?.fragment
        currentStep?.let {
            steps.add(it)
        }
        currentStep = InstallStep().also { installStep ->
            installStep.step = id
            installStep.fragment = fragment
        }
        return this
    }

    fun fragment(f: Class<out Fragment?>): InstallStepBuilder {
        currentStep?.fragment = f
        return this
    }

    /**
     * Only one action is allowed per event name on a step, and a second one throws. A null action
     * is still stored and counts as registered.
     */
    fun on(event: String, l: InstallAction?): InstallStepBuilder {
        currentStep?.let { step ->
            if (step.events.containsKey(event)) {
                throw RuntimeException("add EventHandler $event failed because it's already added.")
            } else {
                step.events[event] = l
            }
        }
        return this
    }

    fun on(event: String, l: (arg: Any?) -> Unit): InstallStepBuilder {
        return on(event, object : InstallAction() {
            override fun exec(args: Any?) {
                l(args)
            }
        })
    }

    /**
     * Names are checked one by one, so a duplicate late in the array throws after the earlier
     * names were already added.
     */
    fun on(events: Array<String>, l: InstallAction?): InstallStepBuilder {
        events.forEach {
            currentStep?.let { step ->
                if (step.events.containsKey(it)) {
                    throw RuntimeException("add EventHandler $it failed because it's already added.")
                } else {
                    step.events[it] = l
                }
            }
        }
        return this
    }

    fun on(events: Array<String>, l: (arg: Any?) -> Unit): InstallStepBuilder {
        return on(events, object : InstallAction() {
            override fun exec(args: Any?) {
                l(args)
            }
        })
    }

    fun on(event: String, event2: String, l: InstallAction?): InstallStepBuilder {
        return on(arrayOf(event, event2), l)
    }

    fun on(event: String, event2: String, l: (arg: Any?) -> Unit): InstallStepBuilder {
        return on(event, event2, object : InstallAction() {
            override fun exec(args: Any?) {
                l(args)
            }
        })
    }

    fun onStepBegin(l: (arg: Any?) -> Unit): InstallStepBuilder {
        return on("step.begin", l)
    }

    fun onStepBegin(l: InstallAction?): InstallStepBuilder {
        return on("step.begin", l)
    }

    fun onStepEnd(l: (arg: Any?) -> Unit): InstallStepBuilder {
        return on("step.end", l)
    }

    fun onStepEnd(l: InstallAction?): InstallStepBuilder {
        return on("step.end", l)
    }

    fun onStepResume(l: (arg: Any?) -> Unit): InstallStepBuilder {
        return on("step.resume", l)
    }

    fun onStepResume(l: InstallAction?): InstallStepBuilder {
        return on("step.resume", l)
    }

    /**
     * The pending user step is flushed by step(1001) or step(1000), and the final 1000 step by the
     * explicit add below.
     */
    fun build(): MutableList<InstallStep> {
        if (ApplicationConfig.isIloBranding()) {
            step(1001)
        }
        step(1000)
        currentStep?.let {
            steps.add(it)
        }
        return steps
    }

    companion object {
        fun start(): InstallStepBuilder {
            return InstallStepBuilder()
        }
    }

}
