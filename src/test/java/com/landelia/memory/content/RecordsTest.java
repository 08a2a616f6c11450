/*
 * Checks that the records screen reached from a drill's settings lists only the results saved
 * under that drill's name, one column per field. When the drill has no results, the screen shows
 * an empty text and hides the list. Records are written to storage through jiluData before the app
 * starts, so the screen finds them when it first loads.
 */
package com.landelia.memory.content;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 训练记录 on a drill's settings screen: the saved results of that drill (jiluActivity). */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppDriver d = new AppDriver();

    @Test
    public void recordsListTheSavedResultsOfThatDrill() {
        // The 字母记忆 row sits between the other two, so the expected numbering 1, 2 below proves
        // that rows of another drill are skipped rather than counted.
        save("邮政编码记忆", "3;1;2;33%;00时00分05秒;2026-12-01 10:00:00");
        save("字母记忆", "5;5;0;100%;00时00分09秒;2026-12-02 11:00:00");
        save("邮政编码记忆", "4;4;0;100%;00时01分00秒;2026-12-03 12:00:00");
        TestState.launchHome(d);
        d.tap("but5");
        d.tap("训练记录");
        d.top(jiluActivity.class);

        RecyclerView rv = d.view("re");
        assertEquals(2, rv.getAdapter().getItemCount());
        // A row is the running number, then the name, then the six ;-separated fields of the saved
        // string in order. For example, "3;1;2;33%;…" puts 3 in textView1, 1 in textView2, 2 in
        // textView3, 33% in textView4, and so on to the timestamp in textView6.
        assertEquals(List.of("1", "邮政编码记忆", "3", "1", "2", "33%", "00时00分05秒", "2026-12-01 10:00:00"), row(rv, 0));
        assertEquals(List.of("2", "邮政编码记忆", "4", "4", "0", "100%", "00时01分00秒", "2026-12-03 12:00:00"), row(rv, 1));
        d.back();
        d.top(jiyiSetActivity.class);
    }

    @Test
    public void recordsShowTheEmptyTextWhenTheDrillHasNone() {
        save("字母记忆", "5;5;0;100%;00时00分09秒;2026-12-02 11:00:00");
        TestState.launchHome(d);
        d.tap("but"); // 数字记忆
        d.tap("训练记录");
        d.top(jiluActivity.class);
        assertEquals("暂无训练记录", d.text("kongView"));
        // The list is gone rather than empty, so only the kongView text is on screen.
        assertEquals(View.GONE, d.top().findViewById(com.landelia.memory.R.id.re).getVisibility());
    }

    private static void save(String name, String shuju) {
        jiluData j = new jiluData();
        j.setName(name);
        j.setShuju(shuju);
        j.save();
    }

    private List<String> row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so both rows
        // must fit on the default screen.
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        List<String> out = new ArrayList<>();
        for (String id : new String[] {"numberView", "nameView", "textView1", "textView2", "textView3",
                "textView4", "textView5", "textView6"}) {
            // Ids are looked up by name at run time, so a renamed layout id shows up here as a
            // null TextView.
            TextView t = item.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
            out.add(t.getText().toString());
        }
        return out;
    }
}
