package com.solvivia.toclient.callback;

import android.view.View;

/**
 * Receives taps on a pinned group header: the tapped view, its id and the header's adapter
 * position. Does nothing until a subclass overrides onHeaderClick.
 */
public class OnHeaderClickAdapter {

    /**
     * Default is a no-op: a header tap has no effect without an override.
     */
    public void onHeaderClick(View view, int id, int position) {
    }
}
