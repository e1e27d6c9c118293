/*
 * Holds typed references to the views of the add-job layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_add_job, using
 * the default binding component when the caller gives none. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.brabenor.shiftlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenor.shiftlog.R;

public abstract class ActivityAddJobBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView recyclerJobs;

  /**
   * The toolbar is kept as its own nested binding rather than a plain view, so its pending
   * bindings and lifecycle owner have to be driven separately by the subclass.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * Arguments are stored purely by position. Three parameters share the FrameLayout type, so a
   * caller that swaps them still compiles but wires the wrong views to the fields.
   */
  protected ActivityAddJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView btnDone, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RecyclerView recyclerJobs, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnDone = btnDone;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recyclerJobs = recyclerJobs;
    this.tools = tools;
  }

  @NonNull
  public static ActivityAddJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddJobBinding>inflateInternal(inflater, R.layout.activity_add_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<ActivityAddJobBinding>inflateInternal(inflater, R.layout.activity_add_job, null, false, component);
  }

  @NonNull
  public static ActivityAddJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // R.layout.activity_add_job.
    return (ActivityAddJobBinding)bind(component, view, R.layout.activity_add_job);
  }
}
