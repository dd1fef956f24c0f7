// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a LinearLayoutManager without predictive item animations.
package com.cashfree.pg.ui.hidden.checkout.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public LinearLayoutManagerWrapper(int orientation, boolean reverseLayout) { super(null, orientation, reverseLayout); }

    @Override public boolean supportsPredictiveItemAnimations() { return false; }
}
