/*
 * Binds the dashboard layout to a DashboardViewModel and turns each button and switch into a
 * daemon command sent through runAction, which reloads state afterwards. The layout gets its
 * values through the bound viewModel variable, while the two reset switches are set from the
 * config LiveData by hand. State is reloaded on every resume.
 */
package telnebex.accapp.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import telnebex.accapp.R
import telnebex.accapp.databinding.DashboardFragmentBinding
import telnebex.accapp.utils.AccUtils
import telnebex.accapp.utils.askText
import telnebex.accapp.utils.toast

class DashboardFragment : Fragment() {
    private lateinit var binding: DashboardFragmentBinding
    private lateinit var viewModel: DashboardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        binding = DashboardFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle owner lets bound LiveData update the layout and stops updates when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.dashDaemonToggleButton.setOnClickListener { viewModel.toggleDaemon() }
        binding.dashDaemonRestartButton.setOnClickListener { viewModel.runAction { AccUtils.restartDaemon() } }
        binding.dashEditCargingLimitOnceButton.setOnClickListener {
            askText(R.string.edit_charging_limit_once, "", InputType.TYPE_CLASS_NUMBER) { text ->
                val level = text.toIntOrNull()
                // toIntOrNull turns "" into null, so empty, 0 and 101 all get the invalid-level
                // toast and send nothing.
                if (level == null || level !in 1..100) {
                    toast(getString(R.string.charging_limit_once_invalid))
                } else {
                    viewModel.runAction { AccUtils.chargeOnce(level) }
                }
            }
        }
        val unplug = binding.dashResetStatusUnplugSwitch
        val pause = binding.dashResetBSOnPauseSwitch
        // By the time a click listener runs the switch has already flipped, so isChecked is the
        // new value: unchecking sends reset_batt_stats_on_unplug=false.
        unplug.setOnClickListener { viewModel.runAction { AccUtils.setConfig("reset_batt_stats_on_unplug", unplug.isChecked) } }
        pause.setOnClickListener { viewModel.runAction { AccUtils.setConfig("reset_batt_stats_on_pause", pause.isChecked) } }
        // Each reload after runAction re-syncs both switches with the daemon; an unreadable config
        // (null) leaves them as they are.
        viewModel.config.observe(viewLifecycleOwner) { config ->
            if (config != null) {
                unplug.isChecked = config.configResetUnplugged
                pause.isChecked = config.configResetBsOnPause
            }
        }
        binding.dashResetBatteryStatsButton.setOnClickListener { viewModel.runAction { AccUtils.resetBatteryStats() } }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
