package com.nortanex.androidutils.page;

import android.app.Fragment;

/** Base of the app's fragments. */
public class TioFragment extends Fragment {
}
