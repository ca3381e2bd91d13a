/*
 * Shows the clocks table in a ListView. The database is opened in onCreate, each new view gets a
 * fresh adapter filled by load, and an AddclockEvent reloads it. load swaps in a new cursor, and
 * changeCursor closes the previous one, so only the current cursor stays open.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.fragment.app.Fragment;

import com.daiid.linhun.jiplan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tai.mengzhu.circle.activty.AddclockActivity;
import tai.mengzhu.circle.database.DatabaseHelper;
import tai.mengzhu.circle.entity.AddclockEvent;

/**
 * Lists the clocks (time, repeat, vibrate) with an entry that opens AddclockActivity.
 */
public class AlarmFragment extends Fragment {
    private SQLiteDatabase database;
    private SimpleCursorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered until onDestroy, so it hears AddclockActivity while that is on top.
        EventBus.getDefault().register(this);
        // Opened once here and closed in onDestroy, however often the view is made again.
        database = new DatabaseHelper(getContext(), "Items.db", null, 1).getReadableDatabase();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot set to false, the fragment manager adds the view to container itself.
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        view.findViewById(R.id.addClock).setOnClickListener(
                v -> startActivity(new Intent(getContext(), AddclockActivity.class)));
        // Flag 0 registers no content observer, so the list changes only when load runs again.
        adapter = new SimpleCursorAdapter(getContext(), R.layout.item_clock, null,
                new String[]{"time", "repeat", "ifVibrate"},
                new int[]{R.id.clockTime, R.id.clockRepeat, R.id.clockVibrate}, 0);
        ((ListView) view.findViewById(R.id.clockList)).setAdapter(adapter);
        load();
        return view;
    }

    /** Reloads the list once a clock has been added. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddclockEvent(AddclockEvent event) {
        // Runs on the main thread, as the adapter must be changed there.
        load();
    }

    private void load() {
        // CursorAdapter needs a column named _id, hence the alias; rows come oldest first, and the
        // query runs on the main thread.
        adapter.changeCursor(database.rawQuery(
                "select id as _id, time, repeat, ifVibrate from clocks order by id", null));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closes the last cursor, then the database, once no event can reload the list.
        adapter.changeCursor(null);
        database.close();
        super.onDestroy();
    }
}
