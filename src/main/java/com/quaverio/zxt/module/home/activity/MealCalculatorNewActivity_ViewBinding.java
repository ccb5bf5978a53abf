/*
 * Looks up the meal calculator screen's views in a layout, stores them in the activity's fields,
 * and sends every click on its operator, type, count, broadband, IPTV, toolbar and button views to
 * the activity's single onViewClicked(View) handler. The constructor must run after the activity's
 * content is set, because each lookup is required and fails when its id is missing or its view has
 * another type. Clickable views are also kept in this object's own fields so that unbind can strip
 * their listeners later. unbind reverses all of this once, and a second call throws.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MealCalculatorNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handler receives the clicks; unbind sets it to
   * null, which is how a repeated unbind is detected.
   */
  private MealCalculatorNewActivity target;

  /**
   * Each of these fields holds one view that got a click listener. It is kept only so unbind can
   * remove that listener, and none of them is visible to the activity.
   */
  private View view2131296992;

  private View view2131297001;

  private View view2131296999;

  private View view2131297424;

  private View view2131297425;

  private View view2131297426;

  private View view2131297427;

  private View view2131296424;

  private View view2131296425;

  private View view2131296426;

  private View view2131296427;

  private View view2131296352;

  private View view2131296353;

  private View view2131296354;

  private View view2131296763;

  private View view2131296764;

  private View view2131296765;

  private View view2131296410;

  private View view2131296989;

  private View view2131297269;

  @UiThread
  public MealCalculatorNewActivity_ViewBinding(MealCalculatorNewActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found; call this only after setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding with an explicit root; all lookups go through source, so passing a sub-view limits the
   * search to that subtree.
   */
  @UiThread
  public MealCalculatorNewActivity_ViewBinding(final MealCalculatorNewActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step. A missing id or a view of the
    // wrong class throws at once, with the quoted field name in the message, so a layout mismatch
    // shows up when the screen opens rather than later as a null field.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    // Clickable fields take two steps: the view is found once, then cast for the field, and the
    // same uncast view is reused for the listener and for the unbind reference.
    view = Utils.findRequiredView(source, R.id.rel_mobile, "field 'relMobile' and method 'onViewClicked'");
    target.relMobile = Utils.castView(view, R.id.rel_mobile, "field 'relMobile'", RelativeLayout.class);
    view2131296992 = view;
    // The debouncing listener drops a click that arrives while another bound click is still
    // pending, so a fast double tap calls onViewClicked only once. The handler receives the tapped
    // view, and the activity tells the options apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_unicom, "field 'relUnicom' and method 'onViewClicked'");
    target.relUnicom = Utils.castView(view, R.id.rel_unicom, "field 'relUnicom'", RelativeLayout.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_telecom, "field 'relTelecom' and method 'onViewClicked'");
    target.relTelecom = Utils.castView(view, R.id.rel_telecom, "field 'relTelecom'", RelativeLayout.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four type, four count, three broadband and three IPTV views follow the same pattern as
    // the operator rows and share the one handler. Adding an option therefore needs a new field
    // here, a listener reference and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", TextView.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onViewClicked'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", TextView.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3, "field 'type3' and method 'onViewClicked'");
    target.type3 = Utils.castView(view, R.id.type3, "field 'type3'", TextView.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type4, "field 'type4' and method 'onViewClicked'");
    target.type4 = Utils.castView(view, R.id.type4, "field 'type4'", TextView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count1, "field 'count1' and method 'onViewClicked'");
    target.count1 = Utils.castView(view, R.id.count1, "field 'count1'", TextView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count2, "field 'count2' and method 'onViewClicked'");
    target.count2 = Utils.castView(view, R.id.count2, "field 'count2'", TextView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count3, "field 'count3' and method 'onViewClicked'");
    target.count3 = Utils.castView(view, R.id.count3, "field 'count3'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count4, "field 'count4' and method 'onViewClicked'");
    target.count4 = Utils.castView(view, R.id.count4, "field 'count4'", TextView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.broadband1, "field 'broadband1' and method 'onViewClicked'");
    target.broadband1 = Utils.castView(view, R.id.broadband1, "field 'broadband1'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.broadband2, "field 'broadband2' and method 'onViewClicked'");
    target.broadband2 = Utils.castView(view, R.id.broadband2, "field 'broadband2'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.broadband3, "field 'broadband3' and method 'onViewClicked'");
    target.broadband3 = Utils.castView(view, R.id.broadband3, "field 'broadband3'", TextView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iptv1, "field 'iptv1' and method 'onViewClicked'");
    target.iptv1 = Utils.castView(view, R.id.iptv1, "field 'iptv1'", TextView.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iptv2, "field 'iptv2' and method 'onViewClicked'");
    target.iptv2 = Utils.castView(view, R.id.iptv2, "field 'iptv2'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iptv3, "field 'iptv3' and method 'onViewClicked'");
    target.iptv3 = Utils.castView(view, R.id.iptv3, "field 'iptv3'", TextView.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the recycler view are bound as fields only, with no listener, so
    // unbind has nothing to detach for them.
    target.common_layout_swipe_refresh = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'common_layout_swipe_refresh'", SmartRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The two toolbar back views and the button are bound for clicks only. The activity keeps no
    // field for them, so only the references here let unbind reach their listeners.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in the constructor and removes each listener, so the views no longer
   * point back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MealCalculatorNewActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second call to unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the resets below work on the local copy.
    this.target = null;

    // The activity's view fields are reset so the activity does not hold on to its views after
    // unbind; any later use of them fails.
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.relMobile = null;
    target.relUnicom = null;
    target.relTelecom = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.count1 = null;
    target.count2 = null;
    target.count3 = null;
    target.count4 = null;
    target.broadband1 = null;
    target.broadband2 = null;
    target.broadband3 = null;
    target.iptv1 = null;
    target.iptv2 = null;
    target.iptv3 = null;
    target.common_layout_swipe_refresh = null;
    target.recycle = null;

    // Each listener is set to null before its reference is dropped. Dropping only the reference
    // would leave the anonymous listener, which holds the target, attached to the view.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
  }
}
