/*
 * Test screen for one URL kept in the private preferences file "netconn" under the key "name". The
 * write button stores a fixed address, and the read button shows the stored value, or an empty
 * string if there is none. Right after the first read, onCreate replaces the text with the URI
 * that HttpURLPool gives once it has been given this context.
 */
package lib.ivy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;

import ivy.http.HttpURLPool;

public class Android_libActivity extends Activity {

	public static final String Pref_Name = "netconn";
	private Button btnwrite;
	private TextView tv;
	private Button btnread;
	private SharedPreferences sdb;
	private SharedPreferences.Editor editor;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diyquery);

		btnwrite = (Button) this.findViewById(R.array.yal_listdata);
		btnwrite.setOnClickListener(onClickListener1);
		tv = (TextView) this.findViewById(R.array.wdxx_listdata);
		btnread = (Button) this.findViewById(R.array.yl_listdata);
		btnread.setOnClickListener(onClickListener2);
		// Must run before read(), because read() uses sdb, which is null until init() sets it.
		init();

		read();
		HttpURLPool.instance.initContext(this);
		// Replaces the text that read() just set, so the screen first shows the pool's URI.
		tv.setText(HttpURLPool.instance.fetchURI());
	}

	private void init() {
		sdb = getSharedPreferences(Pref_Name, Context.MODE_PRIVATE);
		editor = sdb.edit();
	}

	private View.OnClickListener onClickListener2 = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			read();
		}
	};

	private View.OnClickListener onClickListener1 = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			wirte();

		}

	};

	private void read() {
		// Gives "" when nothing has been written yet.
		String read = sdb.getString("name", "");
		tv.setText(read);
	}

	private void wirte() {
		editor.putString("name", "http://192.168.129.1");
		// commit() writes the value synchronously, so a read right after sees it.
		editor.commit();
	}
}
