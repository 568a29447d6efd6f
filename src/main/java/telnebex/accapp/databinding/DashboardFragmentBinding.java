/*
 * Declares the typed view holder for the dashboard_fragment layout: one final reference per view
 * the layout exposes, plus a @Bindable slot for the view model. Instances come only from the
 * static inflate and bind factories. These hand the layout id to ViewDataBinding, which builds the
 * concrete subclass and fills these fields through the protected constructor. Callers then pass a
 * DashboardViewModel to setViewModel, whose implementation decides how the views are refreshed;
 * getViewModel only reads back the stored reference.
 */
package telnebex.accapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import telnebex.accapp.R;
import telnebex.accapp.fragments.DashboardViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashAccdButtonsLinLay;

  @NonNull
  public final FrameLayout dashAccdStatusFrameLay;

  @NonNull
  public final ImageView dashAccdStatusImageView;

  @NonNull
  public final TextView dashAccdStatusTextView;

  @NonNull
  public final CircleProgressBar dashBatteryCapacityPBar;

  @NonNull
  public final TextView dashBatteryChargingSpeedTextView;

  @NonNull
  public final TextView dashBatteryHealthTextView;

  @NonNull
  public final TextView dashBatteryStatusTextView;

  @NonNull
  public final TextView dashBatteryTemperatureTextView;

  @NonNull
  public final TextView dashChargingSpeedTextView;

  @NonNull
  public final MaterialButton dashDaemonRestartButton;

  @NonNull
  public final MaterialButton dashDaemonToggleButton;

  @NonNull
  public final MaterialButton dashEditCargingLimitOnceButton;

  @NonNull
  public final Switch dashResetBSOnPauseSwitch;

  @NonNull
  public final MaterialButton dashResetBatteryStatsButton;

  @NonNull
  public final Switch dashResetStatusUnplugSwitch;

  @NonNull
  public final TextView dashTitleAccdStatusTextView;

  @NonNull
  public final MaterialCardView statusCardView;

  /**
   * Holds the view model last given to setViewModel and starts as null; the subclass reads it when
   * it refreshes the views, so the views show their empty-state values until a model is set.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Reachable only from the subclass: it passes the binding component, root view and count of
   * observed local fields up to ViewDataBinding, then stores each already-cast view in its
   * matching final field, so the parameter order must match the field list.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashAccdButtonsLinLay, FrameLayout dashAccdStatusFrameLay,
      ImageView dashAccdStatusImageView, TextView dashAccdStatusTextView,
      CircleProgressBar dashBatteryCapacityPBar, TextView dashBatteryChargingSpeedTextView,
      TextView dashBatteryHealthTextView, TextView dashBatteryStatusTextView,
      TextView dashBatteryTemperatureTextView, TextView dashChargingSpeedTextView,
      MaterialButton dashDaemonRestartButton, MaterialButton dashDaemonToggleButton,
      MaterialButton dashEditCargingLimitOnceButton, Switch dashResetBSOnPauseSwitch,
      MaterialButton dashResetBatteryStatsButton, Switch dashResetStatusUnplugSwitch,
      TextView dashTitleAccdStatusTextView, MaterialCardView statusCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashAccdButtonsLinLay = dashAccdButtonsLinLay;
    this.dashAccdStatusFrameLay = dashAccdStatusFrameLay;
    this.dashAccdStatusImageView = dashAccdStatusImageView;
    this.dashAccdStatusTextView = dashAccdStatusTextView;
    this.dashBatteryCapacityPBar = dashBatteryCapacityPBar;
    this.dashBatteryChargingSpeedTextView = dashBatteryChargingSpeedTextView;
    this.dashBatteryHealthTextView = dashBatteryHealthTextView;
    this.dashBatteryStatusTextView = dashBatteryStatusTextView;
    this.dashBatteryTemperatureTextView = dashBatteryTemperatureTextView;
    this.dashChargingSpeedTextView = dashChargingSpeedTextView;
    this.dashDaemonRestartButton = dashDaemonRestartButton;
    this.dashDaemonToggleButton = dashDaemonToggleButton;
    this.dashEditCargingLimitOnceButton = dashEditCargingLimitOnceButton;
    this.dashResetBSOnPauseSwitch = dashResetBSOnPauseSwitch;
    this.dashResetBatteryStatsButton = dashResetBatteryStatsButton;
    this.dashResetStatusUnplugSwitch = dashResetStatusUnplugSwitch;
    this.dashTitleAccdStatusTextView = dashTitleAccdStatusTextView;
    this.statusCardView = statusCardView;
  }

  /**
   * The subclass implements this and also schedules a rebind so the views pick up the new model;
   * null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated tree is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is what the single-argument overload relies
    // on.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dashboard_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the dashboard_fragment layout id, and the cast assumes that
    // lookup yields this type.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
