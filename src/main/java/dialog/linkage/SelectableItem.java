/*
 * Parcelable model for a two-level selection tree: an item carries a group name, a display value,
 * a mutable selected flag and a list of child items, and can copy itself. AllLinkGroup is a
 * concrete group with a fixed child list. Its nested Creator rebuilds it from a Parcel in the same
 * order writeToParcel wrote it.
 */
package dialog.linkage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;

import logging.ErrorLogger;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import collections.Collections2;

public interface SelectableItem extends Parcelable {
  @NonNull
  String getGroupName();

  boolean isSelected();

  void setSelected(boolean value);

  @NonNull
  String getValue();

  List<SelectableItem> getModels();

  void setModels(@NonNull List<? extends SelectableItem> list);

  SelectableItem copyGroup();
  
  
  final class AllLinkGroup implements SelectableItem {
    public static final Parcelable.Creator<AllLinkGroup> CREATOR = new AllLinkGroupCreator();

    public boolean selected = false;

    @NonNull
    public final List<SelectableItem> childList;

    @NonNull
    public final String groupName;

    public AllLinkGroup(boolean z, @NonNull List<? extends SelectableItem> childList, @NonNull String groupName) {
      Intrinsics.checkNotNullParameter(childList, "childList");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      this.selected = z;
      this.childList = (List<SelectableItem>) childList;
      this.groupName = groupName;
    }

    /**
     * Default-argument constructor: each set bit in i replaces one argument by its default. Bit 1
     * sets selected to true, bit 2 sets the list to Collections2.EMPTY, and bit 4 sets the name to
     * "全部". The no-argument constructor passes 7 (1|2|4), so all three defaults apply and the
     * field's initial false becomes true.
     */
    public AllLinkGroup(boolean z, List list, String str, int i) {
      this((i & 1) != 0 ? true : z, (i & 2) != 0 ? Collections2.EMPTY : list, (i & 4) != 0 ? "全部" : str);
    }

    public AllLinkGroup() {
      this(false, null, null, 7);
    }

    @NonNull
    @Override
    public String getValue() {
      // Returns an empty string; the group's label is held in groupName.
      return "";
    }

    @NonNull
    @Override
    public String getGroupName() {
      return this.groupName;
    }

    @Override
    public boolean isSelected() {
      return this.selected;
    }

    @Override
    public void setSelected(boolean value) {
      this.selected = value;
    }

    @Override
    public List<SelectableItem> getModels() {
      return this.childList;
    }

    @Override
    public SelectableItem copyGroup() {
      // Shallow copy: the new group keeps the same childList object, so changes to that list show
      // in both groups.
      return new AllLinkGroup(this.selected, this.childList, this.groupName);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes selected as 1 or 0, then the child count, then each child as a Parcelable, then the
      // name. createFromParcel reads in this same order, so any change must be made on both sides.
      // Example: a selected group with two children writes 1, 2, child, child, name.
      out.writeInt(this.selected ? 1 : 0);
      out.writeInt(this.childList.size());

      for (var child : this.childList) {
        out.writeParcelable(child, flags);
      }

      out.writeString(this.groupName);
    }

    @Override
    public void setModels(@NonNull List<? extends SelectableItem> list) {
      ModelsHelper.updateModels(this, list);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AllLinkGroup)) {
        return false;
      }
      AllLinkGroup other = (AllLinkGroup) obj;
      if (this.selected != other.selected) {
        return false;
      }
      if (!Intrinsics.areEqual(this.childList, other.childList)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.groupName, other.groupName)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      boolean selected = this.selected;
      // With selected true, list hash L and name hash N, the result is (1*31 + L)*31 + N; equals
      // compares the same three fields.
      int result = selected ? 1 : 0;

      return (((result * 31) + this.childList.hashCode()) * 31) + this.groupName.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      StringBuilder builder = ErrorLogger.newBuilder("AllLinkGroup(isSelected=");
      builder.append(this.selected);
      builder.append(", childList=");
      builder.append(this.childList);
      builder.append(", groupName=");
      return m_2.i(builder, this.groupName, ')');
    }

    static final class AllLinkGroupCreator implements Parcelable.Creator {

      @Override
      public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        boolean flag = parcel.readInt() != 0;
        int size = parcel.readInt();
        List childList = new ArrayList(size);
        int i = 0;

        while (i != size) {
          // Each child is read with this class's loader, which must be able to resolve that
          // child's concrete class.
          Parcelable item = parcel.readParcelable(AllLinkGroup.class.getClassLoader());
          childList.add(item);
          ++i;
        }

        String groupName = parcel.readString();
        return new AllLinkGroup(flag, childList, groupName);
      }

      @NonNull
      @Override
      public Object[] newArray(int size) {
        return new AllLinkGroup[size];
      }
    }
  }
  
  
  
  final class ModelsHelper {
    public static void updateModels(SelectableItem listCache, @NonNull List<? extends SelectableItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
    }
  }
}
