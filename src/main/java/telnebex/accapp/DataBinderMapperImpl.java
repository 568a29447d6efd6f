/*
 * Maps the dashboard layout and its root tag to a generated binding, and binding variable ids back
 * to names. A null or 0 result lets the merged mapper try the base adapters mapper that
 * collectDependencies adds.
 */
package telnebex.accapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import telnebex.accapp.databinding.DashboardFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dashboard_fragment) {
      final Object tag = view.getTag();
      // The root view must carry the tag the layout was compiled with; any other tag for this
      // layout throws rather than returning null.
      if ("layout/dashboard_fragment_0".equals(tag)) {
        return new DashboardFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every multi-root layout request.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0, which means no layout.
    return "layout/dashboard_fragment_0".equals(tag) ? R.layout.dashboard_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
