package android.support.v7.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The RecyclerView stand-in lays out its adapter's rows, bound, one under the other, and scrolls through them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerViewStandInTest {

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    static class RowAdapter extends RecyclerView.Adapter<Holder> {
        final List<String> rows = new ArrayList<String>();
        int created;

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            created++;
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 50));
            return new Holder(text);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.text.setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private static RecyclerView layOut(RowAdapter adapter, int height) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        relayout(recyclerView, height);
        return recyclerView;
    }

    private static void relayout(RecyclerView recyclerView, int height) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, height);
    }

    @Test
    public void showsTheAdapterRows() {
        RowAdapter adapter = new RowAdapter();
        adapter.rows.add("600519 贵州茅台");
        adapter.rows.add("000001 平安银行");
        adapter.rows.add("601318 中国平安");
        RecyclerView recyclerView = layOut(adapter, 800);

        assertEquals(3, recyclerView.getChildCount());
        int top = 0;
        for (int i = 0; i < 3; i++) {
            TextView row = (TextView) recyclerView.getChildAt(i);
            assertEquals(adapter.rows.get(i), row.getText().toString());
            assertEquals(top, row.getTop());
            assertEquals(480, row.getWidth());
            assertEquals(50, row.getHeight());
            assertEquals(i, recyclerView.getChildAdapterPosition(row));
            top = row.getBottom();
        }
        assertEquals(3, recyclerView.getAdapter().a());

        adapter.rows.add("300750 宁德时代");
        adapter.notifyDataSetChanged();
        relayout(recyclerView, 800);
        assertEquals(4, recyclerView.getChildCount());
        assertEquals("300750 宁德时代", ((TextView) recyclerView.getChildAt(3)).getText().toString());
    }

    @Test
    public void fillsOnlyTheVisibleHeightAndScrolls() {
        RowAdapter adapter = new RowAdapter();
        for (int i = 0; i < 100; i++) {
            adapter.rows.add("row " + i);
        }
        RecyclerView recyclerView = layOut(adapter, 200);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        assertEquals(4, recyclerView.getChildCount());
        assertEquals(0, layoutManager.r());
        assertEquals(3, layoutManager.t());
        assertTrue(recyclerView.canScrollVertically(1));

        recyclerView.scrollBy(0, 525);
        assertEquals(10, layoutManager.findFirstVisibleItemPosition());
        assertEquals(14, layoutManager.findLastVisibleItemPosition());
        assertEquals("row 10", ((TextView) layoutManager.findViewByPosition(10)).getText().toString());
        assertTrue("holders are reused", adapter.created < 12);

        layoutManager.e(99);
        relayout(recyclerView, 200);
        assertEquals(99, layoutManager.t());
        assertEquals(96, layoutManager.r());
        assertTrue(!recyclerView.canScrollVertically(1));
    }
}
