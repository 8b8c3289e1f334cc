/*
 * A callback for a click on a child view of a list item; it receives the RecyclerView, an e_2, its
 * a_2 value and an int.
 */
package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.e_2;

public interface ChildClickListener {
    void onChildClick(RecyclerView recyclerView, e_2 brvSetup, e_2.a_2 brvClickEvent, int i);
}
