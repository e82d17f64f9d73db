/*
 * Checks that HeaderAndFooterRecyclerViewAdapter passes its inner adapter's change notifications
 * on to its own observers, shifted below the header. underAHeader wraps a two-item Messages
 * adapter and gives the list one header view. Each test then registers an observer on the outer
 * adapter, changes the Messages list, notifies on the inner adapter and compares what the observer
 * recorded. With one header, inner position p arrives as outer position p + 1.
 */
package com.calnelio.play.common.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.RecyclerViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chat list's profile header: a new message's insert lands below it. */
@RunWith(RobolectricTestRunner.class)
public class HeaderAndFooterAdapterTest {

    /** The inner list wrapped, on a list with one header view. */
    private static HeaderAndFooterRecyclerViewAdapter underAHeader(Messages messages) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        HeaderAndFooterRecyclerViewAdapter outer = new HeaderAndFooterRecyclerViewAdapter(messages);
        list.setAdapter(outer);
        // This is the one header view: from here on, outer positions are inner positions plus one,
        // which is the shift both tests check.
        RecyclerViewUtils.setHeaderView(list, new TextView(RuntimeEnvironment.getApplication()));
        return outer;
    }

    @Test
    public void innerInsertsAreShiftedBelowTheHeader() {
        Messages messages = new Messages();
        HeaderAndFooterRecyclerViewAdapter outer = underAHeader(messages);


        List<int[]> inserted = new ArrayList<>();
        // Only onItemRangeInserted is overridden, so other kinds of notification fall to the base
        // class's empty methods and are not recorded.
        outer.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        // A new message goes in at the end of the inner list (ChatRoomMsgListPanel.addItem).
        messages.items.add("new");
        // The inner list now holds 3 items, so the insert is reported at inner position 2.
        messages.notifyItemInserted(messages.items.size() - 1);

        assertEquals(1, inserted.size());
        // The expected outer start is items.size(), which is 3: inner position 2 plus the header
        // row at 0.
        assertEquals(messages.items.size(), inserted.get(0)[0]);
        // The outer count is 3 messages plus 1 header, giving 4; no footer is set.
        assertEquals(messages.getItemCount() + 1, outer.getItemCount());
    }

    @Test
    public void innerMovesAreShiftedBelowTheHeader() {
        Messages messages = new Messages();
        HeaderAndFooterRecyclerViewAdapter outer = underAHeader(messages);

        List<int[]> moved = new ArrayList<>();
        outer.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                moved.add(new int[]{fromPosition, toPosition, itemCount});
            }
        });
        // "a" moves below "b": rows 1 and 2 under the header swap
        messages.items.add(1, messages.items.remove(0));
        // The inner move from 0 to 1 must arrive at the outer adapter as a move from 1 to 2, of
        // one item.
        messages.notifyItemMoved(0, 1);

        assertEquals(1, moved.size());
        assertArrayEquals(new int[]{1, 2, 1}, moved.get(0));
    }

    private static class Messages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This is a mutable copy of the two starting messages, because List.of alone is immutable
         * and the tests add and reorder items.
         */
        final List<String> items = new ArrayList<>(List.of("a", "b"));

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
