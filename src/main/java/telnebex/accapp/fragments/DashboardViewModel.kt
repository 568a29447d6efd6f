/*
 * Holds the dashboard's daemon, battery, speed and config state as LiveData and refreshes all four
 * after every command. Every public method goes through runAction, which runs on the view model's
 * scope.
 */
package telnebex.accapp.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import telnebex.accapp.models.AccConfig
import telnebex.accapp.models.BatteryInfo
import telnebex.accapp.utils.AccUtils

class DashboardViewModel : ViewModel() {
    private val _daemon = MutableLiveData<Boolean>()
    private val _chargeSpeed = MutableLiveData<String>()
    private val _battery = MutableLiveData<BatteryInfo>()
    private val _config = MutableLiveData<AccConfig?>()

    val daemon: LiveData<Boolean> get() = _daemon
    val chargeSpeed: LiveData<String> get() = _chargeSpeed
    val battery: LiveData<BatteryInfo> get() = _battery
    val config: LiveData<AccConfig?> get() = _config

    /** Loads the daemon's state, the battery and the config from the daemon. */
    fun load() = runAction {}

    /** Runs an action on the daemon, then loads its state again. */
    fun runAction(action: suspend () -> Unit) = viewModelScope.launch {
        // The command finishes first, so the state read next already shows its effect.
        action()
        _daemon.value = AccUtils.isDaemonRunning()
        val battery = AccUtils.getBatteryInfo()
        _battery.value = battery
        // Integer division of microamps: -300000 gives "-300 mA", 1500000 gives "1500 mA".
        _chargeSpeed.value = "${battery.currentNow / 1000} mA"
        _config.value = AccUtils.getConfig()
    }

    /**
     * Before the first load _daemon is null, which counts as stopped, so the daemon is started.
     */
    fun toggleDaemon() = runAction { if (_daemon.value == true) AccUtils.stopDaemon() else AccUtils.startDaemon() }
}
