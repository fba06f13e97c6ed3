package com.miravik.vapor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Drives the app as a user would: starts MainActivity, taps views by their text, lets requests
 * finish and follows the screens they open.
 */
class AppDriver {
	Activity current;
	private final Deque<Activity> back = new ArrayDeque<>();

	Activity start() {
		current = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return current;
	}

	/** Runs the main looper until every request has answered and been handled. */
	void settle() {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 20000;
		int quiet = 0;
		while (quiet < 3 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Follows the screen the current one started and returns it; or, where the current one
	 * finished, goes back to the one before; else returns null.
	 */
	Activity follow() {
		Intent next = shadowOf(current).getNextStartedActivity();
		if (next == null) {
			if (current.isFinishing() && !back.isEmpty()) {
				current = back.pop();
				return current;
			}
			return null;
		}
		back.push(current);
		try {
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			current = Robolectric.buildActivity(screen, next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return current;
	}

	/** Taps the view showing this text (a list row by its item click), lets it finish and follows. */
	Activity tap(String text) {
		if (!click(current.getWindow().getDecorView(), text)) {
			throw new IllegalArgumentException("no view shows \"" + text + "\" on " + current.getClass().getSimpleName());
		}
		settle();
		return follow();
	}

	private boolean click(View view, String text) {
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				if (texts(row).contains(text)) {
					return list.performItemClick(row, i, list.getAdapter().getItemId(i));
				}
			}
			return false;
		}
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return view.performClick();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (click(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The texts a view shows, list rows included, in order. */
	static List<String> texts(View view) {
		List<String> found = new ArrayList<>();
		collect(view, found);
		return found;
	}

	private static void collect(View view, List<String> found) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				collect(list.getAdapter().getView(i, null, list), found);
			}
		} else if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString();
			if (!text.isEmpty()) {
				found.add(text);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/** What the user sees now: the screen, its texts, the latest toast and an open dialog. */
	String screen() {
		StringBuilder out = new StringBuilder("screen " + current.getClass().getSimpleName() + "\n");
		for (String text : texts(current.getWindow().getDecorView())) {
			out.append("  ").append(text).append('\n');
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("dialog: ").append(shadowOf(dialog).getMessage()).append('\n');
		}
		return out.toString();
	}

	/** The requests sent since the last call, as RequestMaker logged them. */
	static String requests() {
		StringBuilder out = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(com.miravik.services.RequestMaker.TAG)) {
			if (item.msg.startsWith("POST ")) {
				out.append("request: ").append(item.msg).append('\n');
			}
		}
		ShadowLog.reset();
		return out.toString();
	}
}
