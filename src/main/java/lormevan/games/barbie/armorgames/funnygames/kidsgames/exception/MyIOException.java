/*
 * Carries an error message. When shown, it prints its stack trace to standard error and opens
 * BugReportActivity through the context held statically on the main activity.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.exception;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.BeetleshotMainActivity;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class MyIOException extends IOException {
	private final String mErrMsg;

    public MyIOException(String errMsg) {
        this.mErrMsg = errMsg;
    }
    
    public void showException(){
    	Context context = BeetleshotMainActivity.mContext;
    	
    	StringWriter trace = new StringWriter();
        this.printStackTrace(new PrintWriter(trace));
        System.err.println(trace);

        Intent reportIntent =
            new Intent(context, BugReportActivity.class);
        // The message and the full trace travel as one string under the fbreader.stacktrace extra,
        // separated by a newline.
        reportIntent.putExtra("fbreader.stacktrace", mErrMsg + "\n" + trace.toString());
        context.startActivity(reportIntent);
    }
}
