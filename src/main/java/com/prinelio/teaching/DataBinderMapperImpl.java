/*
 * Maps this module's five data-binding layouts to their generated binding classes for the
 * data-binding runtime. A static table turns each layout resource id into a local index from 1 to
 * 5. getDataBinder switches on that index and checks the root view's tag before it builds a
 * binding. getLayoutId goes the other way, from a tag string back to a layout id, through the same
 * table and tagNames. Layouts from BRV are resolved by the mapper that collectDependencies
 * returns.
 */
package com.prinelio.teaching;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ClassReportBindingImpl;
import app.binding.CourseWareBindingImpl;
import app.binding.CourseWareItemBinding;
import app.binding.OfflineClassItemBinding;
import app.binding.StatCountBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; each value is an index into tagNames and a case in getDataBinder,
   * so all three must change together.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  /**
   * Slot 0 is null so that indexes 1 to 5 line up with the map values; 0 is never stored, because
   * SparseIntArray.get returns it for a missing key.
   */
  private static final String[] tagNames = {null, "header_class_report", "header_offline_class",
      "item_class_report", "item_courseware", "item_offline_class"};

  static {
    layoutIdMap.put(R.layout.header_class_report, 1);
    layoutIdMap.put(R.layout.header_offline_class, 2);
    layoutIdMap.put(R.layout.item_class_report, 3);
    layoutIdMap.put(R.layout.item_courseware, 4);
    layoutIdMap.put(R.layout.item_offline_class, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // BRV is the one library here with data-binding layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id not in the table reads as 0, skips the switch and ends in the null return below.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated through data binding carries a root tag such as layout/item_courseware_0;
      // a view without one cannot be matched to a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/header_class_report_0".equals(tag)) {
            return new ClassReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_class_report is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/header_offline_class_0".equals(tag)) {
            return new StatCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_offline_class is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_class_report_0".equals(tag)) {
            return new CourseWareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_report is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_courseware_0".equals(tag)) {
            return new CourseWareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courseware is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_offline_class_0".equals(tag)) {
            return new OfflineClassItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_class is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the five layouts has a merge root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // DataBindingUtil.bind finds the layout of an inflated view by its root tag.
    for (int i = 0; i < layoutIdMap.size(); i++) {
      int layoutId = layoutIdMap.keyAt(i);
      // For value 4 the tag built is layout/item_courseware_0, and a match returns the
      // R.layout.item_courseware key.
      if (("layout/" + tagNames[layoutIdMap.valueAt(i)] + "_0").equals(tag)) {
        return layoutId;
      }
    }
    // A result of 0 tells the caller that no layout here has that tag, including when the tag is
    // null.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
