package com.calnelio.play.common.widget;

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

/** The chat list's profile header: added once, and the messages' changes land below it. */
@RunWith(RobolectricTestRunner.class)
public class HeaderAndFooterAdapterTest {

    @Test
    public void headerIsAddedOnceAndInnerChangesAreShiftedBelowIt() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        Messages messages = new Messages();
        HeaderAndFooterRecyclerViewAdapter outer = new HeaderAndFooterRecyclerViewAdapter(messages);
        list.setAdapter(outer);

        RecyclerViewUtils.setHeaderView(list, new TextView(RuntimeEnvironment.getApplication()));
        RecyclerViewUtils.setHeaderView(list, new TextView(RuntimeEnvironment.getApplication()));
        assertEquals(1, outer.getHeaderViewsCount());

        List<int[]> inserted = new ArrayList<>();
        outer.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        // Older messages go in at the top of the inner list.
        messages.items.add(0, "older");
        messages.notifyItemInserted(0);

        assertEquals(1, inserted.size());
        assertEquals(1, inserted.get(0)[0]);
        assertEquals(messages.getItemCount() + 1, outer.getItemCount());
    }

    private static class Messages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
