/*
 * Connects an AllFuctionViewHolder to its inflated item view. The constructor looks up the two row
 * containers and stores them in the holder. It then finds eight tappable views and routes each
 * one's clicks to the holder's onViewClicked. The eight views are also kept in this object's own
 * fields so that unbind can detach their listeners. The constructor runs once, on the UI thread,
 * before the holder is used, and unbind may run only once after it, because a second call throws.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.wanda.R;

public class AllFuctionProvider$AllFuctionViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views and the clicks. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private AllFuctionProvider.AllFuctionViewHolder target;

  /**
   * Each of these eight fields keeps one clickable view found in the constructor, only so that
   * unbind can clear its listener.
   */
  private View viewOfDutyFieldPsychology;

  private View viewJobHuntingApplication;

  private View viewCareerManagement;

  private View viewMarket;

  private View viewOperation;

  private View viewProduct;

  private View viewFinance;

  private View viewHomeMore;

  @UiThread
  public AllFuctionProvider$AllFuctionViewHolder_ViewBinding(final AllFuctionProvider.AllFuctionViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A lookup fails at once if the view is missing or has another type, and the quoted text names
    // the field in the error message.
    target.llContainerOne = Utils.findRequiredViewAsType(source, R.id.ll_container_one, "field 'llContainerOne'", LinearLayout.class);
    target.llContainerTwo = Utils.findRequiredViewAsType(source, R.id.ll_container_two, "field 'llContainerTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.td_of_duty_field_psychology, "method 'onViewClicked'");
    viewOfDutyFieldPsychology = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_job_hunting_application, "method 'onViewClicked'");
    viewJobHuntingApplication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_career_management, "method 'onViewClicked'");
    viewCareerManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_market, "method 'onViewClicked'");
    viewMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_operation, "method 'onViewClicked'");
    viewOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_product, "method 'onViewClicked'");
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.td_finance, "method 'onViewClicked'");
    viewFinance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The 'more' view shares onViewClicked with the seven field views, and the holder tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
    viewHomeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFuctionProvider.AllFuctionViewHolder target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainerOne = null;
    target.llContainerTwo = null;

    // Removing each listener breaks its link to the old holder, which every anonymous listener
    // above captures.
    viewOfDutyFieldPsychology.setOnClickListener(null);
    viewOfDutyFieldPsychology = null;
    viewJobHuntingApplication.setOnClickListener(null);
    viewJobHuntingApplication = null;
    viewCareerManagement.setOnClickListener(null);
    viewCareerManagement = null;
    viewMarket.setOnClickListener(null);
    viewMarket = null;
    viewOperation.setOnClickListener(null);
    viewOperation = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewFinance.setOnClickListener(null);
    viewFinance = null;
    viewHomeMore.setOnClickListener(null);
    viewHomeMore = null;
  }
}
