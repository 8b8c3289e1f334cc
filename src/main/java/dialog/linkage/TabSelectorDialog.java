/*
 * Bottom-dialog content binder for picking a group and then a child from a SelectableItem tree. It
 * uses a pager with a "章" page for groups and an optional "节" page for children. On the first bind
 * it wires the tab layout, the pager pages built by TabListFactory and the buttons, and snapshots
 * the first selected group and that group's first selected child. Every bind, including the first,
 * resets the live selection to that snapshot and adds or removes the child tab to match. While the
 * dialog shows, SelectGroupHandler and SelectedChildHandler change currentGroup and currentChild.
 */
package dialog.linkage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bbs.ViewClickListener;

import app.binding.MainTabBinding;

import app.chapter.ui.DialogButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.angcyo.tablayout.DslTabLayout;

import com.kongzue.dialogx.dialogs.BottomDialog;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

import app.pager.PagerSupport;


import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class TabSelectorDialog extends com.kongzue.dialogx.interfaces.OnBindView<com.kongzue.dialogx.dialogs.BottomDialog> {
  public final FragmentActivity activity;
  public final SelectableItem models;
  public final Function2<SelectableItem, SelectableItem, Unit> onSelectCallback;
  /**
   * True until the first onBind finishes set-up. Views, pager and snapshot are built only once,
   * while the reset block runs on every bind.
   */
  public boolean firstBind;
  public MainTabBinding binding;
  /**
   * Live selection, changed by the item handlers; each bind rewinds it to initialGroup and
   * initialChild.
   */
  public SelectableItem currentGroup;
  public SelectableItem currentChild;
  public SelectableItem initialGroup;
  public SelectableItem initialChild;
  /**
   * TabListFactory sets these when the pager builds page 0 or page 1, so either may be null before
   * its page exists.
   */
  public LinkageFragment groupAdapter;
  public LinkageFragment childAdapter;

  public TabSelectorDialog(FragmentActivity activity, final SelectableItem models, Function2<? super SelectableItem, ? super SelectableItem, Unit> onSelectCallback) {
    // layout resource of the dialog
    super(2131427413);
    this.activity = activity;
    this.models = models;
    this.onSelectCallback = (Function2<SelectableItem, SelectableItem, Unit>)onSelectCallback;
    this.firstBind = true;
  }

  @Override
  public void onBind(BottomDialog dialog, View v) {
    BottomDialog bottomDialog = (BottomDialog) dialog;
    Intrinsics.checkNotNullParameter(bottomDialog, "dialog");
    Intrinsics.checkNotNullParameter(v, "v");
    if (this.firstBind) {
      // The views are bound once and kept in the binding field. SelectGroupHandler and the reset
      // below reach the tab layout and pager through it.
      final MainTabBinding binding = MainTabBinding.bind(v);
      this.binding = binding;
      // string resource of the dialog title
      binding.thirdTabText.setText(2131689779);
      final TextView titleView = binding.thirdTabText;
      Intrinsics.checkNotNullExpressionValue(titleView, "it.tvTitle");
      titleView.getPaint().setFakeBoldText(true);
      final var binding1 = this.binding;
      if(binding1 != null) {
        binding1.tabLayout.addView(this.createTabView(this.activity, "章"));
        binding1.tabLayout.setupViewPager(new ViewPager2Delegate(binding1.pager, binding1.tabLayout, null));
      }
      final var binding2 = this.binding;
      if(binding2 != null) {
        final ViewPager2 vp = binding2.pager;
        Intrinsics.checkNotNullExpressionValue(vp, "it.vp");
        PagerSupport.initPager(vp);
        final ViewPager2 vpEmpty = binding2.pager;
        final FragmentActivity hostActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(vpEmpty, "vp");
        PagerSupport.bindFragments(vpEmpty, hostActivity, new TabListFactory(this), new ChildCountProvider(binding), null);
      }
      final var binding3 = this.binding;
      if(binding3 != null) {
        final TextView firstText = binding3.firstTabText;
        if(firstText != null) {
          firstText.setOnClickListener(new DialogButtonClickListener(bottomDialog, 2));
        }
      }
      final var binding4 = this.binding;
      if(binding4 != null) {
        final TextView secondText = binding4.secondTabText;
        if(secondText != null) {
          secondText.setOnClickListener(new ViewClickListener(this, bottomDialog, 9));
        }
      }
      // Finds the first group whose isSelected is true, or null if there is none; for groups [A,
      // B, C] with only B selected this gives B.
      Iterable<SelectableItem> iterable = this.models.getModels();
      final Iterator<SelectableItem> iterator = iterable.iterator();
      SelectableItem selectedGroup ;
      while(true) {
        if(!iterator.hasNext()) {
          selectedGroup = null;
          break ;
        }

        selectedGroup = iterator.next();
        if(selectedGroup.isSelected()) {
          break ;
        }
      }

      this.initialGroup = selectedGroup;

      // first selected child of the initially selected group
      SelectableItem selectedChild;
      if (selectedGroup != null && (iterable = selectedGroup.getModels()) != null) {
        final Iterator<SelectableItem> iterator3 = iterable.iterator();
        while(true) {
          if(!iterator3.hasNext()) {
            selectedChild = null;
            break ;
          }

          selectedChild = iterator3.next();
          if(selectedChild.isSelected()) {
            break ;
          }
        }
      }
      else {
        selectedChild = null;
      }
      this.initialChild = selectedChild;

      // Cleared before the reset block so that the reset also runs on this first bind.
      this.firstBind = false;
    }
    
    if(!this.firstBind) {
      // Clears the flags on whatever was picked since the last bind, then re-marks the snapshot
      // items, so each bind starts from the snapshot state.
      if(this.currentGroup != null) {
        this.currentGroup.setSelected(false);
      }
      SelectableItem selectableItem = this.currentChild;
      if(selectableItem != null) {
        selectableItem.setSelected(false);
      }
      if(this.initialGroup != null) {
        this.initialGroup.setSelected(true);
      }
      if(this.initialChild != null) {
        this.initialChild.setSelected(true);
      }

      this.currentGroup = this.initialGroup;
      this.currentChild = this.initialChild;
      if(this.currentChild == null) {
        int childCount = 0;
        var tabLayout = this.binding != null ? this.binding.tabLayout : null;
        if(tabLayout != null) {
          childCount = tabLayout.getChildCount();
        }

        // Two or more tab views means the "节" child tab is present. With no initial child, that
        // tab is removed and the pager is told its pages changed.
        if(childCount >= 2) {
          if(this.binding != null) {
            var tabLayout2 = this.binding.tabLayout;
            if(tabLayout2 != null) {
              tabLayout2.removeViewAt(1);
            }
          }
          if(this.binding != null) {
            final ViewPager2 vp = this.binding.pager;
            if(vp != null) {
              RecyclerView.Adapter adapter = vp.getAdapter();
              if(adapter != null) {
                adapter.notifyDataSetChanged();
              }
            }
          }
        }
      }
      else {
        int childCount = 0;
        var tabLayout = this.binding != null ? this.binding.tabLayout : null;
        if(tabLayout != null) {
          childCount = tabLayout.getChildCount();
        }

        // With an initial child, the child tab is restored if it is missing and the pager jumps to
        // page 1 without animation, so the dialog opens on the child list.
        if(childCount < 2) {
          if(this.binding != null) {
            var tabLayout2 = this.binding.tabLayout;
            if(tabLayout2 != null) {
              tabLayout2.addView(this.createTabView(this.activity, "节"));
            }
          }
          if(this.binding != null) {
            final ViewPager2 vp = this.binding.pager;
            if(vp != null) {
              RecyclerView.Adapter adapter = vp.getAdapter();
              if(adapter != null) {
                adapter.notifyDataSetChanged();
              }
            }
          }
          if(this.binding != null) {
            final ViewPager2 vp = this.binding.pager;
            if(vp != null) {
              vp.setCurrentItem(1, false);
            }
          }
        }
      }
      
      if(this.groupAdapter != null) {
        LinkageFragment groupAdapterEmpty = this.groupAdapter;
        int i = LinkageFragment.INITIAL_POSITION;
        groupAdapterEmpty.updateList(null);
      }
      if(this.childAdapter != null) {
        // The child page shows the current group's children, or is given null when no group is
        // selected.
        List<SelectableItem> currentGroupChild = null;
        LinkageFragment childAdapter = this.childAdapter;
        if(this.currentGroup != null) {
          currentGroupChild = this.currentGroup.getModels();
        }
        childAdapter.updateList(currentGroupChild);
      }
    }
  }

  /**
   * Builds a tab label: gravity 16 is Gravity.CENTER_VERTICAL, and LayoutParams(-2, -1) gives
   * wrap-content width and match-parent height in the DslTabLayout.
   */
  public final View createTabView(Context context, String title) {
    TextView view = new TextView(context);
    view.setIncludeFontPadding(false);
    view.setText(title);
    view.setGravity(16);
    view.setLayoutParams(new DslTabLayout.LayoutParams(-2, -1));
    return (View)view;
  }
}
