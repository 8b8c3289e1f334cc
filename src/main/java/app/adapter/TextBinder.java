package app.adapter;

import android.widget.TextView;

/**
 * The text setter the generated bindings call; the text is set as given.
 */
public final class TextBinder {
	public static void setText(TextView view, CharSequence text) {
		view.setText(text);
	}
}
