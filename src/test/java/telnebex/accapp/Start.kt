/*
 * Launches MainActivity under Robolectric and waits until the dashboard's charging-speed text is
 * filled in. It then prints the binding state and a flattened, text-only walk of the dashboard's
 * views.
 */
package telnebex.accapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dinuscxj.progressbar.CircleProgressBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telnebex.accapp.databinding.DashboardFragmentBinding
import java.time.Duration

/**
 * The README's start (`mvn -q test -Dtest=Start`, left out of the test run): starts MainActivity
 * under Robolectric, against the acc stand-in, and prints what the dashboard shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun showDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The first child of the content view is the dashboard root; the !! fails if that root is
        // not data-bound.
        val binding = DataBindingUtil.getBinding<DashboardFragmentBinding>(root)!!
        while (binding.dashChargingSpeedTextView.text.isEmpty()) {
            // Each pass moves the main looper ahead 20 ms and sleeps 10 ms of real time, so
            // background work has a chance to post the dashboard values.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        println("Dashboard through DashboardFragmentBinding, view model set: ${binding.viewModel != null}\n" + describe(root))
    }

    /**
     * The order of the branches matters because CompoundButton extends Button, which extends
     * TextView; ViewGroups are walked depth first, and any other view prints nothing.
     */
    private fun describe(view: View): String = when (view) {
        is ViewGroup -> (0 until view.childCount).joinToString("") { describe(view.getChildAt(it)) }
        is CompoundButton -> "${view.text}: ${if (view.isChecked) "on" else "off"}\n"
        is Button -> "[${view.text}]\n"
        is TextView -> "${view.text}\n"
        is CircleProgressBar -> "Capacity: ${view.progress}%\n"
        else -> ""
    }
}
