/*
 * Fills the dashboard views from three LiveData values exposed by DashboardViewModel: daemon
 * state, charge speed text and battery info. Every change sets a bit in mDirtyFlags, whether it
 * comes from setViewModel, invalidateAll or one of the handlers that onFieldChange routes to, and
 * requestRebind then schedules executeBindings. That method snapshots and clears the flags,
 * re-registers and reads only the LiveData whose bits are set, derives colors, drawables and
 * strings from resources, and writes only the affected views. All access to mDirtyFlags is
 * synchronized on the binding, so bits marked during a pass are kept for the next one.
 */
package telnebex.accapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telnebex.accapp.BR;
import telnebex.accapp.R;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views the layout names by id but that get
     * no bound values here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // For example R.id.dashAccdButtonsLinLay maps to 13, and the constructor casts
        // bindings[13] to that LinearLayout; slots 11 to 18 are filled this way, and the remaining
        // slots come from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusCardView, 11);
        sViewsWithIds.put(R.id.dashTitleAccdStatusTextView, 12);
        sViewsWithIds.put(R.id.dashAccdButtonsLinLay, 13);
        sViewsWithIds.put(R.id.dashDaemonRestartButton, 14);
        sViewsWithIds.put(R.id.dashEditCargingLimitOnceButton, 15);
        sViewsWithIds.put(R.id.dashResetStatusUnplugSwitch, 16);
        sViewsWithIds.put(R.id.dashResetBSOnPauseSwitch, 17);
        sViewsWithIds.put(R.id.dashResetBatteryStatsButton, 18);
    }
    /**
     * The root ScrollView at slot 0, kept only here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // 0x1 daemon, 0x2 chargeSpeed, 0x4 battery, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array and covers slots 0 to 18 used below; mapBindings
        // walks the inflated tree and puts each tagged or id-listed view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0, 1 and 2 (daemon,
        // chargeSpeed, battery) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.dinuscxj.progressbar.CircleProgressBar) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.Switch) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (android.widget.Switch) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
        );
        // Clears the layout tags that mapBindings used to find the bound views, now that each view
        // is held in a field.
        this.dashAccdStatusFrameLay.setTag(null);
        this.dashAccdStatusImageView.setTag(null);
        this.dashAccdStatusTextView.setTag(null);
        this.dashBatteryCapacityPBar.setTag(null);
        this.dashBatteryChargingSpeedTextView.setTag(null);
        this.dashBatteryHealthTextView.setTag(null);
        this.dashBatteryStatusTextView.setTag(null);
        this.dashBatteryTemperatureTextView.setTag(null);
        this.dashChargingSpeedTextView.setTag(null);
        this.dashDaemonToggleButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // pass, so every bound view is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone already selects every block in
            // executeBindings: 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all nonzero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell this layout did not accept it.
        if (BR.viewModel == variableId) {
            setViewModel((telnebex.accapp.fragments.DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable telnebex.accapp.fragments.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls in all three masks used in executeBindings, because a new model may
            // expose different LiveData instances that must be re-registered and re-read.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is daemon, 1 is
        // chargeSpeed and 2 is battery; a true result asks the framework to rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDaemon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelChargeSpeed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBattery((androidx.lifecycle.LiveData<telnebex.accapp.models.BatteryInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDaemon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDaemon, int fieldId) {
        // LiveData reports its changes with BR._all, so only that id marks the daemon bit; any
        // other id is ignored and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChargeSpeed(androidx.lifecycle.LiveData<java.lang.String> ViewModelChargeSpeed, int fieldId) {
        // Same rule as the daemon handler, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBattery(androidx.lifecycle.LiveData<telnebex.accapp.models.BatteryInfo> ViewModelBattery, int fieldId) {
        // Same rule, marking bit 0x4; 0x4 falls only in the 0x1c mask, so a battery update leaves
        // the daemon and charge speed views alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a bit set by an observer while this pass
        // runs stays in mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDaemonBooleanTrueColorSuccessfulColorError = 0;
        java.lang.String stringValueOfIntBatteryGetTemperature = null;
        int batteryGetCapacity = 0;
        java.lang.String viewModelDaemonBooleanTrueDashAccdStatusTextViewAndroidStringAcc_daemon_status_runningDashAccdStatusTextViewAndroidStringAcc_daemon_status_not_running = null;
        android.graphics.drawable.Drawable viewModelDaemonBooleanTrueDashAccdStatusImageViewAndroidDrawableIc_outline_check_circle_24pxDashAccdStatusImageViewAndroidDrawableIc_outline_error_outline_24px = null;
        java.lang.Boolean viewModelDaemonGetValue = null;
        androidx.lifecycle.LiveData<telnebex.accapp.models.BatteryInfo> viewModelBattery = null;
        boolean viewModelDaemonBooleanTrue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChargeSpeed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDaemon = null;
        java.lang.String viewModelDaemonBooleanTrueDashDaemonToggleButtonAndroidStringStopViewModelDaemonBooleanFalseDashDaemonToggleButtonAndroidStringStart = null;
        java.lang.String viewModelChargeSpeedGetValue = null;
        java.lang.String batteryHealth = null;
        java.lang.String batteryGetStatus = null;
        java.lang.String batteryGetChargeType = null;
        java.lang.String batteryInfoStatusExtended = null;
        // Read once into a local, so a setViewModel call made during this pass cannot switch
        // models halfway through it.
        telnebex.accapp.fragments.DashboardViewModel viewModel = mViewModel;
        java.lang.String batteryIsChargingChargingSpeedDischargingSpeed = null;
        android.graphics.drawable.Drawable viewModelDaemonBooleanTrueDashDaemonToggleButtonAndroidDrawableIc_outline_stop_24pxDashDaemonToggleButtonAndroidDrawableIc_outline_play_arrow_24px = null;
        java.lang.String batteryStringValueOfIntBatteryGetTemperature = null;
        telnebex.accapp.models.BatteryInfo batteryGetValue = null;
        boolean batteryIsCharging = false;
        int batteryTemperature = 0;

        // 0x1f is the union of the five documented bits; if none of them is set, no value is
        // recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is daemon, viewModel and invalidate-all. For example, after setViewModel the
            // flags are 0x8, and 0x8 & 0x19 = 0x8, so the daemon is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daemon
                        viewModelDaemon = viewModel.getDaemon();
                    }
                    // Runs even when the model is null: a null LiveData removes the observer on
                    // slot 0, and a new instance replaces the old registration.
                    updateLiveDataRegistration(0, viewModelDaemon);


                    // A null model, a null LiveData or an unset value leaves the Boolean null, and
                    // safeUnbox turns null into false, so the views then show the error color and
                    // icon, the not-running text and the start label.
                    if (viewModelDaemon != null) {
                        // read viewModel.daemon.getValue()
                        viewModelDaemonGetValue = viewModelDaemon.getValue();
                    }
                    // read safeUnbox(viewModel.daemon.getValue())
                    viewModelDaemonBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaemonGetValue);

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDaemonBooleanTrue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(viewModel.daemon.getValue()) ? @color/colorSuccessful : @color/color_error
                    viewModelDaemonBooleanTrueColorSuccessfulColorError = getColorFromResource(dashAccdStatusFrameLay, (viewModelDaemonBooleanTrue) ? (telnebex.accapp.R.color.colorSuccessful) : (telnebex.accapp.R.color.color_error));
                    // read safeUnbox(viewModel.daemon.getValue()) ? @drawable/ic_outline_check_circle_24px : @drawable/ic_outline_error_outline_24px
                    viewModelDaemonBooleanTrueDashAccdStatusImageViewAndroidDrawableIc_outline_check_circle_24pxDashAccdStatusImageViewAndroidDrawableIc_outline_error_outline_24px = getDrawableFromResource(dashAccdStatusImageView, (viewModelDaemonBooleanTrue) ? (telnebex.accapp.R.drawable.ic_outline_check_circle_24px) : (telnebex.accapp.R.drawable.ic_outline_error_outline_24px));
                    // read safeUnbox(viewModel.daemon.getValue()) ? @string/acc_daemon_status_running : @string/acc_daemon_status_not_running
                    viewModelDaemonBooleanTrueDashAccdStatusTextViewAndroidStringAcc_daemon_status_runningDashAccdStatusTextViewAndroidStringAcc_daemon_status_not_running = ((viewModelDaemonBooleanTrue) ? (dashAccdStatusTextView.getResources().getString(telnebex.accapp.R.string.acc_daemon_status_running)) : (dashAccdStatusTextView.getResources().getString(telnebex.accapp.R.string.acc_daemon_status_not_running)));
                    // read safeUnbox(viewModel.daemon.getValue()) ? @drawable/ic_outline_stop_24px : @drawable/ic_outline_play_arrow_24px
                    viewModelDaemonBooleanTrueDashDaemonToggleButtonAndroidDrawableIc_outline_stop_24pxDashDaemonToggleButtonAndroidDrawableIc_outline_play_arrow_24px = ((viewModelDaemonBooleanTrue) ? (getDrawableFromResource(dashDaemonToggleButton, telnebex.accapp.R.drawable.ic_outline_stop_24px)): (getDrawableFromResource(dashDaemonToggleButton, telnebex.accapp.R.drawable.ic_outline_play_arrow_24px)));
                    // read safeUnbox(viewModel.daemon.getValue()) ? @string/stop : @string/start
                    viewModelDaemonBooleanTrueDashDaemonToggleButtonAndroidStringStopViewModelDaemonBooleanFalseDashDaemonToggleButtonAndroidStringStart = ((viewModelDaemonBooleanTrue) ? (dashDaemonToggleButton.getResources().getString(telnebex.accapp.R.string.stop)) : (dashDaemonToggleButton.getResources().getString(telnebex.accapp.R.string.start)));
            }

            // 0x1a is chargeSpeed, viewModel and invalidate-all; the string is shown unchanged, so
            // a missing value reaches setText as null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chargeSpeed
                        viewModelChargeSpeed = viewModel.getChargeSpeed();
                    }
                    // Re-registers slot 1, so later chargeSpeed changes reach
                    // onChangeViewModelChargeSpeed.
                    updateLiveDataRegistration(1, viewModelChargeSpeed);


                    if (viewModelChargeSpeed != null) {
                        // read viewModel.chargeSpeed.getValue()
                        viewModelChargeSpeedGetValue = viewModelChargeSpeed.getValue();
                    }
            }

            // 0x1c is battery, viewModel and invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.battery
                        viewModelBattery = viewModel.getBattery();
                    }
                    // Re-registers slot 2, so later battery changes reach
                    // onChangeViewModelBattery.
                    updateLiveDataRegistration(2, viewModelBattery);


                    if (viewModelBattery != null) {
                        // read viewModel.battery.getValue()
                        batteryGetValue = viewModelBattery.getValue();
                    }


                    // With no BatteryInfo the defaults remain: capacity 0, temperature 0, not
                    // charging and null strings, so the bar shows 0, the temperature reads 0
                    // followed by a degree sign, and the discharging label is picked.
                    if (batteryGetValue != null) {
                        // read viewModel.battery.getValue().getChargeType()
                        batteryGetChargeType = batteryGetValue.getChargeType();
                        // read viewModel.battery.getValue().getCapacity()
                        batteryGetCapacity = batteryGetValue.getCapacity();
                        // read viewModel.battery.getValue().getTemperature()
                        batteryTemperature = batteryGetValue.getTemperature();
                        // read viewModel.battery.getValue().getStatus()
                        batteryGetStatus = batteryGetValue.getStatus();
                        // read viewModel.battery.getValue().getHealth()
                        batteryHealth = batteryGetValue.getHealth();
                        // read viewModel.battery.getValue().isCharging()
                        batteryIsCharging = batteryGetValue.isCharging();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(batteryIsCharging) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read String.valueOf(viewModel.battery.getValue().getTemperature())
                    stringValueOfIntBatteryGetTemperature = java.lang.String.valueOf(batteryTemperature);
                    // read @string/info_status_extended with status and charge type
                    batteryInfoStatusExtended = dashBatteryStatusTextView.getResources().getString(telnebex.accapp.R.string.info_status_extended, batteryGetStatus, batteryGetChargeType);
                    // read viewModel.battery.getValue().isCharging() ? @string/info_charging_speed : @string/info_discharging_speed
                    batteryIsChargingChargingSpeedDischargingSpeed = ((batteryIsCharging) ? (dashBatteryChargingSpeedTextView.getResources().getString(telnebex.accapp.R.string.info_charging_speed)) : (dashBatteryChargingSpeedTextView.getResources().getString(telnebex.accapp.R.string.info_discharging_speed)));
                    // read String.valueOf(viewModel.battery.getValue().getTemperature()) + '\u00B0'
                    batteryStringValueOfIntBatteryGetTemperature = stringValueOfIntBatteryGetTemperature + '\u00B0';
            }
        }
        // Writes the daemon views under the same 0x19 mask that guarded their computation, so they
        // never receive unset locals; the color int is turned into a drawable for the background.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dashAccdStatusFrameLay, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDaemonBooleanTrueColorSuccessfulColorError));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dashAccdStatusImageView, viewModelDaemonBooleanTrueDashAccdStatusImageViewAndroidDrawableIc_outline_check_circle_24pxDashAccdStatusImageViewAndroidDrawableIc_outline_error_outline_24px);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashAccdStatusTextView, viewModelDaemonBooleanTrueDashAccdStatusTextViewAndroidStringAcc_daemon_status_runningDashAccdStatusTextViewAndroidStringAcc_daemon_status_not_running);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashDaemonToggleButton, viewModelDaemonBooleanTrueDashDaemonToggleButtonAndroidStringStopViewModelDaemonBooleanFalseDashDaemonToggleButtonAndroidStringStart);
            this.dashDaemonToggleButton.setIcon(viewModelDaemonBooleanTrueDashDaemonToggleButtonAndroidDrawableIc_outline_stop_24pxDashDaemonToggleButtonAndroidDrawableIc_outline_play_arrow_24px);
        }
        // The battery views share the 0x1c mask with the block that read BatteryInfo, so they are
        // only written in a pass that just recomputed their values.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.dashBatteryCapacityPBar.setProgress(batteryGetCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashBatteryChargingSpeedTextView, batteryIsChargingChargingSpeedDischargingSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashBatteryHealthTextView, batteryHealth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashBatteryStatusTextView, batteryInfoStatusExtended);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashBatteryTemperatureTextView, batteryStringValueOfIntBatteryGetTemperature);
        }
        // Uses the 0x1a mask, so a battery-only change (flags 0x4) leaves the charge speed text as
        // it is.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashChargingSpeedTextView, viewModelChargeSpeedGetValue);
        }
    }
}
