/*
 * Puts the report text from the intent's "fbreader.stacktrace" extra into the text view; the send
 * button offers that same text to a chooser of plain-text senders.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.exception;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the report that MyIOException sends and lets the user send it on.
 */
public class BugReportActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bug_report);
		final String report = getIntent().getStringExtra("fbreader.stacktrace");
		((TextView) findViewById(R.id.report_text)).setText(report);
		
		findViewById(R.id.send_report).setOnClickListener(view -> {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, report);
			startActivity(Intent.createChooser(sendIntent, getString(R.string.send_report)));
			// Finishes right after starting the chooser, so the screen closes whether or not the
			// user sends.
			finish();
		});
	}
}
