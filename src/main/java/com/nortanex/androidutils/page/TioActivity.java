package com.nortanex.androidutils.page;

import android.app.Activity;

/** Base of the app's screens. */
public class TioActivity extends Activity {
}
