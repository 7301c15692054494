/*
 * Queues fragment navigation commands as messages on the main looper and replays them once the
 * host is resumed. attach finds or adds a headless instance by tag and installs a handler that
 * reads each command code together with its arg1 and arg2 flags. Messages that arrive while paused
 * are copied into pendingMessages, and onResume sends them again in order. Because the instance is
 * retained, the queue and the paused flag outlive recreation of the activity, while attach
 * installs a new handler for the new host. Callers enqueue through sendNavigationMessage, which
 * does nothing once the handler is gone.
 */
package com.galtalor.android.buzz.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import java.util.Collections

class SafeNavigationFragment : Fragment()
{
    companion object
    {
        const val TAG = "Buzz/SafeNavigation"

        // handler commands
        const val BACK_PRESSED = 875
        // These command codes are read from Message.what; each branch of the handler's when
        // matches one of them.
        const val POP_BACKSTACK = 876
        const val POP_ALL_BACKSTACK = 877
        const val START_FRAGMENT = 878
        const val CHANGE_FRAGMENT = 879
        const val ADD_FRAGMENT_CONTENT = 880
        const val REMOVE_FRAGMENT_CONTENT = 881

        // handler "arg1"
        const val ARG1_ACTIVATE_BACKSTACK = 88

        // handler "arg2"
        const val ARG2_ANIM_FROM_TOP = 90
        const val ARG2_ANIM_FROM_BOTTOM = 91
        const val ARG2_ANIM_FROM_RIGHT = 92
        const val ARG2_ANIM_FROM_LEFT = 93

        // Calling this again on the same activity reuses the tagged instance and replaces only its
        // handler, so the old handler's closure is no longer used.
        internal fun attach(activity: AppCompatActivity): SafeNavigationFragment
        {
            var fragment = activity.supportFragmentManager.findFragmentByTag(TAG) as SafeNavigationFragment?
            if (fragment == null)
            {
                fragment = SafeNavigationFragment()
                activity.supportFragmentManager
                        .beginTransaction()
                        .add(fragment, TAG)
                        .commit()
            }

            fragment.handler = object : Handler(Looper.getMainLooper())
            {
                override fun handleMessage(msg: Message)
                {
                    // The looper recycles a message after dispatch, so a copy is queued instead of
                    // the original. A command sent before the first onResume is held, because
                    // paused starts out true.
                    if (fragment.paused)
                    {
                        val msgCopy = Message()
                        msgCopy.copyFrom(msg)
                        fragment.pendingMessages.add(msgCopy)
                    }
                    else
                    {
                        // Messages arriving while the host is not a LorvivikAbstractActivity are
                        // dropped, not queued.
                        if (fragment.activity is LorvivikAbstractActivity)
                        {
                            val activity = fragment.activity as LorvivikAbstractActivity
                            val ft = activity.getSupportFragmentManager().beginTransaction()
                            when (msg.what)
                            {
                                BACK_PRESSED ->
                                {
                                    activity.onBackPressed()
                                }
                                POP_BACKSTACK ->
                                {
                                    activity.getSupportFragmentManager().popBackStack()
                                }
                                POP_ALL_BACKSTACK ->
                                {
                                    activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                }
                                START_FRAGMENT ->
                                {
                                    // The && binds tighter than the ||, so the command is skipped
                                    // either when a session is required and no user is found, or
                                    // when content_frame already holds a fragment; starting the
                                    // first fragment never replaces an existing one.
                                    if (activity.shouldNeedValidSession() && CommonHelpers.getLorvivikUser("LorvivikProtect.getData()") == null || activity.supportFragmentManager.findFragmentById(R.id.content_frame) != null)
                                    {
                                        return
                                    }
                                    ft.add(R.id.content_frame, (msg.obj) as Fragment).commit()
                                }
                                CHANGE_FRAGMENT ->
                                {
                                    // Any arg2 other than the four direction codes, including
                                    // zero, falls through to a fade.
                                    when (msg.arg2)
                                    {
                                        ARG2_ANIM_FROM_TOP -> { ft.setCustomAnimations(R.anim.enter_from_top, R.anim.exit_to_bottom, R.anim.enter_from_bottom, R.anim.exit_to_top) }
                                        ARG2_ANIM_FROM_BOTTOM -> { ft.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom) }
                                        ARG2_ANIM_FROM_RIGHT -> { ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right) }
                                        ARG2_ANIM_FROM_LEFT -> { ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left) }
                                        else -> { ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                        }
                                    }
                                    // Side slides keep the old views in place so both can animate.
                                    // The other cases clear content_frame first, so the outgoing
                                    // view is not left on screen during the replace.
                                    if (msg.arg2 != ARG2_ANIM_FROM_RIGHT && msg.arg2 != ARG2_ANIM_FROM_LEFT)
                                    {
                                        activity.findViewById<ViewGroup>(R.id.content_frame)?.removeAllViews()
                                    }
                                    ft.replace(R.id.content_frame, (msg.obj) as Fragment)
                                    // Only this arg1 value records the replace on the back stack,
                                    // under the new fragment's class name; any other value makes
                                    // the change final.
                                    if (msg.arg1 == ARG1_ACTIVATE_BACKSTACK)
                                    {
                                        ft.addToBackStack(msg.obj.javaClass.name)
                                    }
                                    ft.commit()
                                }
                                ADD_FRAGMENT_CONTENT ->
                                {
                                    // Overlay fragments go on the window content root, above
                                    // content_frame, and only the from-top code sets an animation.
                                    if (msg.arg2 == ARG2_ANIM_FROM_TOP)
                                    {
                                        ft.setCustomAnimations(R.anim.enter_from_top, R.anim.exit_to_bottom, R.anim.enter_from_bottom, R.anim.exit_to_top)
                                    }
                                    ft.add(android.R.id.content, (msg.obj) as Fragment).commit()
                                }
                                REMOVE_FRAGMENT_CONTENT ->
                                {
                                    val fragmentContent = activity.supportFragmentManager.findFragmentById(android.R.id.content)
                                    // With no fragment in the content root, the command does
                                    // nothing and the transaction is never committed.
                                    if (fragmentContent != null)
                                    {
                                        if (msg.arg2 == ARG2_ANIM_FROM_BOTTOM)
                                        {
                                            ft.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom)
                                        }
                                        ft.remove(fragmentContent).commit()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return fragment
        }

    }

    private var handler: Handler? = null

    /**
     * Synchronized because it is filled from handleMessage and drained in onResume.
     */
    internal val pendingMessages: MutableList<Message> = Collections.synchronizedList(ArrayList<Message>())

    internal var paused = true

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Keeps this instance, its queue and its paused flag through configuration changes instead
        // of building a new one.
        setRetainInstance(true)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        handler = null
    }

    override fun onPause()
    {
        super.onPause()
        paused = true
    }

    override fun onResume()
    {
        super.onResume()
        paused = false

        // Each queued copy goes back through sendMessage, so it runs after onResume returns and in
        // the order it was queued. If the fragment pauses again before the copies run, they are
        // queued once more rather than lost.
        synchronized(this)
        {
            val h = handler
            if (h != null)
            {
                while (pendingMessages.size > 0)
                {
                    val msg = pendingMessages[0]

                    pendingMessages.removeAt(0)

                    h.sendMessage(msg)
                }
            }
        }
    }

    internal fun sendNavigationMessage(what: Int, obj: Any?, arg1: Int, arg2: Int)
    {
        val h = handler
        // Once onDestroy has cleared the handler, commands are dropped; before attach has run, the
        // handler is also null.
        if (h != null)
        {
            val message = h.obtainMessage(what)
            message.obj = obj
            message.arg1 = arg1
            message.arg2 = arg2
            h.sendMessage(message)
        }
    }
}
